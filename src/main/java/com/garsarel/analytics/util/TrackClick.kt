package com.garsarel.analytics.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garsarel.analytics.components.LocalAnalytics
import unnamed.AnalyticsEvent
import unnamed.clickEvent
import unnamed.logEvent

/** Returns a click handler that logs [event] to the composition's analytics, then runs [onClick]. */
@Composable
fun trackClick(event: AnalyticsEvent, onClick: () -> Unit): () -> Unit {
    val analytics = LocalAnalytics.current
    return remember(event, onClick, analytics) {
        {
            analytics.logEvent(event)
            onClick()
        }
    }
}

/** [trackClick] with the button click event of the button (id to label). */
@Composable
fun trackClick(button: Pair<String, String>, onClick: () -> Unit): () -> Unit =
    trackClick(clickEvent(button.first, button.second), onClick)
