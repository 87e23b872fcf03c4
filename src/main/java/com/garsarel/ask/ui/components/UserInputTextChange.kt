/*
 * Stores the new field value on every edit and sets the error flag to false, so any earlier error
 * is cleared by the next change to the text.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.MutableState

private class UserInputTextChange(
    private val textFieldValue: MutableState,
    private val isError: MutableState,
) : (androidx.compose.ui.text.input.d) -> Unit {
    override fun invoke(newText: androidx.compose.ui.text.input.d) {
        textFieldValue.value = newText
        isError.value = false
    }
}
