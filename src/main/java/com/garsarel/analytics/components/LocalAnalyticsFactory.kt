/*
 * Produces a fresh PreviewAnalytics on each call, built from a DeviceInfo labelled "Preview" that
 * carries this device's manufacturer, model, release codename and SDK level.
 */
package com.garsarel.analytics.components

import android.os.Build
import unnamed.Analytics
import unnamed.DeviceInfo
import unnamed.PreviewAnalytics

internal object LocalAnalyticsFactory : () -> Analytics {
    override fun invoke(): Analytics {
        return PreviewAnalytics(
            DeviceInfo(
                "Preview",
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.CODENAME,
                Build.VERSION.SDK_INT,
                "-1"
            ),
            null
        )
    }
}
