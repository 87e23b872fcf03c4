/*
 * Handles the keyboard action. It checks the current text with checkProfanities and, only when
 * that returns false, sends the text and then resets the field to an empty value.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.MutableState
import unnamed.z16

private class UserInputKeyboardSend(
    private val onMessageSent: (String) -> Unit,
    private val textFieldValue: MutableState,
    private val profanities: List<String>,
    private val isError: MutableState,
    private val onProfanityBlock: (String) -> Unit,
) : (z16) -> Unit {
    override fun invoke(keyboardActions: z16) {
        if (!checkProfanities(
                profanities = profanities,
                isError = isError,
                onProfanityBlock = onProfanityBlock,
                text = (textFieldValue.value as androidx.compose.ui.text.input.d).a.a,
            )
        ) {
            // The check sees the untrimmed text, but the sent text is trimmed, so " hi " passes
            // the check as typed and arrives as "hi".
            onMessageSent((textFieldValue.value as androidx.compose.ui.text.input.d).a.a.trim())
            textFieldValue.value = androidx.compose.ui.text.input.d("")
        }
    }
}
