/*
 * Captures one SubscriptionOfferRadio call's modifier, color, selection state and flag masks so
 * the Compose runtime can replay that call as a restart lambda.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Recomposes SubscriptionOfferRadio with the arguments it was first called with.
internal class SubscriptionOfferRadioContent(private val modifier: Modifier, private val color: Color, private val isSelected: Boolean, private val changed: Int, private val default: Int) : Function2<Composer, Int, Unit> {
    /**
     * p2 is unused; the replay sets the lowest changed bit and keeps default, so arguments that
     * took their default still do.
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        SubscriptionOfferRadio(
            modifier = modifier,
            color = color,
            isSelected = isSelected,
            p1,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
