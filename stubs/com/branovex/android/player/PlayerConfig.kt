// Stand-in for the Branovex player SDK (not served): what PlayerController.open plays.
package com.branovex.android.player

import com.branovex.android.drm.DrmConfiguration

class PlayerConfig(
    val url: String,
    val drmConfiguration: DrmConfiguration?,
    val autoPlay: Boolean,
    val positionUs: Long
) {
    class Builder(private val url: String) {
        private var drmConfiguration: DrmConfiguration? = null
        private var autoPlay = true
        private var positionUs = 0L

        fun drmConfiguration(configuration: DrmConfiguration?): Builder = apply { drmConfiguration = configuration }
        fun autoPlay(autoPlay: Boolean): Builder = apply { this.autoPlay = autoPlay }
        fun positionUs(positionUs: Long): Builder = apply { this.positionUs = positionUs }
        fun get() = PlayerConfig(url, drmConfiguration, autoPlay, positionUs)
    }
}
