/*
 * Holds a composable that draws SubscriptionHelp with all its default arguments.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable

internal val SubscriptionHelpLambda1: @Composable () -> Unit = {
    SubscriptionHelp()
}
