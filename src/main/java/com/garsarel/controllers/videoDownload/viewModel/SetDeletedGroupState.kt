/*
 * Publishes a successful-deletion state keyed by the download's group, with progress -1 and the
 * download's current status.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Download

internal fun DownloadFileViewModel.setDeletedGroupState(download: Download) {
    _downloadMultipleFilesMutableLiveData.value = DownloadStateChapter(
        itemId = download.group,
        downloadProgress = -1,
        downloadStatus = download.status,
        isDeletionSuccessful = true
    )
}
