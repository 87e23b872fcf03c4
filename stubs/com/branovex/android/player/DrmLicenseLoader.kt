// Stand-in for the Branovex player SDK (not served) and its DRMtoday licence server: every licence request is refused.
package com.branovex.android.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.branovex.android.drm.DrmConfiguration
import com.branovex.android.player.exceptions.BranovexPlayerException

class DrmLicenseLoader private constructor(
    private val url: String,
    private val configuration: DrmConfiguration,
    private val callback: Callback
) {
    interface Callback {
        fun onLicenseLoaded()
        fun onLicenseRemoved()
        fun onError(e: BranovexPlayerException)
    }

    /** The licence server refuses: the callback gets an error, never a licence. */
    fun load() {
        Handler(Looper.getMainLooper()).post {
            callback.onError(
                BranovexPlayerException("Licence refused by ${configuration.licenseServerUrl} for $url")
            )
        }
    }

    class Builder(
        context: Context,
        private val url: String,
        private val configuration: DrmConfiguration,
        private val callback: Callback
    ) {
        fun get() = DrmLicenseLoader(url, configuration, callback)
    }
}
