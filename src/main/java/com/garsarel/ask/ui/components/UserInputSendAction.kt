/*
 * Handles the send button. It runs checkProfanities on the current text and, only when that
 * returns false, sends the text and clears the field to an empty value.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.MutableState

private class UserInputSendAction(
    private val onMessageSent: (String) -> Unit,
    private val textFieldValue: MutableState,
    private val profanities: List<String>,
    private val isError: MutableState,
    private val onProfanityBlock: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!checkProfanities(
                profanities = profanities,
                isError = isError,
                onProfanityBlock = onProfanityBlock,
                text = (textFieldValue.value as androidx.compose.ui.text.input.d).a.a,
            )
        ) {
            // Unlike the keyboard action, this path sends the text without trimming, so " hi "
            // reaches onMessageSent with its spaces.
            onMessageSent((textFieldValue.value as androidx.compose.ui.text.input.d).a.a)
            textFieldValue.value = androidx.compose.ui.text.input.d("")
        }
    }
}
