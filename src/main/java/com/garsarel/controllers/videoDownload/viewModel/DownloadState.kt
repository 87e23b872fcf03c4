/*
 * Common shape of a download update: item id, progress, Fetch status, deletion outcome and
 * optional Fetch error.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Status

abstract class DownloadState {
    abstract val itemId: Int
    abstract val downloadProgress: Int
    abstract val downloadStatus: Status
    abstract val isDeletionSuccessful: Boolean
    abstract val errorMsg: Error?
}
