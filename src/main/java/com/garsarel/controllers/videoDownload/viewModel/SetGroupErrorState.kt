/*
 * Turns the repository's progress after a group error into one UI state. The result's subtype
 * picks the chapter LiveData or the lesson LiveData. The isGroupDownloadErrorSeen flag gates it,
 * so only the first call while the flag is false emits anything.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.garsarel.data.db.OverallDownloadProgress

internal fun DownloadFileViewModel.setGroupErrorState(
    result: OverallDownloadProgress,
    download: Download,
    error: Error
) {
    // Only the first error of a group download is reported.
    if (!isGroupDownloadErrorSeen) {
        // The default result posts nothing, yet the flag below is still set.
        when (result) {
            is OverallDownloadProgress.DefaultOverallDownloadProgress -> {}
            is OverallDownloadProgress.OverallChapterDownloadProgress -> {
                // The chapter state is keyed by the group and carries the overall progress, the
                // overall status and the error.
                _downloadMultipleFilesMutableLiveData.value = DownloadStateChapter(
                    itemId = download.group,
                    downloadProgress = result.overallProgress,
                    downloadStatus = result.overallStatus,
                    isDeletionSuccessful = false,
                    errorMsg = error
                )
            }
            is OverallDownloadProgress.LessonDownloadProgress -> {
                // The lesson state is keyed by the download's identifier narrowed to Int, plus the
                // download id.
                _downloadSingleFileMutableLiveData.value = DownloadStateLesson(
                    itemId = download.identifier.toInt(),
                    downloadProgress = result.overallProgress,
                    downloadStatus = result.overallStatus,
                    isDeletionSuccessful = false,
                    downloadId = download.id,
                    errorMsg = error
                )
            }
        }
        // Set after any branch, so later errors are ignored until something clears the flag.
        isGroupDownloadErrorSeen = true
    }
}
