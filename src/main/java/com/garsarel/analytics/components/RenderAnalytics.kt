package com.garsarel.analytics.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.logEvent
import unnamed.logScreen

/** Provides the analytics of [LocalAnalyticsFactory] to [content]. */
@Composable
fun CompositionAnalyticsProvider(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAnalytics provides LocalAnalyticsFactory(), content = content)
}

/** Sends [event] with [map] once when this enters the composition, then shows [content]. */
@Composable
fun RenderAnalyticsEvent(
    event: String,
    map: Map<String, Any>,
    analytics: Analytics = LocalAnalytics.current,
    content: @Composable () -> Unit,
) {
    LaunchedEffect(Unit) { analytics.trackEvent(event, map) }
    content()
}

@Composable
fun RenderAnalyticsEvent(
    event: AnalyticsEvent,
    analytics: Analytics = LocalAnalytics.current,
    content: @Composable () -> Unit,
) {
    LaunchedEffect(Unit) { analytics.logEvent(event) }
    content()
}

/** Sends the screen [event] with [map] once when this enters the composition, then shows [content]. */
@Composable
fun RenderAnalyticsScreen(
    event: String,
    map: Map<String, Any>,
    analytics: Analytics = LocalAnalytics.current,
    content: @Composable () -> Unit,
) {
    LaunchedEffect(Unit) { analytics.trackScreen(event, map) }
    content()
}

@Composable
fun RenderAnalyticsScreen(
    event: AnalyticsEvent,
    analytics: Analytics = LocalAnalytics.current,
    content: @Composable () -> Unit,
) {
    LaunchedEffect(Unit) { analytics.logScreen(event) }
    content()
}

/** Sends the [unnamed.ScreenEvent] [event] once when this enters the composition, then shows [content]. */
@Composable
fun RenderAnalyticsScreenEvent(
    event: AnalyticsEvent,
    analytics: Analytics = LocalAnalytics.current,
    content: @Composable () -> Unit,
) {
    LaunchedEffect(Unit) { trackRenderAnalyticsScreenEvent(analytics, event) }
    content()
}
