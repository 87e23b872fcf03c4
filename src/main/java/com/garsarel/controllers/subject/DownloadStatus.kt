/*
 * Closed set of three parcelable download states, each a singleton object, so a when over them can
 * be exhaustive.
 */
package com.garsarel.controllers.subject

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DownloadStatus: Parcelable {
    @Parcelize
    object Downloaded : DownloadStatus()

    @Parcelize
    object Downloading : DownloadStatus()

    @Parcelize
    object Paused : DownloadStatus()
}
