/*
 * Pairs a download command with its target item id, and a flag, false by default, marks items
 * already downloaded.
 */
package com.garsarel.controllers.subject

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadActionCallback (
    val downloadStatus: DownloadAction,
    val itemId: Int,
    val isItemAlreadyDownloaded: Boolean = false
):Parcelable
