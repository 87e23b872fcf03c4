package com.garsarel.sdk.db

/** The downloadAction value of a download started for a whole chapter (rows store 1 for it). */
object DownloadAction {
    const val BULK_DOWNLOAD = 1
}
