/*
 * Private composable lambda showing SubscriptionOfferDuration with a twelve-month duration and
 * credit set to null.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable

private val SubscriptionOfferDurationPreview2: @Composable () -> Unit = {
    SubscriptionOfferDuration(
        duration = "12 Months",
        credit = null
    )
}
