/*
 * Composable extensions that log this event as an event, screen or user event through
 * LocalAnalytics.current. They run in the composable body, not in an effect, so they log again
 * each time the calling scope recomposes.
 */
package com.garsarel.analytics.util

import androidx.compose.runtime.Composable
import com.garsarel.analytics.components.LocalAnalytics
import unnamed.AnalyticsEvent
import unnamed.logEvent
import unnamed.logScreen
import unnamed.logUser

@Composable
fun AnalyticsEvent.trackEvent() {
    LocalAnalytics.current.logEvent(this)
}

@Composable
fun AnalyticsEvent.trackScreen() {
    LocalAnalytics.current.logScreen(this)
}

@Composable
fun AnalyticsEvent.trackUser() {
    LocalAnalytics.current.logUser(this)
}
