/*
 * Publishes one CANCELLED state per chapter of a cancelled resume result to the shared multi-file
 * state, keeping each chapter's stored progress.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Status
import com.garsarel.data.db.ResumedChapterDownloads

/**
 * The cast throws unless the result is the Cancel case, and each chapter replaces the value set
 * for the one before.
 */
fun DownloadFileViewModel.resumeCancelledChapters(result: ResumedChapterDownloads) {
    (result as ResumedChapterDownloads.Cancel).cancelledChapters.forEach { downloads ->
        _downloadMultipleFilesMutableLiveData.value =
            DownloadStateChapter(
                itemId = downloads.chapterId.toInt(),
                downloadProgress = downloads.progress,
                downloadStatus = Status.CANCELLED,
                false,
            )
    }
}
