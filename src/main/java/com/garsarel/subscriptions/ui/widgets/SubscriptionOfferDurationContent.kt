/*
 * Captures one SubscriptionOfferDuration call's modifier, both strings and flag masks so the
 * Compose runtime can replay that call as a restart lambda.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes SubscriptionOfferDuration with the arguments it was first called with.
internal class SubscriptionOfferDurationContent(private val modifier: Modifier, private val duration: String, private val durationHelper: String, private val changed: Int, private val default: Int) : Function2<Composer, Int, Unit> {
    /**
     * p2 is unused; default passes through as is, and changed gets its lowest bit set before the
     * replay.
     */
    override fun invoke(p1: Composer, p2: Int) {
        SubscriptionOfferDuration(
            modifier,
            duration,
            durationHelper,
            p1,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
