/*
 * Republishes each chapter of a default resume result with the status and progress it was stored
 * with, where the other chapter handlers here force a status.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.garsarel.data.db.ResumedChapterDownloads

/**
 * The cast throws for any other result case, and chapterId is passed without conversion.
 */
internal fun DownloadFileViewModel.resumeDefaultChapters(result: ResumedChapterDownloads) {
    (result as ResumedChapterDownloads.Default).defaultChapters.forEach { downloads ->
        _downloadMultipleFilesMutableLiveData.value =
            DownloadStateChapter(
                itemId = downloads.chapterId,
                downloadProgress = downloads.progress,
                downloadStatus = downloads.status,
                false,
            )
    }
}
