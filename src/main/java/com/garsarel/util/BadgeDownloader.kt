/*
 * Runs a badge download through SyncRepo and reports back through the given callbacks. syncRepo is
 * injected in init, so it is ready before startDownloading is called.
 */
package com.garsarel.util

import android.content.Context
import com.garsarel.GarsaRelApp
import com.garsarel.data.repositories.SyncRepo
import javax.inject.Inject

class BadgeDownloader(
    val context: Context,
    val onSuccess: () -> Unit,
    val onFailure: (String?) -> Unit
) {

    @Inject
    lateinit var syncRepo: SyncRepo

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    fun startDownloading() {
        syncRepo.downloadBadges(context, false, onSuccess, onFailure)
    }

    companion object {
        var ARE_BADGES_DOWNLOADING = false
    }
}
