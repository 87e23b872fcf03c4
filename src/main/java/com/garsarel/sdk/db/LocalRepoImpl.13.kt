package com.garsarel.sdk.db

import android.os.Bundle
import android.util.Log
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.api.response.Country
import com.garsarel.sdk.db.table.TableGrade
import com.garsarel.sdk.db.table.TableGradeGroup
import com.garsarel.sdk.db.table.VideoDownloadProgress
import com.garsarel.sdk.db.table.v2.ChapterEntity
import com.garsarel.sdk.repositories.DownloadFilter
import com.garsarel.sdk.uiModel.DownloadLessonItem
import unnamed.Analytics
import unnamed.AnalyticsLogger
import unnamed.LocalRepo
import unnamed.QuestLessonDownload
import unnamed.getSanitizedString
import unnamed.logError

/**
 * Repository over the local database; grade and grade-group lookups report failures through
 * analytics instead of throwing.
 */
class LocalRepoImpl(
    private val dao: GarsaRelDao,
    private val analytics: Analytics,
) : LocalRepo {

    override suspend fun getChapterDownloadsInProgress(
        subjectId: Long,
        downloadAction: Int
    ): ResumedChapterDownloads {
        // The chapter query takes an Int, so subjectId must fit in Int range. The other calls keep
        // it as a Long.
        val chapters: List<ChapterEntity> = dao.fetchChapters(subjectId.toInt())
        val chaptersInProgress: MutableList<EnqueuedChapters> = mutableListOf()
        val cancelledDownloads: MutableList<CancelledChapterDownload> = mutableListOf()
        val pausedDownloads: MutableList<PausedChapterDownload> = mutableListOf()
        val completedDownloads: MutableList<CompletedChapterDownloads> = mutableListOf()
        val defaultChapters: MutableList<DefaultChapter> = mutableListOf()

        for (chapter in chapters) {
            // The status computed here decides which list the chapter joins. Each chapter lands in
            // exactly one list.
            val overallProgress: OverallDownloadProgress.OverallChapterDownloadProgress =
                getDownloadProgressOnChapter(
                    subjectId,
                    chapter.id.toLong(),
                    downloadAction,
                    DownloadFilter
                )
            Log.d("LocalRepoImpl", "overall progress on resume: ${overallProgress.overallStatus}")
            // Any other status, such as queued or failed, falls through to the default branch.
            when (overallProgress.overallStatus) {
                Status.DOWNLOADING -> {
                    val lessons: List<DownloadLessonItem> =
                        dao.fetchVideoLessonsUrl(subjectId, chapter.id.toLong())
                    val chapterQuestLessons: MutableList<QuestLessonDownload> = mutableListOf()
                    for (lesson in lessons) {
                        val downloadProgress: VideoDownloadProgress? = downloadLessonProgress(
                            subjectId = subjectId,
                            chapterId = chapter.id.toLong(),
                            questId = lesson.questId.toLong(),
                            lessonId = lesson.lessonId.toLong()
                        )
                        // Lessons with no progress record are left out, so an enqueued chapter may
                        // carry an empty lesson list.
                        if (downloadProgress != null) {
                            // The quest is looked up once per recorded lesson, only to get its
                            // name.
                            val quest = dao.fetchQuest(lesson.questId.toLong())
                            chapterQuestLessons.add(
                                QuestLessonDownload(
                                    downloadLessonModel = lesson,
                                    isFromBulk = downloadProgress.isFromBulkDownload,
                                    questName = quest.name
                                )
                            )
                        }

                    }

                    val questLessonDownloads: EnqueuedChapters =
                        EnqueuedChapters(
                            questLessonDownloads = chapterQuestLessons,
                            chapterId = chapter.id,
                            chapterPosition = chapter.position,
                            chapterName = chapter.name
                        )
                    chaptersInProgress.add(questLessonDownloads)
                }

                Status.COMPLETED -> {
                    completedDownloads.add(
                        CompletedChapterDownloads(
                            chapterId = chapter.id
                        )
                    )
                }

                Status.CANCELLED -> {
                    cancelledDownloads.add(
                        CancelledChapterDownload(
                            chapterId = chapter.id,
                            progress = overallProgress.overallProgress,
                            status = Status.CANCELLED.value,

                            )
                    )
                }

                Status.PAUSED -> {
                    pausedDownloads.add(
                        PausedChapterDownload(
                            chapterId = chapter.id,
                            progress = overallProgress.overallProgress,
                            status = Status.PAUSED.value
                        )
                    )
                }

                else -> {
                    Log.d("LocalRepoImpl", "no downloads")
                    defaultChapters.add(
                        DefaultChapter(
                            chapterId = chapter.id
                        )
                    )
                }
            }
        }

        // Only one category is returned, chosen in this order: completed, enqueued, cancelled,
        // paused, then default. A single completed chapter hides every in-progress, cancelled or
        // paused chapter of the subject.
        return if (completedDownloads.isNotEmpty()) {
            ResumedChapterDownloads.Completed(completedDownloads)
        } else if (chaptersInProgress.isNotEmpty()) {
            // Each entry holds only the lessons that have a progress record.
            ResumedChapterDownloads.Enqueud(chaptersInProgress)
        } else if (cancelledDownloads.isNotEmpty()) {
            ResumedChapterDownloads.Cancel(cancelledDownloads)
        } else if (pausedDownloads.isNotEmpty()) {
            ResumedChapterDownloads.Paused(pausedDownloads)
        } else {
            // Every chapter ends up here when none matched an earlier case. The list is empty when
            // the subject has no chapters.
            ResumedChapterDownloads.Default(defaultChapters)
        }
    }

    override suspend fun getChapterLearningState(subjectId: Long, learnerId: Long, gradeId: Long): ContinueRecommendedQuest? {
        return dao.getRecommendedQuest(subjectId, learnerId, gradeId)
    }

    override suspend fun getChapterProgression(chapterId: Long): Double? {
        return dao.getChapterProgress(chapterId)
    }

    override suspend fun getConfigCountries(
        shouldHaveStates: Boolean,
        shouldHaveGrades: Boolean,
        shouldHaveGradeGroups: Boolean
    ): List<Country> {
        return dao.getConfigCountries(
            shouldHaveStates = shouldHaveStates,
            shouldHaveGrades = shouldHaveGrades,
            shouldHaveGradeGroups = shouldHaveGradeGroups
        )
    }

    override suspend fun getCountryGradeGroups(countryId: Long): Result<List<TableGradeGroup>> {
        // A database exception becomes a failed Result instead of propagating.
        return runCatching {
            dao.getCountryGradeGroups(countryId)
        }.let { result ->
            // A failure is logged and replaced by the logger's result
            if (result.isSuccess) {
                result
            } else {
                (analytics as AnalyticsLogger).logError(
                    bundle = Bundle().apply {
                        putString(
                            "Error",
                            result.exceptionOrNull()?.localizedMessage?.getSanitizedString()
                        )
                    },
                    userFriendlyMsg = "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    override suspend fun getCountryGrades(countryId: Long): Result<List<TableGrade>> {
        // A database exception becomes a failed Result instead of propagating.
        return runCatching {
            dao.getCountryGrades(countryId)
        }.let { result ->
            // A failure is logged and replaced by the logger's result
            if (result.isSuccess) {
                result
            } else {
                (analytics as AnalyticsLogger).logError(
                    bundle = Bundle().apply {
                        putString(
                            "Error",
                            result.exceptionOrNull()?.localizedMessage?.getSanitizedString()
                        )
                    },
                    userFriendlyMsg = "Something is wrong. Please try again after sometime."
                )
            }
        }
    }
}
