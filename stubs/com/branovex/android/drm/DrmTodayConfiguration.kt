// Stand-in for the DRM player SDK's licence-server configuration (player SDK not served): holds what the app sets.
package com.branovex.android.drm

class DrmTodayConfiguration private constructor(
    val url: String,
    val userId: String,
    val sessionId: String,
    val merchant: String,
    val assetId: String?,
    val drm: Drm,
    val offlineId: String?
) {
    class Builder(
        private val url: String,
        private val userId: String,
        private val sessionId: String,
        private val merchant: String,
        private val assetId: String?,
        private val drm: Drm
    ) {
        private var offlineId: String? = null

        /** The key under which the licence is kept for offline playback. */
        fun offlineId(offlineId: String?): Builder = apply { this.offlineId = offlineId }

        fun get(): DrmTodayConfiguration =
            DrmTodayConfiguration(url, userId, sessionId, merchant, assetId, drm, offlineId)
    }
}
