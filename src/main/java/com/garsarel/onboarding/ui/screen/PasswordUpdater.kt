/*
 * Writes each new password string into the held MutableState, overwriting whatever it held before.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

private class PasswordUpdater(private val passwordState: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        passwordState.value = it
    }
}
