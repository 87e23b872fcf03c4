/*
 * Draws SubscriptionHistoryItemContent with the bare Modifier, so the caller adds no size, padding
 * or other layout change.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val SubscriptionHistoryItemLambda2: @Composable () -> Unit = {
    SubscriptionHistoryItemContent(modifier = Modifier)
}
