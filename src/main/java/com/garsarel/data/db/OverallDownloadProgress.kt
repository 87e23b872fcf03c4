/*
 * A sealed hierarchy models download progress in three shapes: chapter-wide totals, one lesson
 * file with its paths and tracking state, and a bare fallback. Each shape pairs an Int progress
 * with a Fetch2 Status.
 */
package com.garsarel.data.db

import com.tonyodev.fetch2.Status

sealed class OverallDownloadProgress {

    data class OverallChapterDownloadProgress(
        val overallProgress: Int,
        val overallStatus: Status,
        val downloadId: Int = -1,
        val totalItemsDownload: Int = 0
    ) : OverallDownloadProgress() {
        companion object {
            /**
             * Shared placeholder with progress -1 and Status.NONE, usable as a non-null starting
             * value.
             */
            val DEFAULT = OverallChapterDownloadProgress(-1, Status.NONE)
        }
    }

    /**
     * Only parentDirectory and absolutePath are var, so they can be reassigned after construction.
     * isAlreadyDownloaded defaults to true unless a caller passes false.
     */
    data class LessonDownloadProgress(
        val overallProgress: Int,
        val overallStatus: Status,
        val filePath: String,
        var parentDirectory: String, // for this file
        var absolutePath: String, // for this file
        val downloadId: Int = -1,
        val isBulkDownload: Boolean = false,
        val isAlreadyDownloaded: Boolean = true,
        val downloadTrackingStatus: DownloadTrackingStatus = DownloadTrackingStatus.None
    ) : OverallDownloadProgress() {
        companion object {
            val DEFAULT = LessonDownloadProgress(
                -1,
                Status.NONE,
                "",
                "",
                ""
            )
        }
    }

    data class DefaultOverallDownloadProgress(
        val overallProgress: Int = -1,
        val overallStatus: Status = Status.NONE,
        val downloadId: Int = -1
    ) : OverallDownloadProgress()


}
