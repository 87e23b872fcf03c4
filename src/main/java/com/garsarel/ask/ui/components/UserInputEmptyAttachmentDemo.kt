/*
 * Previews the user input for a signed-out user with no attachments and callbacks that ignore
 * every event.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composable

@Composable
private fun UserInputEmptyAttachmentDemo() {
    AskUserInput(
        files = emptyList(),
        authenticated = false,
        onMessageChange = {},
        onFocusChange = {},
        onDismissFile = {},
        onAddAttachment = {}
    )
}
