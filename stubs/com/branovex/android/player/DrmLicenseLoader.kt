// Stand-in for the DRM player SDK's licence loader (player SDK not served): the licence server can't be had, so every load is refused.
package com.branovex.android.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.branovex.android.drm.DrmTodayConfiguration
import com.branovex.android.player.exceptions.BranovexPlayerException

class DrmLicenseLoader private constructor(
    private val context: Context,
    private val contentUrl: String,
    private val configuration: DrmTodayConfiguration,
    private val callback: Callback
) {
    interface Callback {
        fun onLicenseLoaded()
        fun onLicenseRemoved()
        fun onError(e: BranovexPlayerException)
    }

    /** Asks the licence server for the content's licence: refused, reported to the callback. */
    fun load() {
        Handler(Looper.getMainLooper()).post {
            callback.onError(
                BranovexPlayerException("licence refused for ${configuration.assetId ?: contentUrl}")
            )
        }
    }

    class Builder(
        private val context: Context,
        private val contentUrl: String,
        private val configuration: DrmTodayConfiguration,
        private val callback: Callback
    ) {
        fun get(): DrmLicenseLoader = DrmLicenseLoader(context, contentUrl, configuration, callback)
    }
}
