/*
 * Shows ModalSheet with a default SubscriptionBlockerState, a snackbar host and a close handler
 * that does nothing. The snackbar state survives recomposition, but the blocker state is rebuilt
 * on each recomposition.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.SubscriptionBlockerState

internal val SubscriptionBlockerLambda6: @Composable () -> Unit = {
    ModalSheet(
        state = SubscriptionBlockerState(),
        snackbarHostState = remember { SnackbarHostState() },
        onClose = SubscriptionBlockerLambda6Inner2,
    )
}
