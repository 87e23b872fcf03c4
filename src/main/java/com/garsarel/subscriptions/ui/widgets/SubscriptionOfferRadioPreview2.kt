/*
 * Private composable lambda rendering SubscriptionOfferRadio for the Standard offer type with
 * selected true, the selected counterpart of SubscriptionOfferRadioPreview1.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import unnamed.SubscriptionOfferType

private val SubscriptionOfferRadioPreview2: @Composable () -> Unit = {
    SubscriptionOfferRadio(
        offerType = SubscriptionOfferType.Standard,
        selected = true
    )
}
