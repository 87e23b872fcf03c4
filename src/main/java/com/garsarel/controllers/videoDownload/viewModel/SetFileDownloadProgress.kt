/*
 * Turns a progress update for a running download into a UI state and picks the target by the
 * progress subtype. Chapter progress goes to the multi-file state, keyed by the download's group,
 * with the aggregate status and the count of items downloaded. Lesson progress goes to the
 * single-file state, keyed by the download's identifier, and adds the download id, file path,
 * tracking status and quest id. Any other subtype is only logged.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Download
import com.garsarel.data.db.OverallDownloadProgress

import timber.log.Timber

fun DownloadFileViewModel.setFileDownloadProgress(
    progress: OverallDownloadProgress,
    download: Download,
    questId: String?,
) {
    Timber.d("result: $progress")
    // If a progress value matches neither branch, nothing is published.
    if (progress is OverallDownloadProgress.OverallChapterDownloadProgress) {
        _downloadMultipleFilesMutableLiveData.value =
            DownloadStateChapter(
                itemId = download.group,
                downloadProgress = progress.overallProgress,
                downloadStatus = progress.overallStatus,
                false,
                totalItemsDownloaded = progress.totalItemsDownload,
            )
    } else if (progress is OverallDownloadProgress.LessonDownloadProgress) {
        Timber.d("lesson download")
        // The item id comes from the download, while progress, status and file path come from the
        // computed result; questId may be null and is passed on unchanged.
        _downloadSingleFileMutableLiveData.value =
            DownloadStateLesson(
                itemId = download.identifier.toInt(),
                downloadProgress = progress.overallProgress,
                downloadStatus = progress.overallStatus,
                false,
                downloadId = download.id,
                filePath = progress.filePath,
                questId = questId,
                downloadTrackingStatus = progress.downloadTrackingStatus,
            )
    }
}
