/*
 * Formats an optional strike price; a null input returns null without formatting.
 */
package com.garsarel.subscriptions.ui.widgets

import java.text.DecimalFormat

private fun StrikePriceFormatter(
    strikePrice: Float?,
    formatter: DecimalFormat
): String? = strikePrice?.let { formatter.format(it) }
