/*
 * A click action that inverts a shared Compose Boolean state on each call.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.MutableState

class ToggleDisabledAction(
    private val isDisabled: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        isDisabled.value = !isDisabled.value
    }
}
