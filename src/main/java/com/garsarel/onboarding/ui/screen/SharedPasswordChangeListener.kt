package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

/**
 * Text change handler that overwrites the shared password state with each edited value.
 */
internal class SharedPasswordChangeListener(
    private val password: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        password.value = it
    }
}
