// Stand-in for the Branovex player SDK (not served): a DRMtoday licence request (server, user, session, merchant, asset, scheme).
package com.branovex.android.drm

import kotlinx.parcelize.Parcelize

@Parcelize
class DrmTodayConfiguration(
    override val licenseServerUrl: String,
    val userId: String,
    val sessionId: String,
    val merchant: String,
    val assetId: String,
    override val drm: Drm,
    override val offlineId: String?
) : DrmConfiguration {

    class Builder(
        private val licenseServerUrl: String,
        private val userId: String,
        private val sessionId: String,
        private val merchant: String,
        private val assetId: String,
        private val drm: Drm
    ) {
        private var offlineId: String? = null

        fun offlineId(offlineId: String?): Builder = apply { this.offlineId = offlineId }

        fun get() = DrmTodayConfiguration(licenseServerUrl, userId, sessionId, merchant, assetId, drm, offlineId)
    }
}
