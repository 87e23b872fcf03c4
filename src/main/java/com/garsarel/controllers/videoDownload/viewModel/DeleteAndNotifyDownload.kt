/*
 * Removes a deleted lesson's row through the repository. Only when at least one row went away does
 * it post a DownloadStateLesson to the single-file LiveData, on the main thread, where
 * MutableLiveData.value must be set. A null quest is stored as quest id -1.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Download
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun DownloadFileViewModel.deleteAndNotifyDownload(
    subjectId: Long,
    download: Download,
    quest: String?
) {
    val questId: Long = quest?.toLong() ?: -1
    val rowsDeleted = repo.deleteDownload(
        subjectId = subjectId,
        groupId = download.group,
        questId = questId,
        lessonId = download.identifier,
        isChapterDownload = false
    )
    Timber.d("Number of rows deleted: $rowsDeleted")

    if (rowsDeleted > 0) {
        withContext(Dispatchers.Main) {
            _downloadSingleFileMutableLiveData.value = DownloadStateLesson(
                download.identifier.toInt(),
                -1,
                download.status,
                true,
                download.id,
                questId = quest
            )
        }
    }
}
