/*
 * Close handler that records a user-initiated close on the view model first, then runs the
 * caller's onClose callback.
 */
package com.garsarel.subscriptions.ui.screens

import com.garsarel.subscriptions.ui.TrialLimitedAccessScreenViewModel

internal class CloseAction(
    private val viewModel: TrialLimitedAccessScreenViewModel,
    private val onClose: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.trackButtonClick(isClosedByUser = true)
        onClose()
    }
}
