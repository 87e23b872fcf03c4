/*
 * Private composable lambda rendering SubscriptionOfferRadio for the Standard offer type with
 * selected false, the unselected counterpart of SubscriptionOfferRadioPreview2.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import unnamed.SubscriptionOfferType

private val SubscriptionOfferRadioPreview1: @Composable () -> Unit = {
    SubscriptionOfferRadio(
        offerType = SubscriptionOfferType.Standard,
        selected = false
    )
}
