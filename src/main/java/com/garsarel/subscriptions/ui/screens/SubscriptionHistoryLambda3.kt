/*
 * Shows TopBar wired to a back-arrow handler that ignores taps.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.runtime.Composable

internal val SubscriptionHistoryLambda3: @Composable () -> Unit = {
    TopBar(
        onBackArrowClick = SubscriptionHistoryLambda3Inner1,
    )
}
