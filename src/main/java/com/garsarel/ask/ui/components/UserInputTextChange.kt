package com.garsarel.ask.ui.components

import unnamed.gf7

private class UserInputTextChange(
    private val textFieldValue: gf7,
    private val isError: gf7,
) : (androidx.compose.ui.text.input.d) -> Unit {
    /**
     * Any edit clears the profanity error flag.
     */
    override fun invoke(newText: androidx.compose.ui.text.input.d) {
        textFieldValue.value = newText
        isError.value = false
    }
}
