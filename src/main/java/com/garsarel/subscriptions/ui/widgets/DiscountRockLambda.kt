/*
 * Captures a DiscountRock call's modifier, colour, discount amount and flags, so the composer can
 * replay that call on restart.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class DiscountRockLambda(private val modifier: Modifier, private val color: Long, private val discountAmount: Float,
    private val changed: Int,
    private val defaultFlags: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Or-ing 1 into changed forces the replay to recompose, and defaultFlags keeps the same
    // parameters marked as defaulted.
    DiscountRock(modifier=modifier, color=color, discountAmount=discountAmount, p1,
        updateChangedFlags(changed or 1), defaultFlags)
  }
}
