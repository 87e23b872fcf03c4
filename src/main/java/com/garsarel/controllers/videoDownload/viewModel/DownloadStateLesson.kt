/*
 * Snapshot of one lesson's download state on fetch2 Status and Error, with a single download id,
 * file path, quest id and tracking status.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2.Error
import com.garsarel.data.db.DownloadTrackingStatus

/**
 * Only the first five fields must be given; the rest default to null, false or
 * DownloadTrackingStatus.None.
 */
data class DownloadStateLesson(
    override val itemId: Int,
    override val downloadProgress: Int,
    override val downloadStatus: Status,
    override val isDeletionSuccessful: Boolean,
    val downloadId: Int,
    val filePath: String? = null,
    val questId: String? = null,
    override val errorMsg: Error? = null,
    val isAlreadyDownloaded: Boolean = false,
    val downloadTrackingStatus: DownloadTrackingStatus = DownloadTrackingStatus.None
) : DownloadState()
