/*
 * Shows Banner with its flag fixed to false, whatever the screen width.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.runtime.Composable

internal val TrialExpiredLambda5: @Composable () -> Unit = {
    Banner(
        false,
    )
}
