package com.garsarel.data.db

import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2.Status.COMPLETED
import com.tonyodev.fetch2.Status.DOWNLOADING
import com.tonyodev.fetch2.Status.PAUSED
import com.garsarel.data.db.OverallDownloadProgress.OverallChapterDownloadProgress
import com.garsarel.data.db.table.VideoDownloadProgress
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.uiModel.LessonDetailUIModel
import timber.log.Timber

class LocalRepoImpl : LocalRepo {

    /**
     * Builds the overall download progress of a chapter from its lesson and single-download states.
     */
    private fun overallChapterDownloadProgress(
        items: List<VideoDownloadProgress>,
        videoUrls: List<LessonDetailUIModel>,
        downloadAction: Int
    ): OverallDownloadProgress.OverallChapterDownloadProgress {
        // With an empty list both flags are false, so an empty chapter takes the final
        // chapter-download branch.
        val thereExistsBulkDownload = items.any { it.isFromBulkDownload }
        val thereExistsSingleDownload = items.any { !it.isFromBulkDownload }
        Timber.d("thereExistsBulkDownload ?: $thereExistsBulkDownload, thereExistsSingleDownload ?: $thereExistsSingleDownload")
        // Mixed case: the list holds both single and bulk downloads of this chapter.
        return if (thereExistsBulkDownload && thereExistsSingleDownload) {
            Timber.d(" user initiated a single download and later initiated the bulk download of the chapter")
            // downloadGroupStatus is compared against the integer value of fetch2's Status, not
            // the enum itself.
            val thereExistsPausedDownloads = items.any { it.downloadGroupStatus == PAUSED.value }
            val thereExistsDownloadingDownloads = items.any { it.downloadGroupStatus == DOWNLOADING.value }
            if (thereExistsPausedDownloads) {
                val thereExistsPausedDownloadsFromLesson = items.any { it.downloadGroupStatus == PAUSED.value && it.isActionInitiatedFromChapter == 1 }
                val thereExistsPausedDownloadsFromChapter = items.any { it.downloadGroupStatus == PAUSED.value && it.isActionInitiatedFromChapter == 0 }
                if (thereExistsPausedDownloadsFromLesson) {
                    // This drops every item flagged isActionInitiatedFromChapter == 1, paused or
                    // not, so those items add nothing to the progress or the count below.
                    val itemsWithoutPausedItemsFromLesson = items.filter { it.isActionInitiatedFromChapter != 1 }
                    val bulkTotalProgress = itemsWithoutPausedItemsFromLesson.map { it.progress }.sum()
                    val bulkTotalPossibleProgress = itemsWithoutPausedItemsFromLesson.size * 100
                    // Average percent across the kept items. For example, progress 100, 50 and 0
                    // gives 150 / 300 * 100 = 50. toInt() truncates, so 100 and 99 give 99.5 ->
                    // 99. COMPLETED therefore needs the average to reach a full 100. An empty list
                    // gives NaN, which becomes 0.
                    val realProgressForItem = ((bulkTotalProgress / bulkTotalPossibleProgress.toDouble()) * 100).toInt()
                    val status = when {
                        // all files downloaded
                        realProgressForItem == 100 -> Status.COMPLETED
                        // ongoing download
                        thereExistsDownloadingDownloads && realProgressForItem > 0 -> DOWNLOADING
                        // queued or not started yet
                        else -> Status.QUEUED
                    }
                    val bulkItemProgressCount = activeDownloadsSize(itemsWithoutPausedItemsFromLesson)
                    Timber.d("thereExistsPausedDownloadsFromLesson - total items downloaded: $bulkItemProgressCount")
                    OverallChapterDownloadProgress(
                        overallProgress = realProgressForItem,
                        downloadStatus = status,
                        items = bulkItemProgressCount
                    )
                } else {
                    // Here the only paused items have the flag at 0. Every item counts toward
                    // progress, and the chapter is reported PAUSED whatever the average.
                    val bulkTotalProgress = items.map { it.progress }.sum()
                    val bulkTotalPossibleProgress = items.size * 100
                    val realProgressForItem = ((bulkTotalProgress / bulkTotalPossibleProgress.toDouble()) * 100).toInt()
                    Timber.d("real progress for item : $realProgressForItem, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}")
                    val bulkItemProgressCount = activeDownloadsSize(items)
                    Timber.d("!thereExistsPausedDownloadsFromLesson - total items downloaded: $bulkItemProgressCount")
                    OverallChapterDownloadProgress(
                        overallProgress = realProgressForItem,
                        downloadStatus = PAUSED,
                        items = bulkItemProgressCount
                    )
                }
            } else {
                // No paused items in the mixed case: every item is averaged, and the status
                // follows the same rules as the flag-1 paused branch.
                val bulkTotalProgress = items.map { it.progress }.sum()
                val bulkTotalPossibleProgress = items.size * 100
                val realProgressForItem = ((bulkTotalProgress / bulkTotalPossibleProgress.toDouble()) * 100).toInt()
                Timber.d("real progress for item : $realProgressForItem, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}")
                val status = when {
                    // all files downloaded
                    realProgressForItem == 100 -> Status.COMPLETED
                    // ongoing download
                    thereExistsDownloadingDownloads && realProgressForItem > 0 -> DOWNLOADING
                    // queued or not started yet
                    else -> Status.QUEUED
                }
                val bulkItemProgressCount = activeDownloadsSize(items)
                Timber.d("!thereExistsPausedDownloads - total items downloaded: $bulkItemProgressCount")
                OverallChapterDownloadProgress(
                    overallProgress = realProgressForItem,
                    downloadStatus = status,
                    items = bulkItemProgressCount
                )
            }
        } else if (thereExistsSingleDownload) {
            Timber.d("single download")
            // No bulk items reach this branch, so items and singleDownloads hold the same records
            // here.
            val completedItemsFromSingleDownloads = items.filter { it.status == COMPLETED.value }
            val singleDownloads = items.filter { !it.isFromBulkDownload }
            val thereExistsPausedDownloads = singleDownloads.any { it.downloadGroupStatus == PAUSED.value }
            val thereExistsPausedDownloadsFromLesson = items.any { it.downloadGroupStatus == PAUSED.value && it.isActionInitiatedFromChapter == 1 }
            Timber.d("number of  downloads: ${items.size}")
            Timber.d("number of completed downloads: ${completedItemsFromSingleDownloads.size}")
            Timber.d("number of lessons in chapter: ${videoUrls.size}")
            Timber.d("number of single downloads: ${singleDownloads.size}")
            when {
                // COMPLETED needs every item to be completed and one item per lesson in videoUrls.
                // If any lesson has no record, the else branch is used even when all records are
                // complete. items is left at its default here.
                completedItemsFromSingleDownloads.size == items.size && items.size == videoUrls.size -> {
                    Timber.d("completedItemsFromSingleDownloads.size == items.size  - total items downloaded: ${activeDownloadsSize(items)}")
                    OverallChapterDownloadProgress(
                        overallProgress = 100,
                        downloadStatus = Status.COMPLETED,
                    )
                }
                else -> {
                    singleDownloads.forEach {
                        Timber.d("singleDownloads item status: ${it.status}, progress: ${it.progress}")
                    }
                    val totalProgress = singleDownloads.map { it.progress }.sum()
                    val bulkTotalPossibleProgress = singleDownloads.size * 100
                    val realProgressForItem = ((totalProgress / bulkTotalPossibleProgress.toDouble()) * 100).toInt()
                    val bulkItemProgressCount = activeDownloadsSize(singleDownloads)
                    Timber.d("real progress: $realProgressForItem")
                    Timber.d("item progress count: $bulkItemProgressCount")
                    Timber.d("completedItemsFromSingleDownloads.size != items.size  - total items downloaded: $bulkItemProgressCount")
                    // Mixed progress from single downloads always reports Status.NONE, whatever
                    // the average is.
                    OverallChapterDownloadProgress(
                        overallProgress = realProgressForItem,
                        downloadStatus = Status.NONE,
                        items = bulkItemProgressCount,
                    )
                }
            }
        } else {
            Timber.d("a chapter download was initiated, download action = $downloadAction")
            val thereExistsPausedDownloads = items.any { it.downloadGroupStatus == PAUSED.value }
            val thereExistsDownloadingDownloads = items.any { it.downloadGroupStatus == DOWNLOADING.value }
            // downloadAction chooses the chapter state: 0 is paused, 1 is resumed, and any other
            // value falls through to the status-driven default.
            when (downloadAction) {
                /* paused */
                0 -> {
                    val thereExistsPausedDownloadsFromLesson = items.any { it.downloadGroupStatus == PAUSED.value && it.isActionInitiatedFromChapter == 1 }
                    val thereExistsPausedDownloadsFromChapter = items.any { it.downloadGroupStatus == PAUSED.value && it.isActionInitiatedFromChapter == 0 }
                    when {
                        // Paused items exist with both flag values. Flag-1 items are excluded,
                        // whatever their status, and the result is always PAUSED.
                        thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter -> {
                            Timber.d("thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter")
                            val itemsWithoutPausedItemsFromLesson = items.filter { it.isActionInitiatedFromChapter != 1 }
                            val bulkTotalProgress = itemsWithoutPausedItemsFromLesson.map { it.progress }.sum()
                            val bulkTotalPossibleProgress = (itemsWithoutPausedItemsFromLesson.size) * 100
                            val realProgressForItem = ((bulkTotalProgress / (bulkTotalPossibleProgress.toDouble())) * 100).toInt()
                            val bulkItemProgressCount = activeDownloadsSize(itemsWithoutPausedItemsFromLesson)
                            Timber.d("thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter - total items downloaded: $bulkItemProgressCount")
                            OverallChapterDownloadProgress(
                                overallProgress = realProgressForItem,
                                downloadStatus = PAUSED,
                                items = bulkItemProgressCount,
                            )
                        }
                        thereExistsPausedDownloadsFromLesson -> {
                            Timber.d("thereExistsPausedDownloadsFromLesson ONLY")
                            // Unlike the combined case above, this filter also drops every PAUSED
                            // item, even those with the flag at 0. If all items are filtered out,
                            // 0 / 0.0 is NaN, which toInt() turns into 0.
                            val itemsWithoutPausedItemsFromLesson = items.filter { it.downloadGroupStatus != PAUSED.value && it.isActionInitiatedFromChapter != 1 }
                            val bulkTotalProgress = itemsWithoutPausedItemsFromLesson.map { it.progress }.sum()
                            val bulkTotalPossibleProgress = (itemsWithoutPausedItemsFromLesson.size) * 100
                            val realProgressForItem = ((bulkTotalProgress / (bulkTotalPossibleProgress.toDouble())) * 100).toInt()
                            val status = getDownloadStatus(realProgressForItem)
                            val bulkItemProgressCount = activeDownloadsSize(itemsWithoutPausedItemsFromLesson)
                            Timber.d("thereExistsPausedDownloadsFromLesson ONLY - total items downloaded: $bulkItemProgressCount")
                            OverallChapterDownloadProgress(
                                overallProgress = realProgressForItem,
                                downloadStatus = status,
                                items = bulkItemProgressCount,
                            )
                        }
                        else -> {
                            // Only flag-0 items are paused. Every item is averaged and the chapter
                            // is forced to PAUSED.
                            Timber.d("thereExistsPausedDownloadsFromChapter ONLY")
                            val bulkTotalProgress = items.map { it.progress }.sum()
                            val bulkTotalPossibleProgress = items.size * 100
                            val realProgressForItem = ((bulkTotalProgress / bulkTotalPossibleProgress.toDouble()) * 100).toInt()
                            Timber.d("real progress for item : $realProgressForItem, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}")
                            val bulkItemProgressCount = activeDownloadsSize(items)
                            Timber.d("thereExistsPausedDownloadsFromChapter ONLY - total items downloaded: $bulkItemProgressCount")
                            OverallChapterDownloadProgress(
                                overallProgress = realProgressForItem,
                                downloadStatus = PAUSED,
                                items = bulkItemProgressCount,
                            )
                        }
                    }
                }
                /* resumed */
                1 -> {
                    Timber.d("download action value: $downloadAction")
                    val bulkTotalProgress = items.map { it.progress }.sum()
                    val bulkTotalPossibleProgress = items.size * 100
                    val realProgressForItem = ((bulkTotalProgress / bulkTotalPossibleProgress.toDouble()) * 100).toInt()
                    Timber.d("real progress for item : $realProgressForItem, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}")
                    // On resume the status comes from the average alone. Per-item group statuses
                    // are not consulted, so any progress above 0 reads as DOWNLOADING.
                    val status = when {
                        realProgressForItem == 100 -> Status.COMPLETED
                        realProgressForItem > 0 -> DOWNLOADING
                        else -> Status.QUEUED
                    }
                    val bulkItemProgressCount = activeDownloadsSize(items)
                    Timber.d("download action value: 1 - total items downloaded: $bulkItemProgressCount")
                    OverallChapterDownloadProgress(
                        overallProgress = realProgressForItem,
                        downloadStatus = status,
                        items = bulkItemProgressCount,
                    )
                }
                else -> {
                    // With no paused items the status comes from the average alone. Any
                    // downloadAction other than 0 or 1 ends here too.
                    if (thereExistsPausedDownloads) {
                        val thereExistsPausedDownloadsFromLesson = items.any { it.downloadGroupStatus == PAUSED.value && it.isActionInitiatedFromChapter == 1 }
                        val thereExistsPausedDownloadsFromChapter = items.any { it.downloadGroupStatus == PAUSED.value && it.isActionInitiatedFromChapter == 0 }
                        when {
                            thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter -> {
                                Timber.d("thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter")
                                val itemsWithoutPausedItemsFromLesson = items.filter { it.isActionInitiatedFromChapter != 1 }
                                val bulkTotalProgress = itemsWithoutPausedItemsFromLesson.map { it.progress }.sum()
                                val bulkTotalPossibleProgress = (itemsWithoutPausedItemsFromLesson.size) * 100
                                val realProgressForItem = ((bulkTotalProgress / (bulkTotalPossibleProgress.toDouble())) * 100).toInt()
                                val bulkItemProgressCount = activeDownloadsSize(itemsWithoutPausedItemsFromLesson)
                                Timber.d("thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter - total items downloaded: $bulkItemProgressCount")
                                OverallChapterDownloadProgress(
                                    overallProgress = realProgressForItem,
                                    downloadStatus = PAUSED,
                                    items = bulkItemProgressCount,
                                )
                            }
                            thereExistsPausedDownloadsFromLesson -> {
                                Timber.d("thereExistsPausedDownloadsFromLesson ONLY")
                                val itemsWithoutPausedItemsFromLesson = items.filter { it.downloadGroupStatus != PAUSED.value && it.isActionInitiatedFromChapter != 1 }
                                val bulkTotalProgress = itemsWithoutPausedItemsFromLesson.map { it.progress }.sum()
                                val bulkTotalPossibleProgress = (itemsWithoutPausedItemsFromLesson.size) * 100
                                val realProgressForItem = ((bulkTotalProgress / (bulkTotalPossibleProgress.toDouble())) * 100).toInt()
                                val status = getDownloadStatus(realProgressForItem)
                                val bulkItemProgressCount = activeDownloadsSize(itemsWithoutPausedItemsFromLesson)
                                Timber.d("thereExistsPausedDownloadsFromLesson ONLY - total items downloaded: $bulkItemProgressCount")
                                OverallChapterDownloadProgress(
                                    overallProgress = realProgressForItem,
                                    downloadStatus = status,
                                    items = bulkItemProgressCount,
                                )
                            }
                            else -> {
                                Timber.d("thereExistsPausedDownloadsFromChapter ONLY")
                                // Any item whose own downloadAction is 1 lets the progress-based
                                // status win. Otherwise the chapter is reported PAUSED even though
                                // paused items exist only with flag 0.
                                val thereExistsPausedDownloadsFromChapterList = items.any { it.downloadAction == 1 }
                                val bulkTotalProgress = items.map { it.progress }.sum()
                                val bulkTotalPossibleProgress = items.size * 100
                                val realProgressForItem = ((bulkTotalProgress / (bulkTotalPossibleProgress.toDouble())) * 100).toInt()
                                val bulkItemProgressCount = activeDownloadsSize(items)
                                val status = getDownloadStatus(realProgressForItem)
                                Timber.d("status: $status real progress for item : $realProgressForItem, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}")
                                Timber.d("thereExistsPausedDownloadsFromChapter ONLY - total items downloaded: $bulkItemProgressCount")
                                if (thereExistsPausedDownloadsFromChapterList) {
                                    OverallChapterDownloadProgress(
                                        overallProgress = realProgressForItem,
                                        downloadStatus = status,
                                        items = bulkItemProgressCount,
                                    )
                                } else {
                                    OverallChapterDownloadProgress(
                                        overallProgress = realProgressForItem,
                                        downloadStatus = PAUSED,
                                        items = bulkItemProgressCount,
                                    )
                                }
                            }
                        }
                    } else { // default value
                        Timber.d("default value")
                        // Negative progress is clamped to 0 only in this branch. Every other
                        // branch sums raw progress, so a negative value there lowers the average.
                        val bulkTotalProgress = items.map { if (it.progress < 0) 0 else it.progress }.sum() // sum of all progress, negative values count as 0
                        val bulkTotalPossibleProgress = items.size * 100
                        val realProgressForItem = ((bulkTotalProgress / (bulkTotalPossibleProgress.toDouble())) * 100).toInt()
                        Timber.d("real progress for item : $realProgressForItem, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}")
                        val status = getDownloadStatus(realProgressForItem)
                        val bulkItemProgressCount = activeDownloadsSize(items)
                        Timber.d("default value - total items downloaded: $bulkItemProgressCount")
                        OverallChapterDownloadProgress(
                            overallProgress = realProgressForItem,
                            downloadStatus = status,
                            items = bulkItemProgressCount,
                        )
                    }
                }
            }
        }
    }
}
