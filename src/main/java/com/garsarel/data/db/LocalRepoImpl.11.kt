package com.garsarel.data.db

import com.tonyodev.fetch2.Status
import com.garsarel.data.db.table.VideoLessonViewProgress
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.DownloadedQuestLessonUIModel
import com.garsarel.data.uiModel.DownloadedQuestUIModel
import com.garsarel.data.uiModel.QuestLessonUIModel
import timber.log.Timber

/**
 * Joins quest and lesson rows from the dao with each lesson's download progress and playback
 * stamp. The learner's grade is read from spHelper on every call.
 */
class LocalRepoImpl constructor(
    private val spHelper: SPHelper,
    private val dao: GarsaRelDao
) : LocalRepo {

    override suspend fun fetchDownloadedQuestsForChapter(
        subjectId: Long,
        chapterId: Int
    ): List<DownloadedQuestUIModel> {
        var questForChapter = dao.getQuestForChapter(chapterId = chapterId)
        // Grade 10 learners don't see "Test Prep" quests
        if (spHelper.learnerGradeId.toInt() == 10) {
            // The whole quest name is compared, ignoring case. "test prep" is dropped, but "Test
            // Prep 2" is kept.
            questForChapter = questForChapter.filter {
                it.questName.equals("Test Prep", ignoreCase = true).not()
            }
        }
        // Every remaining quest yields one entry, in dao order. A quest still appears, with an
        // empty lesson list, when none of its lessons pass the filter below.
        return mutableListOf<DownloadedQuestUIModel>().apply {
            for (quest in questForChapter) {
                // This is one query per quest, plus two lookups per lesson, so the cost grows with
                // the number of lessons in the chapter.
                val lessons = dao.getLessonForQuest(questId = quest.questId)
                var downloadedQuestLessonUIModels =
                    mutableListOf<DownloadedQuestLessonUIModel>().apply {
                        lessons.forEach {
                            // Progress and stamp are keyed by subject, chapter, quest and lesson,
                            // with the Int ids widened to Long, so the same key must be used when
                            // they are written.
                            val progress = getDownloadProgressOnLesson(
                                subjectId,
                                chapterId.toLong(),
                                quest.questId.toLong(),
                                it.lessonId.toLong()
                            )
                            val stamp = getProgressOnVideoLessonViewing(
                                subjectId,
                                chapterId.toLong(),
                                quest.questId.toLong(),
                                it.lessonId.toLong()
                            )
                            this.add(
                                DownloadedQuestLessonUIModel(
                                    it.lessonId,
                                    it.lessonName,
                                    it.videoLessonUrl,
                                    it.videoCaptionUrl,
                                    it.lessonPosition,
                                    it.videoCoverThumbnail,
                                    it.lessonDescription,
                                    progress.absolutePath,
                                    progress.parentDirectory,
                                    progress.isBulkDownload,
                                    progress.isAlreadyDownloaded,
                                    progress.overallProgress,
                                    progress.downloadId,
                                    videoLessonViewTimeStamp = stamp,
                                    downloadStatus = progress.overallStatus,
                                    downloadedFilePath = progress.filePath
                                )
                            )
                        }
                    }.filter {
                        // keep lessons with download progress, or still queued
                        it.downloadProgress != -1 || it.downloadStatus == Status.QUEUED
                    } as MutableList<DownloadedQuestLessonUIModel>
                add(
                    DownloadedQuestUIModel(
                        quest,
                        downloadedQuestLessonUIModels
                    )
                )
            }
        }
    }

    /**
     * Sorts each lesson into exactly one of five buckets by its current download status. Order
     * within a bucket follows the input order, and an empty input gives five empty lists.
     */
    override suspend fun getLessonDownloadsInProgress(
        subjectId: Long,
        chapterId: Int,
        questId: Long,
        questName: String,
        lessons: List<QuestLessonUIModel>
    ): OverAllResumedDownloads {
        val runningDownloads = mutableListOf<QuestLessonUIModel>()
        val cancelledDownloads = mutableListOf<CancelledLessonDownload>()
        val pausedDownloads = mutableListOf<PausedLessonDownload>()
        val completedDownloads = mutableListOf<CompletedLessonDownload>()
        val defaultDownloads = mutableListOf<DefaultLesson>()

        lessons.forEach {
            val overallDownloadProgress = getDownloadProgressOnLesson(
                subjectId,
                chapterId.toLong(),
                questId,
                it.lessonId.toLong()
            )
            Timber.d("overallDownloadProgress: " + overallDownloadProgress)
            when (overallDownloadProgress.overallStatus) {
                Status.COMPLETED -> {
                    completedDownloads.add(
                        CompletedLessonDownload(
                            questId,
                            it.lessonId,
                            overallDownloadProgress.downloadId,
                            overallDownloadProgress.filePath
                        )
                    )
                }

                Status.CANCELLED -> {
                    cancelledDownloads.add(
                        CancelledLessonDownload(
                            questId,
                            it.lessonId,
                            overallDownloadProgress.overallProgress,
                            Status.CANCELLED.value,
                            overallDownloadProgress.downloadId
                        )
                    )
                }

                Status.PAUSED -> {
                    pausedDownloads.add(
                        PausedLessonDownload(
                            questId,
                            it.lessonId,
                            overallDownloadProgress.overallProgress,
                            Status.PAUSED.value,
                            overallDownloadProgress.downloadId
                        )
                    )
                }

                // Added, queued and downloading lessons are all treated as running. The copy takes
                // progress, download id and status from the fresh lookup, but keeps the caller's
                // timestamp and file path.
                Status.DOWNLOADING, Status.QUEUED, Status.ADDED -> {
                    runningDownloads.add(
                        QuestLessonUIModel(
                            it.lessonId,
                            it.lessonName,
                            it.videoLessonUrl,
                            it.videoCaptionUrl,
                            it.lessonPosition,
                            it.videoCoverThumbnail,
                            it.lessonDescription,
                            it.isFromBulkDownload,
                            it.isLessonAlreadyDownloaded,
                            overallDownloadProgress.overallProgress,
                            overallDownloadProgress.downloadId,
                            it.videoLessonViewTimeStamp,
                            overallDownloadProgress.overallStatus,
                            it.downloadedFilePath
                        )
                    )
                }

                else -> {
                    // Any status not matched above only records the quest and lesson ids.
                    defaultDownloads.add(
                        DefaultLesson(
                            questId,
                            it.lessonId
                        )
                    )
                }
            }
        }

        return OverAllResumedDownloads(
            runningDownloads,
            cancelledDownloads,
            pausedDownloads,
            completedDownloads,
            defaultDownloads
        )
    }

    /**
     * The grade is taken from spHelper at save time, not from the caller.
     */
    override suspend fun saveLessonPlaybackPosition(
        subjectId: Long,
        chapterId: Int,
        questId: Long,
        lessonId: Long,
        playbackPosition: Long,
        percentageCompleted: Float
        ) {
        dao.saveVideoLessonViewProgress(
            videoLessonViewProgress = VideoLessonViewProgress(
                gradeId = spHelper.learnerGradeId.toLong(),
                subjectId = subjectId,
                chapterId = chapterId.toLong(),
                questId = questId,
                lessonId = lessonId,
                videoPlaybackProgressMillis = playbackPosition,
                videoPlaybackProgressPercentage = percentageCompleted.toInt()
            )
        )
    }

}
