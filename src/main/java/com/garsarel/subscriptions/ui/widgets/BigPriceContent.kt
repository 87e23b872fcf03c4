/*
 * Composable that forwards color, price and currency unchanged to BigPrice, adding no layout or
 * state.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable

@Composable
private fun BigPriceContent(
    color: Long,
    price: String,
    currency: String
) {
    BigPrice(
        color = color,
        price = price,
        currency = currency
    )
}
