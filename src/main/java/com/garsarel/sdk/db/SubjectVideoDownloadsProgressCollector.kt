/*
 * Turns each list of video download rows into per-chapter progress summaries and forwards them
 * downstream. Rows are filtered by status and grouped by chapter id. For each chapter, the lesson
 * URLs and overall progress are taken from impl. Each incoming list produces exactly one
 * downstream emit.
 */
package com.garsarel.sdk.db

import android.util.Log
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.db.table.VideoDownloadProgress
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChapterDownloadProgress

internal class SubjectVideoDownloadsProgressCollector(
    private val impl: LocalRepoImpl,
    private val subjectId: Long,
    private val downloadAction: Int,
    private val flowCollector: FlowCollector<List<ChapterDownloadProgress>>
) : FlowCollector<List<VideoDownloadProgress>> {
    override suspend fun emit(value: List<VideoDownloadProgress>) {
        Log.d("LocalRepoImpl", "total number of items: ${value.size}")
        // Only downloads that are active, queued, paused or finished count towards progress
        val validDownloadStatus = listOf(Status.DOWNLOADING.value, Status.QUEUED.value, Status.COMPLETED.value, Status.ADDED.value, Status.PAUSED.value)
        // Rows with any other status, such as failed or cancelled, are left out of both the item
        // count and the progress.
        val validItems = value.filter {
            it.status in validDownloadStatus
        }

        // Chapters keep the order they first appear in. For example, rows in chapters 3, 3 and 5
        // give two entries, and chapter 3 counts 2 items.
        val groupedByChapter = validItems.groupBy { it.chapterId }
        val returnList = groupedByChapter.map { (chapterId, downloadsList) ->
            val totalItems = downloadsList.size

            val videoLessons = impl.getVideoLessonsUrl(
                subjectId = subjectId,
                chapterId = chapterId
            )

            Log.d("LocalRepoImpl", "overall downloads: ${totalItems}")

            val overAllDownloadProgress = impl.overallChapterDownloadProgress(
                items = downloadsList, videoUrls = videoLessons, downloadAction = downloadAction
            )

            Log.d("LocalRepoImpl", "DownloadsProgress - total items downloaded: ${overAllDownloadProgress.totalItemsDownload}")

            ChapterDownloadProgress(
                overallDownloadPercent = overAllDownloadProgress.overallProgress,
                status = overAllDownloadProgress.overallStatus,
                totalItemsDownloaded = overAllDownloadProgress.totalItemsDownload,
                totalNumberOfItems = totalItems,
                chapterId = chapterId
            )
        }

        // This runs even when nothing passed the filter, so subscribers receive an empty list.
        flowCollector.emit(returnList)
    }
}
