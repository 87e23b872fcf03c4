/*
 * Holds a composable that draws SubscriptionHistoryItem for the fixed previewSubscription value.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable

internal val SubscriptionHistoryItemLambda1: @Composable () -> Unit = {
    SubscriptionHistoryItem(subscription = previewSubscription)
}
