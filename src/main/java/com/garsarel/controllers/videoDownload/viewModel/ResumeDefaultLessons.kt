/*
 * Publishes each default lesson to the single-file state with NONE status, keeping its stored
 * progress and download id and adding the quest id as text.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Status
import com.garsarel.data.db.OverAllResumedDownloads

fun DownloadFileViewModel.resumeDefaultLessons(
    result: OverAllResumedDownloads,
    questId: Long,
) {
    // The status is forced to NONE whatever was stored, and an empty list publishes nothing.
    result.defaultItems.forEach { downloads ->
        _downloadSingleFileMutableLiveData.value =
            DownloadStateLesson(
                itemId = downloads.lessonId.toInt(),
                downloadProgress = downloads.progress,
                downloadStatus = Status.NONE,
                false,
                downloadId = downloads.downloadId,
                questId = questId.toString(),
            )
    }
}
