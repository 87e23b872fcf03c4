/*
 * A closed set of stateless download commands, each a Parcelable object, so a when over them is
 * exhaustive and they pass through parcels.
 */
package com.garsarel.controllers.subject

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DownloadAction:Parcelable {
    @Parcelize
    object PauseDownload : DownloadAction()

    @Parcelize
    object ResumeDownload : DownloadAction()

    @Parcelize
    object CancelDownload : DownloadAction()

    @Parcelize
    object DeleteDownloads:DownloadAction()
}
