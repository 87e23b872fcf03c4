/*
 * Declares the badge image download contract, reporting completion through one of two callbacks.
 */
package com.garsarel.data.repositories

import android.content.Context

interface SyncRepo {

    fun downloadBadges(context: Context, isDownloaded: Boolean, onSuccess: () -> Unit, onFailure: (String) -> Unit)

}
