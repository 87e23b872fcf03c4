package com.garsarel.sdk.db

import android.os.Bundle
import android.util.Log
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.db.table.TableRequestCounselorCountryCodes
import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress
import com.garsarel.sdk.repositories.DownloadFilter
import com.garsarel.sdk.sp.PreferenceHelper
import unnamed.Analytics
import unnamed.AnalyticsTracker
import unnamed.LocalRepo
import unnamed.reportFailure

internal class LocalRepoImpl(private val spHelper: PreferenceHelper, private val dao: GarsaRelDao, private val analytics: Analytics) : LocalRepo {

    override suspend fun getRequestCounselorCountryCodes(): Result<List<TableRequestCounselorCountryCodes>> {
        // On failure, the trimmed error is sent to analytics and the caller gets a generic
        // message. On success the result is returned as is.
        val result = runCatching {
            dao.getRequestCounselorCountryCodes()
        }
        if (result.isFailure) {
            val bundle = Bundle()
            bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.trim())
            // The analytics passed in must be an AnalyticsTracker, or this cast throws.
            return reportFailure(
                analytics as AnalyticsTracker,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    /**
     * Saves the latest progress for one resource, then returns the overall download state.
     */
    suspend fun getResourceDownloadProgress(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        resourceId: Int,
        resourceName: String?,
        lessonName: String?,
        resourceContentCode: String?,
        progress: Int,
        downloadStatus: Int,
        failReason: String?,
        filePath: String?,
        downloadId: Int,
        isMultipleDownload: Boolean,
        folderPath: String?,
        directoryName: String?,
        downloadGroupStatus: Int,
        downloadAction: Int,
        timeStamp: String?,
        myDownloads: DownloadFilter?,
        isAlreadyDownloaded: Boolean,
        resourceDescription: String?,
        totalSize: Long?,
        pendingSize: Long?,
        pendingTime: Long?,
        downloadingTrackingStatus: Int,
        pauseTrackingStatus: Int,
        resumeTrackingStatus: Int,
        completedTrackingStatus: Int
    ): OverallDownloadProgress {
        // Read before saving, because the save below replaces the row for these five keys and the
        // old values would be lost.
        val downloadProgress = dao.getDownloadProgressOnResource(
            subjectId = subjectId,
            chapterId = chapterId,
            questId = questId,
            lessonId = lessonId,
            resourceId = resourceId
        )
        // Null size, time and description arguments fall back to the stored row, then to 0L. For
        // example, pendingSize null with a stored 500 keeps 500, and with no stored row it becomes
        // 0.
        val model = ResourcesDownloadProgress(
            spHelper.getUserId(),
            subjectId,
            chapterId,
            questId,
            lessonId,
            resourceId,
            lessonName,
            resourceName,
            resourceContentCode,
            resourceDescription ?: downloadProgress?.resourceDescription,
            progress,
            pendingSize ?: downloadProgress?.pendingSize ?: 0L,
            totalSize ?: downloadProgress?.totalSize ?: 0L,
            pendingTime ?: downloadProgress?.remainingTime ?: 0L,
            filePath,
            isMultipleDownload,
            downloadStatus,
            failReason,
            downloadId,
            isMultipleDownload,
            folderPath,
            directoryName,
            downloadGroupStatus,
            downloadAction,
            timeStamp,
            isAlreadyDownloaded,
            downloadingTrackingStatus,
            pauseTrackingStatus,
            resumeTrackingStatus,
            completedTrackingStatus
        )

        // Carry tracking state over from an existing entry before saving
        val resourceDownloadProgress = downloadResourceProgress(
            subjectId = subjectId, chapterId = chapterId, questId = questId, lessonId = lessonId, resourceId = resourceId
        )
        if (resourceDownloadProgress != null) {
            if (resourceDownloadProgress.status == Status.PAUSED.value) {
                setResourceTrackingUpdate(resourceDownloadProgress, model)
                dao.saveResourceDownloadProgress(model)
            } else {
                setResourceTrackingUpdate(resourceDownloadProgress, model)
                dao.saveResourceDownloadProgress(model)
            }
        } else {
            // With no stored row there is no tracking state to carry over, so the new model is
            // saved as built.
            Log.d("LocalRepoImpl", "fresh item")
            dao.saveResourceDownloadProgress(model)
        }

        // Read after the save so the returned state includes this update.
        return getResourceDownloadState(
            isMultipleDownload, subjectId, chapterId, downloadAction, myDownloads, questId, lessonId, resourceId
        )
    }

    suspend fun getResourceDownloadsByLessonIds(lessonIds: List<Long>): List<ResourcesDownloadProgress> {
        // Keeps only rows whose Fetch status is in the list below. Rows with any other status are
        // dropped.
        return dao.getResourceDownloadsByLessonIds(lessonIds = lessonIds).filter {
            val statusType = it.status
            listOf(
                Status.DOWNLOADING.value,
                Status.QUEUED.value,
                Status.COMPLETED.value,
                Status.ADDED.value,
                Status.PAUSED.value,
                Status.FAILED.value
            ).contains(statusType)
        }
    }
}
