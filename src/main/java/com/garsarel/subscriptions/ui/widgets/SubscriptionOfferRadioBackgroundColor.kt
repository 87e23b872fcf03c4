/*
 * Yields the stored color while isSelected is true and Color.Transparent otherwise, computed anew
 * on each invoke call.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.ui.graphics.Color

internal class SubscriptionOfferRadioBackgroundColor(private val isSelected: Boolean, private val color: Color) : Function0<Color> {
    override fun invoke(): Color {
        return if (isSelected) color else Color.Transparent
    }
}
