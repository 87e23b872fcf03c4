/*
 * Stores each new last-name string in the held MutableState, replacing the previous value
 * outright.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

private class LastNameUpdater(private val lastNameState: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        lastNameState.value = it
    }
}
