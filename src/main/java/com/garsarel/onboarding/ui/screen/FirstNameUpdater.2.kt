package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

private class FirstNameUpdater(private val firstNameState: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Writing the state recomposes its readers; the text is stored unfiltered.
        firstNameState.value = it
    }
}
