/*
 * Parcelable bundle of a download state with its cancel-dialog title and message and two flags.
 */
package com.garsarel.controllers.subject

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only itemId has a default (-1), so every other property must be passed when constructing.
 */
@Parcelize
data class DownloadStatusWithMessage(
    val downloadStatus: DownloadStatus,
    val cancelDownloadTitle: String,
    val cancelDownloadMessage: String,
    val initActionOnSingleLesson: Boolean,
    val itemId: Int = -1,
    val isItemAlreadyDownloaded: Boolean
) : Parcelable
