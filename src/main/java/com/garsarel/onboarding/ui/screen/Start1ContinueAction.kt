package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

// Continue button click action.
internal class Start1ContinueAction(
    private val progressTo: (String, Int, Int) -> Unit,
    private val selectedDelegate: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Passes the chosen option as the route and moves to step 2 of 5.
        progressTo(
            // Value is non-null because the Continue button is enabled only when an option is selected.
            checkNotNull(selectedDelegate.value), 2, 5
        )
    }
}
