/*
 * Forwards the given Analytics and event unchanged to AnalyticsTracking.logEvent.
 */
package com.garsarel.analytics.components

import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracking

internal fun trackRenderAnalyticsEvent(
    analytics: Analytics,
    event: AnalyticsEvent
): Unit {
    AnalyticsTracking.logEvent(analytics, event)
}
