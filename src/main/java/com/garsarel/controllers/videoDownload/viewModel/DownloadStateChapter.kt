/*
 * Snapshot of a chapter's download state, built on the fetch2 Status and Error types.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2.Error

/**
 * downloadIds is a MutableList, so copy() hands the same list to both the old and the new state.
 */
data class DownloadStateChapter(
    override val itemId: Int,
    override val downloadProgress: Int,
    override val downloadStatus: Status,
    override val isDeletionSuccessful: Boolean,
    val downloadIds: MutableList<Pair<Long, Int>> = mutableListOf(),
    override val errorMsg: Error? = null,
    val filePath: String? = null,
    val totalItemsDownloaded : Int = 0
) : DownloadState()
