/*
 * Marks every chapter of a paused resume result as PAUSED in the shared multi-file state, keeping
 * each chapter's stored progress.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Status
import com.garsarel.data.db.ResumedChapterDownloads

/**
 * The cast throws for any other result case, and the last chapter's state is the value left set
 * afterwards.
 */
fun DownloadFileViewModel.resumePausedChapters(result: ResumedChapterDownloads) {
    (result as ResumedChapterDownloads.Paused).pausedChapters.forEach { downloads ->
        _downloadMultipleFilesMutableLiveData.value =
            DownloadStateChapter(
                itemId = downloads.chapterId.toInt(),
                downloadProgress = downloads.progress,
                downloadStatus = Status.PAUSED,
                false,
            )
    }
}
