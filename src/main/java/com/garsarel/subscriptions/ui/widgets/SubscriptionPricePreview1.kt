/*
 * Private composable lambda rendering SubscriptionPrice for a Standard offer at 20000 in naira,
 * with a non-null originalPrice of 25000.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import unnamed.SubscriptionOfferType

private val SubscriptionPricePreview1: @Composable () -> Unit = {
    SubscriptionPrice(
        offerType = SubscriptionOfferType.Standard,
        price = 20000F,
        currency = "₦",
        originalPrice = 25000F
    )
}
