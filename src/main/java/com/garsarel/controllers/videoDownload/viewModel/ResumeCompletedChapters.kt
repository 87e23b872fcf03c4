/*
 * Marks every chapter of a completed resume result as COMPLETED in the shared multi-file state.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Status
import com.garsarel.data.db.ResumedChapterDownloads

/**
 * Progress is fixed at 100 rather than read from storage, and the cast throws for any other result
 * case.
 */
fun DownloadFileViewModel.resumeCompletedChapters(result: ResumedChapterDownloads) {
    (result as ResumedChapterDownloads.Completed).completedChapters.forEach { downloads ->
        _downloadMultipleFilesMutableLiveData.value =
            DownloadStateChapter(
                itemId = downloads.chapterId.toInt(),
                downloadProgress = 100,
                downloadStatus = Status.COMPLETED,
                false,
            )
    }
}
