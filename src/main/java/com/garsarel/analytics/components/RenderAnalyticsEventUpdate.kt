/*
 * Restart lambda that calls RenderAnalyticsEvent again with the event, analytics, content and
 * defaultFlags it was built with, on the composer handed to invoke.
 */
package com.garsarel.analytics.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import unnamed.Analytics
import unnamed.AnalyticsEvent

internal class RenderAnalyticsEventUpdate(
    private val event: AnalyticsEvent,
    private val analytics: Analytics?,
    private val content: Function2<Composer, Int, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed flags passed on are the stored ones with bit 0 set, run through
        // updateChangedFlags.
        RenderAnalyticsEvent(
            event,
            analytics,
            content,
            composer,
            updateChangedFlags(changedFlags or 0b1),
            defaultFlags
        )

    }
}
