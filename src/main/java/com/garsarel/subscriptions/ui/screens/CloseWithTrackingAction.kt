/*
 * Handles a close click. It turns off a shared enabled state, records the click on the view model
 * with true, and then calls the close callback.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.runtime.MutableState
import com.garsarel.subscriptions.ui.TrialExpiredScreenViewModel

internal class CloseWithTrackingAction(private val viewModel : TrialExpiredScreenViewModel, private val onClose : Function0<Unit>, private val isEnabled : MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        // The state is written only while it is still true. A repeated click leaves it alone, but
        // tracking and onClose still run every time.
        if (isEnabled.value) {
            isEnabled.value = false
        }
        viewModel.trackButtonClick(true)
        onClose.invoke()
    }
}
