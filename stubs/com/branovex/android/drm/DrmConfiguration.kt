// Stand-in for the Branovex player SDK (not served): what a DRM licence is fetched with.
package com.branovex.android.drm

import android.os.Parcelable

interface DrmConfiguration : Parcelable {
    val licenseServerUrl: String
    val drm: Drm
    val offlineId: String?
}
