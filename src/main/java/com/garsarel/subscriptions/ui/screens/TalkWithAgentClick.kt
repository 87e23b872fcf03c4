/*
 * Handles a talk-with-agent click. It records the click on the view model and then forwards to the
 * supplied callback.
 */
package com.garsarel.subscriptions.ui.screens

import com.garsarel.subscriptions.ui.TrialExpiredScreenViewModel

internal class TalkWithAgentClick(private val viewModel : TrialExpiredScreenViewModel, private val onTalkWithAgent : Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        // Passes false here, while CloseWithTrackingAction passes true for its own click.
        viewModel.trackButtonClick(false)
        onTalkWithAgent.invoke()
    }
}
