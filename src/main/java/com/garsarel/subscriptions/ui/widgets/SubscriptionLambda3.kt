/*
 * Draws SubscriptionContent for thirdPreviewSubscription with the bare Modifier, so the caller
 * adds no layout changes of its own.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val SubscriptionLambda3: @Composable () -> Unit = {
    SubscriptionContent(modifier = Modifier, subscription = thirdPreviewSubscription)
}
