package com.garsarel.analytics.util

import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.logEvent
import unnamed.logScreen
import unnamed.logUser

/**
 * Returns a block that tracks this event before running [block].
 */
fun AnalyticsEvent.eventWhen(analytics: Analytics, block: () -> Unit): () -> Unit = {
    analytics.logEvent(this)
    block.invoke()
}

/**
 * Returns a block that tracks this screen before running [block].
 */
fun AnalyticsEvent.screenWhen(analytics: Analytics, block: () -> Unit): () -> Unit = {
    analytics.logScreen(this)
    block.invoke()
}

/**
 * Returns a block that tracks this user event before running [block].
 */
fun AnalyticsEvent.userWhen(analytics: Analytics, block: () -> Unit): () -> Unit = {
    analytics.logUser(this)
    block.invoke()
}
