/*
 * Shows TopBar with a back-arrow handler that does nothing when tapped.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.runtime.Composable

internal val SubscriptionHistoryLambda2: @Composable () -> Unit = {
    TopBar(
        onBackArrowClick = SubscriptionHistoryLambda2Inner1,
    )
}
