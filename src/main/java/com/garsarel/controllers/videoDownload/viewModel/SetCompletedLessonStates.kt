/*
 * Emits one completed state per finished lesson into the single-file LiveData.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Status
import com.garsarel.data.db.OverAllResumedDownloads

internal fun DownloadFileViewModel.setCompletedLessonStates(
    result: OverAllResumedDownloads,
    questId: Long
) {
    // Each lesson gets progress 100 and status COMPLETED, whatever its stored values. It also
    // carries its downloadId and file path. questId is sent as a decimal string.
    result.completedDownloads.forEach { download ->
        _downloadSingleFileMutableLiveData.value = DownloadStateLesson(
            itemId = download.lessonId.toInt(),
            downloadProgress = 100,
            downloadStatus = Status.COMPLETED,
            isDeletionSuccessful = false,
            downloadId = download.downloadId,
            filePath = download.filePath,
            questId = questId.toString(),
        )
    }
}
