/*
 * Draws SubscriptionContent for secondPreviewSubscription with the bare Modifier, so the caller
 * adds no layout changes of its own.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val SubscriptionLambda2: @Composable () -> Unit = {
    SubscriptionContent(modifier = Modifier, subscription = secondPreviewSubscription)
}
