/*
 * Formats a discount after clamping it to the range 0 to 100, so 120.5F is formatted as 100F and
 * -3F as 0F.
 */
package com.garsarel.subscriptions.ui.widgets

import java.text.DecimalFormat

class NormalizedDiscountLambda(private val discountAmount: Float, private val formatter: DecimalFormat) : Function0<String> {
  /**
   * The clamp runs before formatting, so the formatter never receives a value outside 0 to 100.
   */
  override fun invoke(): String = formatter.format(
    discountAmount.coerceIn(minimumValue = 0F, maximumValue = 100F))
}
