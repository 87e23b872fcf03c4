/*
 * Holds a composable that draws SubscriptionHistory with all its default arguments.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable

internal val SubscriptionHistoryLambda1: @Composable () -> Unit = {
    SubscriptionHistory()
}
