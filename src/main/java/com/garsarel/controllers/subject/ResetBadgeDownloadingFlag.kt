/*
 * Clears the global badge-downloading flag in BadgeDownloader whenever it is invoked.
 */
package com.garsarel.controllers.subject

import com.garsarel.util.BadgeDownloader

internal object ResetBadgeDownloadingFlag : () -> Unit {
    override fun invoke() {
        BadgeDownloader.ARE_BADGES_DOWNLOADING = false
    }
}
