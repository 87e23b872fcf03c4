/*
 * Records an event as a screen view by casting it to ScreenEvent and passing its screen and
 * realmMap to trackScreen; any other event type throws ClassCastException.
 */
package com.garsarel.analytics.components

import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.ScreenEvent

internal fun trackRenderAnalyticsScreenEvent(
    analytics: Analytics,
    event: AnalyticsEvent
): Unit {
    analytics.trackScreen(
        (event as ScreenEvent).screen,
        (event as ScreenEvent).realmMap
    )
}
