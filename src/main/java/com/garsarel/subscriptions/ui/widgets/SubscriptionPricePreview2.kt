/*
 * Private composable lambda rendering SubscriptionPrice for a Standard offer at 20000 in naira,
 * with originalPrice set to null.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import unnamed.SubscriptionOfferType

private val SubscriptionPricePreview2: @Composable () -> Unit = {
    SubscriptionPrice(
        offerType = SubscriptionOfferType.Standard,
        price = 20000F,
        currency = "₦",
        originalPrice = null
    )
}
