/*
 * Private composable lambda showing SubscriptionOfferDuration with a three-month duration and a
 * non-null credit line.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable

private val SubscriptionOfferDurationPreview1: @Composable () -> Unit = {
    SubscriptionOfferDuration(
        duration = "3 Months",
        credit = "Valid for 90 days"
    )
}
