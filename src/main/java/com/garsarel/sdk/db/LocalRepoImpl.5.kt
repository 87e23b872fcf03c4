package com.garsarel.sdk.db

import android.os.Bundle
import android.util.Log
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.db.OverallDownloadProgress.OverallResourcesDownloadProgress
import com.garsarel.sdk.db.table.VideoDownloadProgress
import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress
import unnamed.Analytics
import unnamed.AnalyticsErrorHelper
import unnamed.AnalyticsLogger
import unnamed.ErrorMessageFormatter
import unnamed.LocalRepo

class LocalRepoImpl constructor(
    private val analytics: Analytics
) : LocalRepo {

    companion object {
        /**
         * Serves as both the assumed maximum progress of one item and the percent scale, so the
         * two factors cancel and the result is the mean progress.
         */
        private const val MAX_COUNT = 100

    }

    /**
     * Chooses which rows feed the average from the bulk/single mix, downloadAction and paused
     * group status. Every percent below is the plain mean of the chosen rows' progress, truncated.
     * For example 40, 100 and 70 give 210 / 300 * 100 = 70, and 50 and 51 give 50.5, truncated to
     * 50. COMPLETED therefore needs the mean to reach exactly 100. If the chosen list is empty,
     * 0.0 / 0 is NaN and toInt() turns it into 0, so no exception is thrown.
     */
    fun overallResourcesDownloadProgress(
        items: List<ResourcesDownloadProgress>,
        downloadAction: Int
    ): OverallResourcesDownloadProgress {
        val downloadStatus: Status
        val progress: Int

        // An empty list makes both flags false and falls through to the bulk-only branch at the
        // end, where the percent becomes 0.
        val thereExistsBulkDownload = items.any { it.isFromBulkDownload }
        val thereExistsSingleDownload = items.any { !it.isFromBulkDownload }
        Log.d(
            "LocalRepoImpl",
            "thereExistsBulkDownload ?: $thereExistsBulkDownload, thereExistsSingleDownload ?: $thereExistsSingleDownload"
        )

        // both bulk and single downloads are present
        if (thereExistsBulkDownload && thereExistsSingleDownload) {

            val thereExistsPausedDownloads =
                items.any { it.downloadGroupStatus == Status.PAUSED.value }
            val thereExistsDownloadingDownloads =
                items.any { it.downloadGroupStatus == Status.DOWNLOADING.value }

            if (thereExistsPausedDownloads) {

                val thereExistsPausedDownloadsFromBulkDownloads =
                    items.any { it.downloadGroupStatus == Status.PAUSED.value }

                if (thereExistsPausedDownloadsFromBulkDownloads) {

                    // Note that this filters on isMultipleDownload, not isFromBulkDownload, so it
                    // can keep rows that came from a bulk download.
                    val singleDownloads = items.filter { !it.isMultipleDownload }
                    val sum = singleDownloads.map { it.progress }.sum()
                    val percent = (sum.toDouble() / (singleDownloads.size * MAX_COUNT) * MAX_COUNT).toInt()
                    val completedDownloadsSize = activeResourceDownloadsSize(singleDownloads)
                    val pendingDownloadsSize = pendingResourceDownloadsSize(singleDownloads)

                    progress = percent
                    // DOWNLOADING needs both a row whose group is DOWNLOADING and a non-zero
                    // percent, otherwise anything below 100 reports QUEUED.
                    downloadStatus =
                        if (progress == 100) Status.COMPLETED else if (thereExistsDownloadingDownloads && progress > 0) Status.DOWNLOADING else Status.QUEUED

                    val overallDownloadProgress = OverallResourcesDownloadProgress(
                        progress = progress,
                        status = downloadStatus,
                        completedDownloadsSize = completedDownloadsSize,
                        pendingDownloadsSize = pendingDownloadsSize
                    )

                    return overallDownloadProgress
                }

                val sum = items.map { it.progress }.sum()
                val percent = (sum.toDouble() / (items.size * MAX_COUNT) * MAX_COUNT).toInt()
                val completedDownloadsSize = activeResourceDownloadsSize(items)
                val pendingDownloadsSize = pendingResourceDownloadsSize(items)

                val overallDownloadProgress = OverallResourcesDownloadProgress(
                    progress = percent,
                    status = Status.PAUSED,
                    completedDownloadsSize = completedDownloadsSize,
                    pendingDownloadsSize = pendingDownloadsSize
                )
                return overallDownloadProgress

            }

            val sum = items.map { it.progress }.sum()
            val percent = (sum.toDouble() / (items.size * MAX_COUNT) * MAX_COUNT).toInt()

            progress = percent
            downloadStatus =
                if (progress == 100) Status.COMPLETED else if (thereExistsDownloadingDownloads && progress > 0) Status.DOWNLOADING else Status.QUEUED

            val completedDownloadsSize = activeResourceDownloadsSize(items)
            val pendingDownloadsSize = pendingResourceDownloadsSize(items)

            Log.d(
                "LocalRepoImpl",
                "!thereExistsPausedDownloads - total items downloaded: $completedDownloadsSize"
            )

            val result = OverallResourcesDownloadProgress(
                progress = progress,
                status = downloadStatus,
                completedDownloadsSize = completedDownloadsSize,
                pendingDownloadsSize = pendingDownloadsSize
            )

            return result

        } else if (thereExistsSingleDownload) {

            Log.d("LocalRepoImpl", "single download")

            val completedItemsFromSingleDownloads =
                items.filter { it.status == Status.COMPLETED.value }
            val singleDownloads = items.filter { !it.isFromBulkDownload }

            // Every row must carry COMPLETED status. The result then uses only progress and
            // status, so the size fields keep whatever the constructor assigns.
            if (completedItemsFromSingleDownloads.size == items.size) {

                Log.d(
                    "LocalRepoImpl",
                    "completedItemsFromSingleDownloads.size == items.size  - total items downloaded: ${
                        activeResourceDownloadsSize(
                            items
                        )
                    }"
                )

                val result =
                    OverallResourcesDownloadProgress(
                        progress = 100, status = Status.COMPLETED
                    )
                return result

            } else {

                singleDownloads.forEach {
                    Log.d(
                        "LocalRepoImpl",
                        "singleDownloads item status: ${it.status}, progress: ${it.progress}"
                    )
                }
                val sum = singleDownloads.map { it.progress }.sum()
                val percent = (sum.toDouble() / (singleDownloads.size * MAX_COUNT) * MAX_COUNT).toInt()

                val completedDownloadsSize = activeResourceDownloadsSize(singleDownloads)
                val pendingDownloadsSize = pendingResourceDownloadsSize(singleDownloads)

                // Below full completion a single-only list always reports NONE, whatever the
                // percent.
                val result = OverallResourcesDownloadProgress(
                    progress = percent,
                    status = Status.NONE,
                    completedDownloadsSize = completedDownloadsSize,
                    pendingDownloadsSize = pendingDownloadsSize
                )

                return result
            }

        } else { // bulk, whole chapter downloads only

            AnalyticsErrorHelper.logWithValue(
                "a chapter download was initiated, download action = ",
                downloadAction,
                "LocalRepoImpl"
            )

            val thereExistsPausedDownloads =
                items.any { it.downloadGroupStatus == Status.PAUSED.value }

            // Action 0 is tested before the paused check, so it takes the paused sub-branches even
            // when no group is paused. With nothing paused it ends in the all-items average.
            if (downloadAction == 0) {

                val thereExistsSinglePausedDownloads =
                    items.any { it.downloadGroupStatus == Status.PAUSED.value && !it.isMultipleDownload }
                val thereExistsGroupPausedDownloads =
                    items.any { it.downloadGroupStatus == Status.PAUSED.value && it.isMultipleDownload }


                // When both kinds are paused, only the isMultipleDownload rows are averaged and
                // the status is forced to PAUSED.
                if (thereExistsSinglePausedDownloads && thereExistsGroupPausedDownloads) {
                    val groupDownloads = items.filter { it.isMultipleDownload }
                    val sum = groupDownloads.map { it.progress }.sum()
                    val percent = (sum.toDouble() / (groupDownloads.size * MAX_COUNT) * MAX_COUNT).toInt()
                    val completedDownloadsSize = activeResourceDownloadsSize(groupDownloads)
                    val pendingDownloadsSize = pendingResourceDownloadsSize(groupDownloads)

                    val overallDownloadProgress = OverallResourcesDownloadProgress(
                        progress = percent,
                        status = Status.PAUSED,
                        completedDownloadsSize = completedDownloadsSize,
                        pendingDownloadsSize = pendingDownloadsSize
                    )

                    return overallDownloadProgress

                } else if (thereExistsSinglePausedDownloads) {

                    // Only multiple-download rows whose group is not paused count here. If all of
                    // them are paused, the list is empty and the percent is 0.
                    val activeDownloads = items.filter {
                        it.downloadGroupStatus != Status.PAUSED.value && it.isMultipleDownload
                    }
                    val sum = activeDownloads.map { it.progress }.sum()
                    val percent = (sum.toDouble() / (activeDownloads.size * MAX_COUNT) * MAX_COUNT).toInt()
                    val downloadStatus = getDownloadStatus(percent)
                    val completedDownloadsSize = activeResourceDownloadsSize(activeDownloads)
                    val pendingDownloadsSize = pendingResourceDownloadsSize(activeDownloads)

                    val overallDownloadProgress = OverallResourcesDownloadProgress(
                        progress = percent,
                        status = downloadStatus,
                        completedDownloadsSize = completedDownloadsSize,
                        pendingDownloadsSize = pendingDownloadsSize
                    )

                    return overallDownloadProgress

                } else {

                    val sum = items.map { it.progress }.sum()
                    val percent = (sum.toDouble() / (items.size * MAX_COUNT) * MAX_COUNT).toInt()
                    val completedDownloadsSize = activeResourceDownloadsSize(items)
                    val pendingDownloadsSize = pendingResourceDownloadsSize(items)

                    val overallDownloadProgress = OverallResourcesDownloadProgress(
                        progress = percent,
                        status = getDownloadStatus(percent),
                        completedDownloadsSize = completedDownloadsSize,
                        pendingDownloadsSize = pendingDownloadsSize
                    )

                    return overallDownloadProgress
                }

            } else if (downloadAction == 1) {

                Log.d("LocalRepoImpl", "download action value: $downloadAction")

                val sum = items.map { it.progress }.sum()
                val percent = (sum.toDouble() / (items.size * MAX_COUNT) * MAX_COUNT).toInt()
                // Same thresholds as the mixed branch, but without needing a DOWNLOADING row
                // first.
                val downloadStatus =
                    if (percent == 100) Status.COMPLETED else if (percent > 0) Status.DOWNLOADING else Status.QUEUED

                val completedDownloadsSize = activeResourceDownloadsSize(items)
                val pendingDownloadsSize = pendingResourceDownloadsSize(items)

                Log.d(
                    "LocalRepoImpl",
                    "download action value: $downloadAction - total items downloaded: $completedDownloadsSize"
                )

                val overallDownloadProgress = OverallResourcesDownloadProgress(
                    progress = percent,
                    status = downloadStatus,
                    completedDownloadsSize = completedDownloadsSize,
                    pendingDownloadsSize = pendingDownloadsSize
                )

                return overallDownloadProgress

            } else if (thereExistsPausedDownloads) {

                val thereExistsSinglePausedDownloads =
                    items.any { it.downloadGroupStatus == Status.PAUSED.value && !it.isMultipleDownload }
                val thereExistsGroupPausedDownloads =
                    items.any { it.downloadGroupStatus == Status.PAUSED.value && it.isMultipleDownload }

                if (thereExistsSinglePausedDownloads && thereExistsGroupPausedDownloads) {
                    val groupDownloads = items.filter { it.isMultipleDownload }
                    val sum = groupDownloads.map { it.progress }.sum()
                    val percent = (sum.toDouble() / (groupDownloads.size * MAX_COUNT) * MAX_COUNT).toInt()
                    val completedDownloadsSize = activeResourceDownloadsSize(groupDownloads)
                    val pendingDownloadsSize = pendingResourceDownloadsSize(groupDownloads)

                    val overallDownloadProgress = OverallResourcesDownloadProgress(
                        progress = percent,
                        status = Status.PAUSED,
                        completedDownloadsSize = completedDownloadsSize,
                        pendingDownloadsSize = pendingDownloadsSize
                    )

                    return overallDownloadProgress

                } else if (thereExistsSinglePausedDownloads) {

                    val activeDownloads = items.filter {
                        it.downloadGroupStatus != Status.PAUSED.value && it.isMultipleDownload
                    }
                    val sum = activeDownloads.map { it.progress }.sum()
                    val percent = (sum.toDouble() / (activeDownloads.size * MAX_COUNT) * MAX_COUNT).toInt()
                    val downloadStatus = getDownloadStatus(percent)
                    val completedDownloadsSize = activeResourceDownloadsSize(activeDownloads)
                    val pendingDownloadsSize = pendingResourceDownloadsSize(activeDownloads)

                    val overallDownloadProgress = OverallResourcesDownloadProgress(
                        progress = percent,
                        status = downloadStatus,
                        completedDownloadsSize = completedDownloadsSize,
                        pendingDownloadsSize = pendingDownloadsSize
                    )

                    return overallDownloadProgress

                } else {

                    val thereExistsAtLeastOneGroupDownload = items.any { it.downloadAction == 1 }

                    val sum = items.map { it.progress }.sum()
                    val percent = (sum.toDouble() / (items.size * MAX_COUNT) * MAX_COUNT).toInt()
                    val completedDownloadsSize = activeResourceDownloadsSize(items)
                    val pendingDownloadsSize = pendingResourceDownloadsSize(items)

                    val downloadStatus = getDownloadStatus(percent)
                    val overallDownloadProgress = if (thereExistsAtLeastOneGroupDownload) {
                        OverallResourcesDownloadProgress(
                            progress = percent,
                            status = downloadStatus,
                            completedDownloadsSize = completedDownloadsSize,
                            pendingDownloadsSize = pendingDownloadsSize
                        )
                    } else {
                        OverallResourcesDownloadProgress(
                            progress = percent,
                            status = getDownloadStatus(percent),
                            completedDownloadsSize = completedDownloadsSize,
                            pendingDownloadsSize = pendingDownloadsSize
                        )
                    }

                    return overallDownloadProgress
                }

            } else {

                Log.d("LocalRepoImpl", "default value")

                val sum = items.map { if (it.progress < 0) 0 else it.progress }
                    .sum() // negative progress values count as 0
                val percent = (sum.toDouble() / (items.size * MAX_COUNT) * MAX_COUNT).toInt()
                val downloadStatus = getDownloadStatus(percent)

                val completedDownloadsSize = activeResourceDownloadsSize(items)
                val pendingDownloadsSize = pendingResourceDownloadsSize(items)

                Log.d(
                    "LocalRepoImpl",
                    "default value - total items downloaded: $completedDownloadsSize"
                )

                val overallDownloadProgress = OverallResourcesDownloadProgress(
                    progress = percent,
                    status = downloadStatus,
                    completedDownloadsSize = completedDownloadsSize,
                    pendingDownloadsSize = pendingDownloadsSize
                )

                return overallDownloadProgress

            }
        }
    }

    /**
     * Same floor of 1 as the resource variant, applied to video rows.
     */
    private fun pendingDownloadsSize(totalItemsToDownload: List<VideoDownloadProgress>): Int {
        var size = totalItemsToDownload.size - activeDownloadsSize(totalItemsToDownload)
        if (size < 1) size = 1 // at least one item is always reported as pending
        return size
    }

    /**
     * Pending count is total rows minus activeResourceDownloadsSize, never below 1. For example 3
     * rows with 3 active report 1 pending, not 0, so a finished list still shows one pending item.
     */
    private fun pendingResourceDownloadsSize(totalItemsToDownload: List<ResourcesDownloadProgress>): Int {
        var size = totalItemsToDownload.size - activeResourceDownloadsSize(totalItemsToDownload)
        if (size < 1) size = 1 // at least one item is always reported as pending
        return size
    }

    /**
     * On success returns the wrapped value. On failure it reports the error and returns whatever
     * trackError returns, so callers get Any? either way.
     */
    private fun <T> Result<T>.process(): Any? {
        return getOrElse {
            val bundle = Bundle().apply {
                // A null localizedMessage skips the formatter and stores a null string under
                // "Error".
                putString("Error", it.localizedMessage?.let { message -> ErrorMessageFormatter.format(message) })
            }
            // analytics must also be an AnalyticsLogger, otherwise this cast throws
            // ClassCastException while handling the original failure.
            AnalyticsErrorHelper.trackError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
    }

    /**
     * Carries tracking flags from the stored row to its replacement. Each flag follows the same
     * rule. If the old value is 0, the new one is forced to 0, so 0 is sticky across updates. An
     * old value of -1 meeting a new value of 1 also becomes 0. Any other combination keeps the new
     * value unchanged.
     */
    private fun setResourceTrackingUpdate(oldItem: ResourcesDownloadProgress, newItem: ResourcesDownloadProgress) {
        // Update downloading tracking status
        if (oldItem.downloadingTrackingStatus == -1 && newItem.downloadingTrackingStatus == 1) {
            Log.d("LocalRepoImpl", "track downloadingTrackingStatus for lesson ${newItem.lessonId}")
            // The -1 to 1 move is logged once here, then recorded as 0, so later updates cannot
            // log it again.
            newItem.downloadingTrackingStatus = 0
        } else if (oldItem.downloadingTrackingStatus == 0) {
            newItem.downloadingTrackingStatus = 0
        }

        // Update paused tracking status
        if (oldItem.pausedTrackingStatus == -1 && newItem.pausedTrackingStatus == 1 && newItem.progress > 0) {
            Log.d("LocalRepoImpl", "track pausedTrackingStatus for lesson ${newItem.lessonId}")
            newItem.pausedTrackingStatus = 0
        } else if (oldItem.pausedTrackingStatus == 0) {
            newItem.pausedTrackingStatus = 0
        }

        // Update resumed tracking status
        if (oldItem.resumedTrackingStatus == -1 && newItem.resumedTrackingStatus == 1 && newItem.progress > 0) {
            newItem.resumedTrackingStatus = 0
        } else if (oldItem.resumedTrackingStatus == 0) {
            newItem.resumedTrackingStatus = 0
        }

        // Update completed tracking status
        if (oldItem.completedTrackingStatus == -1 && newItem.completedTrackingStatus == 1) {
            newItem.completedTrackingStatus = 0
        } else if (oldItem.completedTrackingStatus == 0) {
            newItem.completedTrackingStatus = 0
        }

        // The bulk flag always comes from the stored row, so an update can never move an item
        // between the bulk and single groupings used above.
        newItem.isFromBulkDownload = oldItem.isFromBulkDownload
    }
}
