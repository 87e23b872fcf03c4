package com.garsarel.sdk.db

import android.os.Bundle
import android.util.Log
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.db.table.VideoDownloadProgress
import com.garsarel.sdk.db.table.VideoLessonViewTimeStamp
import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress
import com.garsarel.sdk.sp.SpHelper
import com.garsarel.sdk.uiModel.DownloadedLessonUIModel
import unnamed.Analytics
import unnamed.AnalyticsImpl
import unnamed.ChapterProgress
import unnamed.DownloadedQuestUIModel
import unnamed.LocalRepo
import unnamed.RepoHelper
import unnamed.c34
import unnamed.mpa
import unnamed.pc5
import unnamed.uq6
import unnamed.xfc

/**
 * LocalRepo backed by the Room DAO. The grade filter reads from SpHelper, and query errors are
 * reported through analytics.
 */
class LocalRepoImpl(
    private val spHelper: SpHelper,
    private val dao: GarsaRelDao,
    private val analytics: Analytics,
) : LocalRepo {

    override suspend fun getProgressOnVideoLessonViewing(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): VideoLessonViewTimeStamp {
        // Never returns null. A lesson with no stored viewing record gets
        // VideoLessonViewTimeStamp.DEFAULT.
        return dao.getVideoLessonViewingProgress(subjectId, chapterId, questId, lessonId)
            ?: VideoLessonViewTimeStamp.DEFAULT
    }

    suspend fun getRawResourceDownload(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): List<ResourcesDownloadProgress> {
        return dao.getDownloadProgressOnResources(subjectId, chapterId, questId, lessonId)
    }

    fun getRawResourceDownloadFlow(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): c34<List<ResourcesDownloadProgress>> {
        return uq6.a0(dao.getDownloadProgressOnResourcesFlow(subjectId, chapterId, questId, lessonId))
    }

    suspend fun getRawVideoDownload(subjectId: Long, chapterId: Long): List<VideoDownloadProgress> {
        return dao.getDownloadProgressOnChapter(subjectId, chapterId)
    }

    suspend fun getRealChapterProgress(
        subjectId: Long,
        chapterId: Long,
        gradeId: Long?,
        downloadAction: Int?
    ): ChapterProgress {
        val items = if (gradeId == null) {
            dao.getDownloadProgressOnChapter(subjectId, chapterId)
        } else {
            dao.getDownloadProgressOnChapterForGrade(subjectId, chapterId, gradeId)
        }
        // Failed downloads are dropped before the empty check, so a chapter whose records all
        // failed reports ChapterProgress.EMPTY.
        val finalItems = items.filter {
            it.status != Status.FAILED.value
        }
        if (finalItems.isEmpty()) {
            return ChapterProgress.EMPTY
        }
        Log.d(TAG, "total number of items: $finalItems")
        // Only these five statuses count as active. Any other non-failed status stays out of both
        // the progress and the total.
        val reallyDownloading = finalItems.filter { videoDownloadProgressDto ->
            videoDownloadProgressDto.status == Status.DOWNLOADING.value ||
                    videoDownloadProgressDto.status == Status.QUEUED.value ||
                    videoDownloadProgressDto.status == Status.COMPLETED.value ||
                    videoDownloadProgressDto.status == Status.ADDED.value ||
                    videoDownloadProgressDto.status == Status.PAUSED.value
        }

        val videoUrls = getVideoLessonsUrl(subjectId, chapterId)

        RepoHelper.logCount("overall downloads: ", reallyDownloading.size, TAG)

        // A null downloadAction is passed on as -1.
        val progress = reallyDownloading.overallChapterDownloadProgress(
            videoUrls,
            downloadAction ?: -1
        )

        Log.d(
            TAG,
            "getRealChapterProgress - total items downloaded: ${progress.totalItemsDownload}"
        )

        // The last value is the count of active items, not of all non-failed records.
        return ChapterProgress(
            progress.overallProgress,
            progress.overallStatus,
            progress.totalItemsDownload,
            reallyDownloading.size
        )
    }

    override suspend fun getRealQuestProgress(
        subjectId: Long,
        chapterId: Long
    ): List<DownloadedQuestUIModel> {
        var quests = dao.getQuestForChapter(chapterId.toInt())
        // For grade 10, quests whose title matches "Test Prep" under mpa.K2 are skipped before any
        // lessons are loaded.
        if (spHelper.getGradeId().toInt() == 10) {
            quests = quests.filter {
                !mpa.K2(it.title, "Test Prep", true)
            }
        }
        val finalListAll = mutableListOf<DownloadedQuestUIModel>()

        for (quest in quests) {
            val lessons = dao.getLessonForQuest(quest.id)

            Log.d(TAG, "number of lessons on quest: ${lessons.size}")

            val finalLessons = mutableListOf<DownloadedLessonUIModel>()

            for (lesson in lessons) {
                val downloadProgress: VideoDownloadProgress? = dao.getDownloadProgressOnLesson(
                    subjectId, chapterId, quest.id.toLong(), lesson.id.toLong()
                )
                val lessonViewProgress = getProgressOnVideoLessonViewing(
                    subjectId,
                    chapterId,
                    quest.id.toLong(),
                    lesson.id.toLong()
                )

                // a lesson without a download record is not counted for the quest
                if (downloadProgress == null) {
                    // The decrement changes the quest object itself, which is then handed to
                    // DownloadedQuestUIModel with the lowered count.
                    quest.lessonCount--
                    continue
                }

                // A lesson that has a record but fails this check is left out of the list, yet it
                // still counts toward quest.lessonCount.
                if (checkDownloadingStatus(downloadProgress.status)) {
                    val combineData = DownloadedLessonUIModel(
                        lesson.id,
                        lesson.title,
                        lesson.description,
                        lesson.thumbnailUrl,
                        lesson.videoUrl,
                        lesson.duration,
                        downloadProgress.folderPath,
                        downloadProgress.directoryName,
                        downloadProgress.isFromBulkDownload,
                        downloadProgress.isAlreadyDownloaded,
                        downloadProgress.progress,
                        (downloadProgress.downloadId),
                        lessonViewProgress,
                        getRealStatus(downloadProgress.status),
                        downloadProgress.filePath
                    )
                    finalLessons.add(combineData)
                }
            }

            Log.d(TAG, "total number of lessons: ${finalLessons.size}")

            // Every quest is added, even when none of its lessons qualified, so callers can get
            // quests with empty lesson lists.
            finalListAll.add(
                DownloadedQuestUIModel(
                    quest,
                    finalLessons
                )
            )
        }

        return pc5.f(finalListAll)
    }

    override suspend fun getRecentlyWatchedList(
        learnerId: Long,
        gradeId: Long
    ): Result<List<UiLessonWithProgress>> {
        return try {
            val recentlyWatchedList =
                dao.getRecentlyWatchedList(learnerId, gradeId)
            Result.success(recentlyWatchedList)
        } catch (err: Throwable) {
            // Any Throwable from the query becomes the result of reportError, with the fallback
            // user message. A null localized message is stored as a null "Error" string.
            RepoHelper.reportError(
                analytics as AnalyticsImpl,
                Bundle().also {
                    it.putString("Error", err.localizedMessage?.let { message -> xfc.k0(message) })
                },
                "Something is wrong. Please try again after sometime."
            )
        }
    }

    companion object {
        private const val TAG = "LocalRepoImpl"


        enum class SEARCH_GROUP {
            LESSON, QUEST, CHAPTER, TEST, EXAM, MODULE, LIVE_LESSON
        }
    }
}
