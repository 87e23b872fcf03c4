/*
 * Private composable lambda that renders SubscriptionOfferPlaceholder, called with no arguments.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable

private val SubscriptionOfferPlaceholderPreview1: @Composable () -> Unit = {
    SubscriptionOfferPlaceholder()
}
