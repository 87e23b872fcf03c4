/*
 * Composable that forwards color, price and currency unchanged to StrikethroughPrice; price
 * arrives as text, not a number.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable

@Composable
private fun StrikethroughPriceContent(
    color: Long,
    price: String,
    currency: String
) {
    StrikethroughPrice(
        color = color,
        price = price,
        currency = currency
    )
}
