package com.garsarel.sdk.db

import android.util.Log
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.db.table.VideoDownloadProgress
import com.garsarel.sdk.uiModel.DownloadLessonItem
import unnamed.AnalyticsErrorHelper
import unnamed.LocalRepo

class LocalRepoImpl : LocalRepo {
    /**
     * Folds the per-video rows of one chapter into a single chapter result. There are three cases:
     * rows from both bulk and single downloads, rows from single downloads only, and rows from
     * bulk downloads only. An empty list sets neither flag, so it goes to the bulk-only case.
     * videoUrls is only used for its size, in the single-download completion check and in logs.
     */
    fun overallChapterDownloadProgress(
        items: List<VideoDownloadProgress>,
        videoUrls: List<DownloadLessonItem>,
        downloadAction: Int
    ): OverallDownloadProgress.OverallChapterDownloadProgress {
        // Both scans run over the full list, so one bulk row among single rows is enough to select
        // the mixed case.
        val thereExistsBulkDownload = items.any {
            it.isFromBulkDownload
        }

        val thereExistsSingleDownload = items.any {
            !it.isFromBulkDownload
        }
        Log.d(
            "LocalRepoImpl",
            "thereExistsBulkDownload ?: $thereExistsBulkDownload, thereExistsSingleDownload ?: $thereExistsSingleDownload"
        )
        // Both flags true means the chapter holds rows from single downloads and from a bulk
        // download at once.
        if (thereExistsBulkDownload && thereExistsSingleDownload) {
            // user initiated a single download and later initiated the bulk download of the chapter
            Log.d(
                "LocalRepoImpl",
                " user initiated a single download and later initiated the bulk download of the chapter"
            )
            val thereExistsPausedDownloads = items.any {
                it.downloadGroupStatus == Status.PAUSED.value
            }
            val thereExistsDownloadingDownloads = items.any {
                it.downloadGroupStatus == Status.DOWNLOADING.value
            }
            // Paused rows take precedence. The status rules for downloading and queued are applied
            // only when nothing is paused.
            if (thereExistsPausedDownloads) {
                val thereExistsPausedDownloadsFromLesson = items.any {
                    it.downloadGroupStatus == Status.PAUSED.value && it.isActionInitiatedFromChapter() == 1
                }

                val thereExistsPausedDownloadsFromChapter = items.find {
                    it.downloadGroupStatus == Status.PAUSED.value && it.isActionInitiatedFromChapter() == 0
                }

                if (thereExistsPausedDownloadsFromLesson) {
                    val itemsFromLesson = items.filter {
                        it.isActionInitiatedFromChapter() != 1
                    }
                    val progress = itemsFromLesson.sumOf { it.progress }
                    // Averages only the rows whose flag is not 1. Rows with flag 1 are left out of
                    // the percentage and out of both counts below.
                    val realProgress =
                        ((progress.toDouble() / (itemsFromLesson.size * 100)) * 100).toInt()

                    // The counts use the same subset as the average, so the percentage and the
                    // counts describe the same rows.
                    val itemsDownloadedTotal = activeDownloadsSize(itemsFromLesson)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(itemsFromLesson)

                    // DOWNLOADING needs a row whose group is DOWNLOADING and also a nonzero
                    // average. A group that is downloading while the average is still 0 reports
                    // QUEUED.
                    val downloadInProgress =
                        thereExistsDownloadingDownloads && realProgress > 0

                    // 100 is checked first, so a full average gives COMPLETED even if some group
                    // still reports DOWNLOADING.
                    val status = if (realProgress == 100) {
                        Status.COMPLETED
                    } else if (downloadInProgress) {
                        Status.DOWNLOADING
                    } else
                        Status.QUEUED
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson - total items downloaded: $itemsDownloadedTotal"
                    )
                    return OverallDownloadProgress.OverallChapterDownloadProgress(
                        realProgress = realProgress,
                        downloadStatus = status,
                        itemsDownloadedTotal = itemsDownloadedTotal,
                        itemsToBeDownloadedAndInProgress = itemsToBeDownloadedAndInProgress,
                    )
                } else {
                    // Averages every row, including paused ones and rows with flag 1.
                    val progress = items.sumOf { it.progress }
                    val realProgress =
                        ((progress.toDouble() / (items.size * 100)) * 100).toInt()
                    Log.d(
                        "LocalRepoImpl",
                        "real progress for item : $realProgress, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}"
                    )

                    // The counts use all rows, matching the average above.
                    val itemsDownloadedTotal = activeDownloadsSize(items)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(items)
                    Log.d(
                        "LocalRepoImpl",
                        "!thereExistsPausedDownloadsFromLesson - total items downloaded: $itemsDownloadedTotal"
                    )
                    // In the mixed case with paused rows but none with flag 1, the status is
                    // PAUSED whatever the average is. The average here covers every row.
                    return OverallDownloadProgress.OverallChapterDownloadProgress(
                        realProgress = realProgress,
                        downloadStatus = Status.PAUSED,
                        itemsDownloadedTotal = itemsDownloadedTotal,
                        itemsToBeDownloadedAndInProgress = itemsToBeDownloadedAndInProgress,
                    )
                }
            } else {
                val progress = items.sumOf { it.progress }
                val realProgress =
                    ((progress.toDouble() / (items.size * 100)) * 100).toInt()
                Log.d(
                    "LocalRepoImpl",
                    "real progress for item : $realProgress, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}"
                )
                // let's check the progress of download of the items in the list,
                // if they are all complete then the status is complete

                // check for downloading status

                val downloadInProgress =
                    thereExistsDownloadingDownloads && realProgress > 0

                // Same order as the paused-lesson branch: 100 gives COMPLETED, then a downloading
                // group with progress above 0 gives DOWNLOADING, and everything else gives QUEUED.
                val status = if (realProgress == 100) {
                    Status.COMPLETED
                } else if (downloadInProgress) {
                    Status.DOWNLOADING
                } else
                    Status.QUEUED
                val itemsDownloadedTotal = activeDownloadsSize(items)

                val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(items)
                Log.d(
                    "LocalRepoImpl",
                    "!thereExistsPausedDownloads - total items downloaded: $itemsDownloadedTotal"
                )
                return OverallDownloadProgress.OverallChapterDownloadProgress(
                    realProgress = realProgress,
                    downloadStatus = status,
                    itemsDownloadedTotal = itemsDownloadedTotal,
                    itemsToBeDownloadedAndInProgress = itemsToBeDownloadedAndInProgress,
                )
            }
        } else if (thereExistsSingleDownload) {
            Log.d("LocalRepoImpl", "single download")
            val completedItemsFromSingleDownloads =
                items.filter { it.status == Status.COMPLETED.value }
            val singleDownloads = items.filter { !it.isFromBulkDownload }
            if (singleDownloads.isNotEmpty()) {
                val hasPausedDownloads = singleDownloads.any {
                    it.downloadGroupStatus == Status.PAUSED.value
                }
            }

            val thereExistsPausedDownloadsFromLesson = items.find {
                it.downloadGroupStatus == Status.PAUSED.value && it.isActionInitiatedFromChapter() == 1
            }

            Log.d("LocalRepoImpl", "number of  downloads: ${items.size}")
            Log.d(
                "LocalRepoImpl",
                "number of completed downloads: ${completedItemsFromSingleDownloads.size}"
            )
            Log.d("LocalRepoImpl", "number of lessons in chapter: ${videoUrls.size}")
            Log.d("LocalRepoImpl", "number of single downloads: ${singleDownloads.size}")
            // COMPLETED needs two things: every row has item status COMPLETED, and there is one
            // row per lesson in videoUrls. For example, 4 completed rows in a 5-lesson chapter
            // gives NONE with 80% progress, not COMPLETED.
            return if (completedItemsFromSingleDownloads.size == items.size && items.size == videoUrls.size) {
                val itemsDownloadedTotal = activeDownloadsSize(items)
                Log.d(
                    "LocalRepoImpl",
                    "completedItemsFromSingleDownloads.size == items.size  - total items downloaded: $itemsDownloadedTotal"
                )
                // This result sets only progress and status. The two count arguments are not
                // passed here.
                OverallDownloadProgress.OverallChapterDownloadProgress(
                    realProgress = 100,
                    downloadStatus = Status.COMPLETED,
                )
            } else {

                singleDownloads.forEach {
                    Log.d(
                        "LocalRepoImpl",
                        "singleDownloads item status: ${it.status}, progress: ${it.progress}"
                    )
                }

                // Only rows not from bulk download are averaged. In this branch that is every row,
                // because no bulk row exists.
                val progress = singleDownloads.sumOf { it.progress }
                val realProgress =
                    ((progress.toDouble() / (singleDownloads.size * 100)) * 100).toInt()
                // Both counts use the same single-download subset as the average above.
                val itemsDownloadedTotal = activeDownloadsSize(singleDownloads)

                val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(singleDownloads)
                Log.d("LocalRepoImpl", "real progress: $realProgress")
                Log.d("LocalRepoImpl", "item progress count: $itemsDownloadedTotal")
                Log.d(
                    "LocalRepoImpl",
                    "completedItemsFromSingleDownloads.size != items.size  - total items downloaded: $itemsDownloadedTotal"
                )

                // Any chapter of single downloads that is not fully done reports NONE, however far
                // its rows have progressed.
                return OverallDownloadProgress.OverallChapterDownloadProgress(
                    realProgress = realProgress,
                    downloadStatus = Status.NONE,
                    itemsDownloadedTotal = itemsDownloadedTotal,
                    itemsToBeDownloadedAndInProgress = itemsToBeDownloadedAndInProgress,
                )
            }
        } else {
            // Logged on every bulk-only evaluation, together with the action value that picks the
            // sub-branch below.
            AnalyticsErrorHelper.logMessage("a chapter download was initiated, download action = ", downloadAction, "LocalRepoImpl")
            val thereExistsPausedDownloads = items.any {
                it.downloadGroupStatus == Status.PAUSED.value
            }

            // whether any item in the bulk is currently downloading
            val thereExistsDownloadingDownloads = items.any {
                it.downloadGroupStatus == Status.DOWNLOADING.value
            }

            // downloadAction is tested before the paused state. So action 0 always takes the
            // paused sub-branches, even when no row is paused.
            return if (downloadAction == 0) {
                val thereExistsPausedDownloadsFromLesson = items.any {
                    it.downloadGroupStatus == Status.PAUSED.value && it.isActionInitiatedFromChapter() == 1
                }

                val thereExistsPausedDownloadsFromChapter = items.any {
                    it.downloadGroupStatus == Status.PAUSED.value && it.isActionInitiatedFromChapter() == 0
                }

                if (thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter) {
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter"
                    )
                    val itemsFromLesson = items.filter {
                        it.isActionInitiatedFromChapter() != 1
                    }
                    val progress = itemsFromLesson.sumOf { it.progress }
                    val realProgress =
                        ((progress.toDouble() / (itemsFromLesson.size * 100)) * 100).toInt()

                    val itemsDownloadedTotal = activeDownloadsSize(itemsFromLesson)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(itemsFromLesson)

                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter - total items downloaded: $itemsDownloadedTotal"
                    )
                    // When both kinds of paused rows exist, the status is PAUSED regardless of the
                    // average. The average covers only rows whose flag is not 1.
                    OverallDownloadProgress.OverallChapterDownloadProgress(
                        realProgress = realProgress,
                        downloadStatus = Status.PAUSED,
                        itemsDownloadedTotal = itemsDownloadedTotal,
                        itemsToBeDownloadedAndInProgress = itemsToBeDownloadedAndInProgress,
                    )
                } else if (thereExistsPausedDownloadsFromLesson) {
                    Log.d("LocalRepoImpl", "thereExistsPausedDownloadsFromLesson ONLY")

                    // Leaves out paused rows as well as rows whose flag is 1. Progress is then the
                    // average over rows that are still moving. If no row qualifies, 0.0 / 0 is
                    // NaN, and toInt() turns that into 0.
                    val itemsFromLesson = items.filter {
                        it.downloadGroupStatus != Status.PAUSED.value &&
                            it.isActionInitiatedFromChapter() != 1
                    }
                    val progress = itemsFromLesson.sumOf { it.progress }
                    val realProgress =
                        ((progress.toDouble() / (itemsFromLesson.size * 100)) * 100).toInt()
                    val status = getDownloadStatus(realProgress)

                    val itemsDownloadedTotal = activeDownloadsSize(itemsFromLesson)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(itemsFromLesson)

                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson ONLY - total items downloaded: $itemsDownloadedTotal"
                    )
                    OverallDownloadProgress.OverallChapterDownloadProgress(
                        realProgress = realProgress,
                        downloadStatus = status,
                        itemsDownloadedTotal = itemsDownloadedTotal,
                        itemsToBeDownloadedAndInProgress = itemsToBeDownloadedAndInProgress,
                    )
                } else {
                    // Also reached under action 0 when no row is paused at all, since both paused
                    // flags are then false. Progress then covers every row, whatever the name
                    // suggests.
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromChapter ONLY"
                    )
                    val progress = items.sumOf { it.progress }
                    val realProgress =
                        ((progress.toDouble() / (items.size * 100)) * 100).toInt()
                    Log.d(
                        "LocalRepoImpl",
                        "real progress for item : $realProgress, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}"
                    )

                    val itemsDownloadedTotal = activeDownloadsSize(items)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(items)
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromChapter ONLY - total items downloaded: $itemsDownloadedTotal"
                    )
                    OverallDownloadProgress.OverallChapterDownloadProgress(
                        realProgress = realProgress,
                        downloadStatus = getDownloadStatus(realProgress),
                        itemsDownloadedTotal = itemsDownloadedTotal,
                        itemsToBeDownloadedAndInProgress = itemsToBeDownloadedAndInProgress,
                    )
                }
            } else if (downloadAction == 1) {
                Log.d("LocalRepoImpl", "download action value: $downloadAction")
                val progress = items.sumOf { it.progress }
                val realProgress =
                    ((progress.toDouble() / (items.size * 100)) * 100).toInt()
                Log.d(
                    "LocalRepoImpl",
                    "real progress for item : $realProgress, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}"
                )

                // For action 1 the status comes from the average alone. downloadGroupStatus is not
                // consulted, so any progress above 0 gives DOWNLOADING.
                val status = if (realProgress == 100) {
                    Status.COMPLETED
                } else if (realProgress > 0) {
                    Status.DOWNLOADING
                } else
                    Status.QUEUED

                val itemsDownloadedTotal = activeDownloadsSize(items)

                val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(items)
                Log.d(
                    "LocalRepoImpl",
                    "download action value: 1 - total items downloaded: $itemsDownloadedTotal"
                )
                OverallDownloadProgress.OverallChapterDownloadProgress(
                    realProgress = realProgress,
                    downloadStatus = status,
                    itemsDownloadedTotal = itemsDownloadedTotal,
                    itemsToBeDownloadedAndInProgress = itemsToBeDownloadedAndInProgress,
                )
            } else if (thereExistsPausedDownloads) {

                val thereExistsPausedDownloadsFromLesson = items.any {
                    it.downloadGroupStatus == Status.PAUSED.value && it.isActionInitiatedFromChapter() == 1
                }

                val thereExistsPausedDownloadsFromChapter = items.any {
                    it.downloadGroupStatus == Status.PAUSED.value && it.isActionInitiatedFromChapter() == 0
                }
                if (thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter) {
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter"
                    )
                    val itemsFromLesson = items.filter {
                        it.isActionInitiatedFromChapter() != 1
                    }

                    val progress = itemsFromLesson.sumOf { it.progress }
                    val realProgress =
                        ((progress.toDouble() / (itemsFromLesson.size * 100)) * 100).toInt()

                    val itemsDownloadedTotal = activeDownloadsSize(itemsFromLesson)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(itemsFromLesson)
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter - total items downloaded: $itemsDownloadedTotal"
                    )
                    // Same rule as the action-0 branch: when both kinds of paused rows exist, the
                    // result is PAUSED. Progress comes from rows whose flag is not 1.
                    OverallDownloadProgress.OverallChapterDownloadProgress(
                        realProgress = realProgress,
                        downloadStatus = Status.PAUSED,
                        itemsDownloadedTotal = itemsDownloadedTotal,
                        itemsToBeDownloadedAndInProgress = itemsToBeDownloadedAndInProgress,
                    )
                } else if (thereExistsPausedDownloadsFromLesson) {
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson ONLY"
                    )
                    val itemsFromLesson = items.filter {
                        it.downloadGroupStatus != Status.PAUSED.value &&
                            it.isActionInitiatedFromChapter() != 1
                    }
                    val progress = itemsFromLesson.sumOf { it.progress }
                    val realProgress =
                        ((progress.toDouble() / (itemsFromLesson.size * 100)) * 100).toInt()
                    val status = getDownloadStatus(realProgress)

                    val itemsDownloadedTotal = activeDownloadsSize(itemsFromLesson)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(itemsFromLesson)
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson ONLY - total items downloaded: $itemsDownloadedTotal"
                    )
                    OverallDownloadProgress.OverallChapterDownloadProgress(
                        realProgress = realProgress,
                        downloadStatus = status,
                        itemsDownloadedTotal = itemsDownloadedTotal,
                        itemsToBeDownloadedAndInProgress = itemsToBeDownloadedAndInProgress,
                    )
                } else {
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromChapter ONLY"
                    )
                    // Checks the per-row downloadAction field, which is separate from the
                    // downloadAction parameter.
                    val actionWasAtChapterLevel = items.any {
                        it.downloadAction == 1
                    }
                    val progress = items.sumOf { it.progress }
                    val realProgress = ((progress.toDouble() / (items.size * 100)) * 100).toInt()

                    // Counts and average both cover every row in this branch.
                    val itemsDownloadedTotal = activeDownloadsSize(items)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(items)
                    val status = getDownloadStatus(realProgress)
                    Log.d(
                        "LocalRepoImpl",
                        "status: $status real progress for item : $realProgress, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}"
                    )
                    AnalyticsErrorHelper.logMessage("thereExistsPausedDownloadsFromChapter ONLY - total items downloaded: ", itemsDownloadedTotal, "LocalRepoImpl")
                    if (actionWasAtChapterLevel) {
                        OverallDownloadProgress.OverallChapterDownloadProgress(
                            realProgress = realProgress,
                            downloadStatus = status,
                            itemsDownloadedTotal = itemsDownloadedTotal,
                            itemsToBeDownloadedAndInProgress = itemsToBeDownloadedAndInProgress,
                        )
                    } else
                        OverallDownloadProgress.OverallChapterDownloadProgress(
                            realProgress = realProgress,
                            downloadStatus = getDownloadStatus(realProgress),
                            itemsDownloadedTotal = itemsDownloadedTotal,
                            itemsToBeDownloadedAndInProgress = itemsToBeDownloadedAndInProgress,
                        )
                }
            } else {
                // no downloads are paused
                Log.d("LocalRepoImpl", "default value")
                // Negative progress values count as 0 here, so they cannot pull the chapter
                // average down. The other branches sum the raw values.
                val progress = items.sumOf {
                    if (it.progress < 0) 0 else
                        it.progress
                }
                // Average of the per-row percentages, truncated. For example, rows at 100 and 33
                // give 133 / 200 * 100 = 66.5, which becomes 66. An empty list gives NaN, which
                // becomes 0.
                val realProgress = ((progress.toDouble() / (items.size * 100)) * 100).toInt()
                Log.d(
                    "LocalRepoImpl",
                    "real progress for item : $realProgress, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}"
                )
                val status = getDownloadStatus(realProgress)

                val itemsDownloadedTotal = activeDownloadsSize(items)

                val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(items)
                Log.d(
                    "LocalRepoImpl",
                    "default value - total items downloaded: $itemsDownloadedTotal"
                )
                OverallDownloadProgress.OverallChapterDownloadProgress(
                    realProgress = realProgress,
                    downloadStatus = status,
                    itemsDownloadedTotal = itemsDownloadedTotal,
                    itemsToBeDownloadedAndInProgress = itemsToBeDownloadedAndInProgress,
                )
            }
        }
    }

}
