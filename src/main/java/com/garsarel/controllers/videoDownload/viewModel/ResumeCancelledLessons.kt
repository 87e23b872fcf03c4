/*
 * Publishes one CANCELLED state per cancelled lesson to the single-file state, carrying its stored
 * progress and download id, and tagging it with the quest id as text.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Status
import com.garsarel.data.db.OverAllResumedDownloads

fun DownloadFileViewModel.resumeCancelledLessons(
    result: OverAllResumedDownloads,
    questId: Long,
) {
    // An empty list leaves the state unchanged; otherwise the last lesson's state is what remains
    // set.
    result.cancelledLessons.forEach { downloads ->
        _downloadSingleFileMutableLiveData.value =
            DownloadStateLesson(
                itemId = downloads.lessonId.toInt(),
                downloadProgress = downloads.progress,
                downloadStatus = Status.CANCELLED,
                false,
                downloadId = downloads.downloadId,
                questId = questId.toString(),
            )
    }
}
