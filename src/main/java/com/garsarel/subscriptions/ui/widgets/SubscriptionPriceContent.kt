/*
 * Composable that passes all arguments unchanged to SubscriptionPrice. The prices stay unformatted
 * Floats, and a null strikePrice is passed through as is.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun SubscriptionPriceContent(
    modifier: Modifier,
    color: Long,
    basePrice: Float,
    currency: String,
    strikePrice: Float?
) {
    SubscriptionPrice(
        modifier = modifier,
        color = color,
        basePrice = basePrice,
        currency = currency,
        strikePrice = strikePrice
    )
}
