/*
 * Formats the base price as text using the caller's DecimalFormat pattern.
 */
package com.garsarel.subscriptions.ui.widgets

import java.text.DecimalFormat

private fun BasePriceFormatter(
    formatter: DecimalFormat,
    basePrice: Float
): String = formatter.format(basePrice)
