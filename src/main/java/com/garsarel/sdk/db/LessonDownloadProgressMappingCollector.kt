/*
 * Converts each nullable video progress row into a LessonDownloadProgress and emits it downstream.
 * The stored status code is matched to a fetch2 Status, and four tracking flags are collapsed into
 * one DownloadTrackingStatus.
 */
package com.garsarel.sdk.db

import com.tonyodev.fetch2.Status
import com.garsarel.sdk.db.OverallDownloadProgress.LessonDownloadProgress
import com.garsarel.sdk.db.table.VideoDownloadProgress
import kotlinx.coroutines.flow.FlowCollector

class LessonDownloadProgressMappingCollector(
    private val downstream: FlowCollector<LessonDownloadProgress>,
    private val localRepo: LocalRepoImpl,
) : FlowCollector<VideoDownloadProgress?> {
    override suspend fun emit(value: VideoDownloadProgress?) {
        val trans =
            when (value) {
                // A null row emits DEFAULT instead of a built value.
                null -> LessonDownloadProgress.DEFAULT
                else -> {
                    // Finds the enum entry whose value equals the stored integer; a code that no
                    // entry has gives null.
                    val status =
                        Status.entries.firstOrNull { it.value == value.status }
                    val transStatus =
                        when (status) {
                            // Unknown codes and DOWNLOADING both fall back to getDownloadStatus on
                            // the progress value, so the reported status follows the progress
                            // number; any other known status is kept as stored.
                            null, Status.DOWNLOADING -> localRepo.getDownloadStatus(value.progress)
                            else -> status
                        }
                    // The first flag equal to 1 wins, in this order: completed=1 with paused=1
                    // gives Completed, and no flag at 1 gives None.
                    val trackingStatus =
                        when {
                            value.downloadingTrackingStatus == 1 -> DownloadTrackingStatus.Started
                            value.completedTrackingStatus == 1 -> DownloadTrackingStatus.Completed
                            value.pausedTrackingStatus == 1 -> DownloadTrackingStatus.Paused
                            value.resumedTrackingStatus == 1 -> DownloadTrackingStatus.Resume
                            else -> DownloadTrackingStatus.None
                        }
                    // Some fields are renamed here: remainingTime becomes pendingTime,
                    // directoryName becomes parentDirectory and folderPath becomes absolutePath.
                    LessonDownloadProgress(
                        overallProgress = value.progress,
                        overallStatus = transStatus,
                        failReason = value.failReason,
                        filePath = value.filePath,
                        parentDirectory = value.directoryName,
                        absolutePath = value.folderPath,
                        totalSize = value.totalSize,
                        pendingSize = value.pendingSize,
                        pendingTime = value.remainingTime,
                        downloadId = value.downloadId,
                        isBulkDownload = value.isFromBulkDownload,
                        isAlreadyDownloaded = value.isAlreadyDownloaded,
                        downloadTrackingStatus = trackingStatus,
                    )
                }
            }
        downstream.emit(trans)
    }
}
