package com.garsarel.sdk.db

import android.util.Log
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.db.table.VideoDownloadProgress
import com.garsarel.sdk.repositories.DownloadFilter
import com.garsarel.sdk.sp.PreferenceHelper
import com.garsarel.sdk.uiModel.LessonItem
import kotlinx.coroutines.flow.Flow
import unnamed.DownloadedLessons
import unnamed.LocalRepo
import unnamed.mpa
import unnamed.uq6

class LocalRepoImpl(
    private val spHelper: PreferenceHelper,
    private val dao: GarsaRelDao,
) : LocalRepo {

    companion object {
        private const val TAG = "LocalRepoImpl"

        enum class SEARCH_GROUP { LESSON, QUEST, CHAPTER, TEST, EXAM, MODULE, LIVE_LESSON }
    }

    override suspend fun getCurrentDownloadedLessons(
        subjectId: Long,
        chapterId: Long,
    ): DownloadedLessons {
        // Each pair holds a quest id and that quest's lessonCount after lessons that were not
        // counted have been subtracted.
        val questList = mutableListOf<Pair<Int, Int>>()
        val folderPaths = mutableListOf<String>()
        var lessonCount = 0

        val quests = dao.getQuestForChapter(chapterId.toInt()).let {
            // For grade 10 learners, Test Prep quests are filtered out.
            if (spHelper.getGradeId().toInt() == 10) {
                it.filter { quest -> mpa.K2(quest.name, "Test Prep", true).not() }
            } else it
        }

        Log.d(TAG, "size = ${quests.size}")

        for (q in quests) {
            val questId = q.id
            val lessons = dao.getLessonForQuest(questId)
            for (l in lessons) {
                val lessonId = l.lessonId
                val progress = dao.getDownloadProgressOnLesson(
                    subjectId,
                    chapterId,
                    questId.toLong(),
                    lessonId
                )
                // A lesson counts only if it has a progress row and that row passes
                // checkDownloadingStatus. Otherwise the quest's own lessonCount is decremented, so
                // the fetched quest object is changed in place. For example, a quest holding 5
                // lessons with 3 counted ends up paired with 3.
                if (progress != null && checkDownloadingStatus(progress.getStatus())) {
                    lessonCount++
                    folderPaths.add(progress.getFolderPath())
                } else q.lessonCount-- // lessons that are not downloaded are not counted
            }
            questList.add(Pair(questId, q.lessonCount))
        }
        return DownloadedLessons(questList, folderPaths, lessonCount)
    }

    fun getCurrentlyWatchingLessons(
        learnerId: Long,
        gradeId: Long,
        completionThreshold: Int,
        maxDisplayedItems: Int?,
        filterPreviouslyCompletedLessons: Boolean,
    ): Flow<List<LessonItem>> = dao.getCurrentlyWatchingLessons(
        learnerId, gradeId, completionThreshold, maxDisplayedItems, filterPreviouslyCompletedLessons
    )

    override suspend fun getDownloadProgressOnChapter(
        subjectId: Long,
        chapterId: Long,
        downloadAction: Int,
        myDownloads: DownloadFilter?,
    ): OverallDownloadProgress.OverallChapterDownloadProgress {
        // Only AllGrades reads rows across every grade. A null filter, and any other filter, limit
        // the rows to the learner's current grade.
        val items: List<VideoDownloadProgress> = when (myDownloads) {
            DownloadFilter.AllGrades -> {
                dao.getDownloadProgressOnChapter(subjectId, chapterId)
            }

            else -> {
                dao.getDownloadProgressOnChapterForGrade(subjectId, chapterId, spHelper.getGradeId())
            }
        }
        Log.d(TAG, "items: ${items}")

        // FAILED rows are dropped first. A chapter whose rows all failed, or that has no rows,
        // returns DEFAULT.
        val filteredItems = items.filter {
            it.getStatus() != Status.FAILED.value
        }
        val videoUrls = getVideoLessonsUrl(subjectId, chapterId)
        return if (filteredItems.isEmpty()) {
            OverallDownloadProgress.OverallChapterDownloadProgress.DEFAULT
        } else {
            overallChapterDownloadProgress(filteredItems, videoUrls, downloadAction = downloadAction)
        }
    }


    /**
     * This flow always reads the learner's current grade only, whatever filter the suspend variant
     * was given.
     */
    override fun getDownloadProgressOnChapterFlow(
        subjectId: Long,
        chapterId: Long,
        referenceItemCount: Int,
    ): Flow<OverallDownloadProgress.OverallChapterDownloadProgress?> =
        uq6.a0(
            dao.getDownloadProgressOnChapterForGradeFlow(
                subjectId,
                chapterId,
                spHelper.getGradeId()
            ).downloadProgressOnChapterFlowMap(
                localRepo = this,
                downloadAction = referenceItemCount,
            )
        )

    suspend fun getDownloadProgressOnLesson(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
    ): OverallDownloadProgress.LessonDownloadProgress {
        val data = dao.getDownloadProgressOnLesson(subjectId, chapterId, questId, lessonId)
        Log.d(TAG, "lessonDownloadProgress size: $data")
        // A lesson with no progress row yields DEFAULT rather than null.
        if (data == null) return OverallDownloadProgress.LessonDownloadProgress.DEFAULT
        // If the stored status matches no Status value, or is DOWNLOADING, the status is derived
        // from the progress value. Any other stored status is used as it is.
        val storedStatus = Status.entries.firstOrNull { it.value == data.getStatus() }
        val status = if (storedStatus == null || storedStatus == Status.DOWNLOADING)
            getDownloadStatus(data.getProgress()) else storedStatus
        // The first flag equal to 1 wins, so the order of these checks matters. A row with both
        // the downloading and completed flags set reports Started.
        val trackingStatus = when {
            data.getDownloadingTrackingStatus() == 1 -> DownloadTrackingStatus.Started
            data.getCompletedTrackingStatus() == 1 -> DownloadTrackingStatus.Completed
            data.getPausedTrackingStatus() == 1 -> DownloadTrackingStatus.Paused
            data.getResumedTrackingStatus() == 1 -> DownloadTrackingStatus.Resume
            else -> DownloadTrackingStatus.None
        }
        return OverallDownloadProgress.LessonDownloadProgress(
            progress = data.getProgress(),
            lessonDownloadStatus = status,
            failReason = data.getFailReason(),
            filePath = data.getFilePath(),
            directoryName = data.getDirectoryName(),
            folderPath = data.getFolderPath(),
            totalSize = data.getTotalSize(),
            pendingSize = data.getPendingSize(),
            remainingTime = data.getRemainingTime(),
            downloadId = data.getDownloadId(),
            isFromBulk = data.isFromBulkDownload(),
            isAlreadyDownloaded = data.isAlreadyDownloaded(),
            downloadTrackingStatus = trackingStatus
        )
    }

    fun getDownloadProgressOnLessonFlow(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): Flow<OverallDownloadProgress.LessonDownloadProgress?> =
        uq6.a0(
            dao.getDownloadProgressOnLessonFlow(
                subjectId,
                chapterId,
                questId,
                lessonId
            ).downloadProgressOnLessonFlowMap(this)
        )

}
