package com.garsarel.sdk.db

import android.util.Log
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.db.table.VideoDownloadProgress
import com.garsarel.sdk.repositories.DownloadFilter2
import com.garsarel.sdk.sp.PreferenceHelper

/**
 * LocalRepo backed by GarsaRelDao; every saved progress row is stamped with the user id from
 * PreferenceHelper.
 */
internal class LocalRepoImpl(private val spHelper : PreferenceHelper, private val dao: GarsaRelDao) : LocalRepo {
    /**
     * Writes one lesson's progress, keyed by subject, chapter, quest and lesson ids, then returns
     * getDownloadState's result, which may be null.
     */
    override suspend fun getVideoDownloadProgress(
        subjectId: Long, chapterId: Long, questId: Long,
        lessonId: Long, lessonName: String?,
        progress: Int,
        downloadStatus: Int,
        filePath: String?, downloadId: Int, isChapterDownload: Boolean, isChapterDownloadScreen: Int, isActionInitiatedInChapter : Int,
        folderPath: String?, directoryName: String?, downloadGroupStatus: Int, downloadAction : Int,
        failReason: String?, timeStamp: String?, myDownloads: DownloadFilter2?, isAlreadyDownloaded: Boolean, totalSize: Long?, pendingSize: Long?, pendingTime: Long?,
        downloadingTrackingStatus: Int, pauseTrackingStatus: Int, resumeTrackingStatus: Int, completedTrackingStatus: Int
    ): OverallDownloadProgress? {
        var lessonDownloadProgress = dao.getDownloadProgressOnLesson(subjectId, chapterId, questId, lessonId)
        // A null totalSize, pendingSize or pendingTime keeps the stored value, or 0 when no row
        // exists. Example: totalSize null with 500 stored gives 500.
        val downloadProgress = VideoDownloadProgress(
            userId = spHelper.getUserId(),
            subjectId,
            chapterId,
            questId,
            lessonId,
            lessonName,
            progress,
            pendingSize = pendingSize?: (lessonDownloadProgress?.pendingSize?: 0L),
            totalSize = totalSize?: (lessonDownloadProgress?.totalSize?: 0L),
            remainingTime = pendingTime?: (lessonDownloadProgress?.remainingTime?: 0L),
            filePath,
            isChapterDownload,
            downloadStatus,
            failReason,
            downloadId,
            isActionInitiatedInChapter,
            folderPath,
            directoryName,
            downloadGroupStatus,
            downloadAction,
            downloadSyncTime = timeStamp,
            isAlreadyDownloaded,
            downloadingTrackingStatus = downloadingTrackingStatus,
            pauseTrackingStatus,
            resumeTrackingStatus,
            completedTrackingStatus
        )
        Log.d(
            "LocalRepoImpl",
            "isChapterDownloadScreen: $isChapterDownloadScreen, item: $downloadProgress"
        )
        // Fetch existing item if any
        var oldItemProgress: VideoDownloadProgress? = downloadLessonProgress(
            subjectId,
            chapterId,
            questId,
            lessonId
        )
        val downloadState: OverallDownloadProgress?
        // If item exists, we are updating record
        if (oldItemProgress != null) {
            // A paused row is overwritten only when isActionInitiatedInChapter is not -1; with -1
            // the incoming values are dropped and only setLessonDownloadState runs.
            if (oldItemProgress.status == Status.PAUSED.value) {
                Log.d("LocalRepoImpl", "paused state")
                if (isActionInitiatedInChapter == -1) {
                    Log.d("LocalRepoImpl", "do nothing")
                    dao.setLessonDownloadState(subjectId, chapterId, questId, lessonId)
                } else {
                    Log.d("LocalRepoImpl", "we can update")
                    Log.d("LocalRepoImpl", "BEFORE: lessonDownloadProgress lessonId: ${oldItemProgress.lessonId} download action: ${oldItemProgress?.downloadAction}")
                    // Called before the save, with the stored row and the new one, so any change
                    // it makes to downloadProgress is written.
                    setTrackingUpdate(oldItemProgress, downloadProgress)
                    dao.saveDownloadProgress(downloadProgress)
                    // Read back only for the log line below.
                    val lessonDownloadProgress = downloadLessonProgress(
                        subjectId,
                        chapterId,
                        questId,
                        lessonId
                    )
                    Log.d("LocalRepoImpl", "AFTER: lessonDownloadProgress lessonId: ${lessonDownloadProgress?.lessonId} download action: ${lessonDownloadProgress?.downloadAction}")
                }
            } else {
                Log.d("LocalRepoImpl", "BEFORE: lessonDownloadProgress lessonId: ${oldItemProgress.lessonId} tracking status: ${oldItemProgress.downloadingTrackingStatus}")
                Log.d("LocalRepoImpl", "BEFORE: lessonDownloadProgress lessonId: ${oldItemProgress.lessonId} download action: ${oldItemProgress?.downloadAction}")
                // Same order as the paused branch: tracking update first, then save.
                setTrackingUpdate(oldItemProgress, downloadProgress)
                dao.saveDownloadProgress(downloadProgress)
                val lessonDownloadProgress = downloadLessonProgress(
                    subjectId,
                    chapterId,
                    questId,
                    lessonId
                )
                Log.d(
                    "LocalRepoImpl",
                    "AFTER: lessonDownloadProgress lessonId: ${lessonDownloadProgress?.lessonId} tracking status: ${lessonDownloadProgress?.downloadingTrackingStatus}"
                )
                Log.d(
                    "LocalRepoImpl",
                    "AFTER: lessonDownloadProgress lessonId: ${lessonDownloadProgress?.lessonId} download action: ${lessonDownloadProgress?.downloadAction}"
                )
            }
            // Runs after any write, and also in the paused -1 case where nothing new was saved.
            downloadState = getDownloadState(isChapterDownloadScreen, subjectId, chapterId, downloadAction, myDownloads, questId, lessonId)
        } else {
            Log.d("LocalRepoImpl", "fresh item")
            // No stored row exists, so the new values are saved without a tracking update.
            dao.saveDownloadProgress(downloadProgress)
            downloadState = getDownloadState(isChapterDownloadScreen, subjectId, chapterId, downloadAction, myDownloads, questId, lessonId)
        }
        return downloadState
    }
}
