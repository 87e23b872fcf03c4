/*
 * Subscribe click handler that records a non-close button click on the view model, then runs the
 * caller's onSubscribeNow callback.
 */
package com.garsarel.subscriptions.ui.screens

import com.garsarel.subscriptions.ui.TrialLimitedAccessScreenViewModel

internal class SubscribeNowAction(
    private val viewModel: TrialLimitedAccessScreenViewModel,
    private val onSubscribeNow: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.trackButtonClick(isClosedByUser = false)
        onSubscribeNow()
    }
}
