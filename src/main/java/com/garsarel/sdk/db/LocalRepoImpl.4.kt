package com.garsarel.sdk.db

import com.tonyodev.fetch2.Status
import com.garsarel.sdk.db.table.VideoDownloadProgress
import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress
import unnamed.LocalRepo

class LocalRepoImpl : LocalRepo {

    /**
     * Summarises one lesson group. Progress, active and pending counts come only from
     * bulk-download items, while the completeness checks use every item in the list.
     */
    internal fun overallLessonGroupDownloadProgress(
        items: List<VideoDownloadProgress>,
        referenceItemCount: Int
    ): OverallDownloadProgress.OverallChapterDownloadProgress {
        val bulkDownloadItems = items.filter { it.isFromBulkDownload }
        val totalProgress = bulkDownloadItems.sumOf { it.progress }
        // Averages per-item percentages. For example, 50, 100 and 0 give 150 / 300 × 100 = 50.
        // With no bulk items this is 0/0, which is NaN, and toInt() turns that into 0.
        val totalProgressPercentage =
            ((totalProgress.toDouble() / (bulkDownloadItems.size * 100)) * 100).toInt()
        val downloadStatus = getDownloadStatus(totalProgressPercentage)
        val activeDownloads = activeDownloadsSize(bulkDownloadItems)
        val pendingDownloads = pendingDownloadsSize(bulkDownloadItems)
        // The first matching state wins; completion is only reported when every expected item is present
        val downloadingStatus = when {
            bulkDownloadItems.any { it.status == Status.FAILED.value } -> Status.FAILED
            // A downloading item reports QUEUED or DOWNLOADING according to getDownloadStatus of
            // the aggregate percentage. If neither matches, the later checks decide.
            bulkDownloadItems.any { it.status == Status.DOWNLOADING.value } && downloadStatus == Status.QUEUED -> Status.QUEUED
            bulkDownloadItems.any { it.status == Status.DOWNLOADING.value } && downloadStatus == Status.DOWNLOADING -> Status.DOWNLOADING
            bulkDownloadItems.any { it.status == Status.PAUSED.value } -> Status.PAUSED
            bulkDownloadItems.any { it.status == Status.QUEUED.value || it.status == Status.ADDED.value || it.status == Status.NONE.value } -> Status.QUEUED
            // Compares against all items, not just bulk ones, so completion waits until every
            // expected item row exists.
            referenceItemCount != items.size -> Status.NONE
            // With zero items and a reference count of 0, all() is true, so this reports
            // COMPLETED.
            items.all { it.status == Status.COMPLETED.value || it.progress == 100 } -> Status.COMPLETED
            else -> {
                Status.NONE
            }
        }

        // Takes the first failed item with a non-empty reason, or an empty string if there is
        // none.
        val failedStatusReason =
            items.find { it.status == Status.FAILED.value && it.failReason.isNotEmpty() }
                ?.failReason ?: ""

        return OverallDownloadProgress.OverallChapterDownloadProgress(
            totalProgressPercentage,
            downloadingStatus,
            failedStatusReason,
            activeDownloads = activeDownloads,
            pendingDownloads = pendingDownloads
        )
    }

    /**
     * Applies the same rules as overallLessonGroupDownloadProgress to resource downloads.
     */
    internal fun overallResourceGroupDownloadProgress(
        items: List<ResourcesDownloadProgress>,
        referenceItemCount: Int
    ): OverallDownloadProgress.OverallResourcesDownloadProgress {
        val downloadBulkItems = items.filter { it.isFromBulkDownload }
        val totalProgress = downloadBulkItems.sumOf { it.progress }
        val totalProgressPercentage =
            ((totalProgress.toDouble() / (downloadBulkItems.size * 100)) * 100).toInt()

        val downloadStatus = getDownloadStatus(totalProgressPercentage)
        val activeDownloads = activeResourceDownloadsSize(downloadBulkItems)
        val pendingDownloads = pendingResourceDownloadsSize(downloadBulkItems)

        // The first matching state wins; completion is only reported when every expected item is present
        val downloadingStatus = when {
            downloadBulkItems.any { it.status == Status.FAILED.value } -> Status.FAILED
            downloadBulkItems.any { it.status == Status.DOWNLOADING.value } && downloadStatus == Status.QUEUED -> Status.QUEUED
            downloadBulkItems.any { it.status == Status.DOWNLOADING.value } && downloadStatus == Status.DOWNLOADING -> Status.DOWNLOADING
            downloadBulkItems.any { it.status == Status.PAUSED.value } -> Status.PAUSED
            downloadBulkItems.any { it.status == Status.QUEUED.value || it.status == Status.ADDED.value || it.status == Status.NONE.value } -> Status.QUEUED
            referenceItemCount != items.size -> Status.NONE
            items.all { it.status == Status.COMPLETED.value || it.progress == 100 } -> Status.COMPLETED
            else -> {
                Status.NONE
            }
        }

        val failedReason =
            items.find { it.status == Status.FAILED.value && it.failReason.isNotEmpty() }
                ?.failReason
                ?: ""

        return OverallDownloadProgress.OverallResourcesDownloadProgress(
            totalProgressPercentage,
            downloadingStatus,
            failedReason,
            activeDownloads = activeDownloads,
            pendingDownloads = pendingDownloads
        )
    }

}
