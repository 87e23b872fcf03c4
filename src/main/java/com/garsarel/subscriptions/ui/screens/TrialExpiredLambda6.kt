/*
 * Shows Banner with its flag fixed to true, whatever the screen width.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.runtime.Composable

internal val TrialExpiredLambda6: @Composable () -> Unit = {
    Banner(
        true,
    )
}
