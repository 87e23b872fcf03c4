/*
 * Private composable lambda rendering SubscriptionItem with the bare Modifier companion, which
 * adds no layout changes, and SubscriptionPreviewData's alternateSubscription sample.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.SubscriptionPreviewData

private val SubscriptionPreview5: @Composable () -> Unit = {
    SubscriptionItem(
        modifier = Modifier,
        subscription = SubscriptionPreviewData.alternateSubscription
    )
}
