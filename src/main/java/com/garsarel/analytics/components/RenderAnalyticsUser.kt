/*
 * Composables that log a user analytics event once on entering composition, then render their
 * content.
 */
package com.garsarel.analytics.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.logUser

@Composable
fun RenderAnalyticsUser(
    event: String,
    map: Map<String, Any>,
    analytics: Analytics = LocalAnalytics.current,
    content: @Composable () -> Unit,
) {
    // The Unit key runs this once per entry into composition, so recomposing with a different
    // event or map does not log again.
    LaunchedEffect(Unit) {
        analytics.trackUserEvent(event, map)
    }
    content()
}

@Composable
fun RenderAnalyticsUser(
    event: AnalyticsEvent,
    analytics: Analytics = LocalAnalytics.current,
    content: @Composable () -> Unit
) {
    LaunchedEffect(Unit) {
        analytics.logUser(event)
    }
    content()
}
