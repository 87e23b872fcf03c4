/*
 * Emits one paused state per paused lesson in the resumed-download result, keeping each lesson's
 * stored progress.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Status
import com.garsarel.data.db.OverAllResumedDownloads

internal fun DownloadFileViewModel.setPausedLessonStates(
    result: OverAllResumedDownloads, questId: Long
) {
    // Unlike completed lessons, no file path is set. Each lessonId is narrowed to Int for itemId,
    // and questId is sent as a string.
    result.pausedLessons.forEach { download ->
        _downloadSingleFileMutableLiveData.value = DownloadStateLesson(
            itemId = download.lessonId.toInt(),
            downloadProgress = download.progress,
            downloadStatus = Status.PAUSED,
            isDeletionSuccessful = false,
            downloadId = download.downloadId,
            questId = questId.toString(),
        )
    }
}
