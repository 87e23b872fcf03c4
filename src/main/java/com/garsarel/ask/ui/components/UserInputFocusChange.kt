/*
 * Reacts to text field focus events. It calls onTextFieldFocused only when the new focus differs
 * from the stored one, then stores the new focus and launches a coroutine calling a(null) on the
 * requester on every event.
 */
package com.garsarel.ask.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.runtime.MutableState
import unnamed.j74
import unnamed.ok0

private class UserInputFocusChange(
    private val onTextFieldFocused: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lastFocusState: MutableState,
    private val bringIntoViewRequester: ok0,
) : (j74) -> Unit {
    override fun invoke(state: j74) {
        if (lastFocusState.value as Boolean != state.isFocused) {
            onTextFieldFocused(state.isFocused)
        }
        // The value is stored even when unchanged, so the next event compares against the latest
        // focus.
        lastFocusState.value = state.isFocused
        coroutineScope.launch { (bringIntoViewRequester as androidx.compose.foundation.relocation.b).a(null) }
    }
}
