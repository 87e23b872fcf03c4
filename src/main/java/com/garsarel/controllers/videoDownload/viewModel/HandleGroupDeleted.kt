/*
 * Deletes a group download's rows from the repository and, only when at least one row was removed,
 * publishes the deleted-group state on the main thread.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

internal suspend fun DownloadFileViewModel.handleGroupDeleted(
    subjectId: Long,
    download: Download,
    questId: String?
) {
    val rowsDeleted = repo.deleteDownload(
        subjectId = subjectId,
        groupId = download.group,
        questId = questId?.toLong() ?: -1L,
        lessonId = download.identifier,
        isChapterDownload = true
    )
    Timber.d("Number of rows deleted: $rowsDeleted")
    // If no rows were deleted, no state is emitted.
    if (rowsDeleted > 0) {
        // setDeletedGroupState assigns a LiveData value directly, so it runs on Dispatchers.Main.
        withContext(Dispatchers.Main) {
            setDeletedGroupState(download)
        }
    }
}
