/*
 * Draws SubscriptionContent with the bare Modifier and null as the subscription, so the content is
 * shown with no subscription.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val SubscriptionLambda1: @Composable () -> Unit = {
    SubscriptionContent(modifier = Modifier, subscription = null)
}
