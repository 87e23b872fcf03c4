/*
 * Previews a chat bubble in the typing state for a question being asked, wrapped in the app theme.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.garsarel.ask.data.type.Message
import com.garsarel.ask.data.type.MessageType
import com.garsarel.designsystem.theme.AppTheme

@Preview
@PreviewScreenSizes
@Composable
private fun ChatBubbleAskTypingPreview() {
    AppTheme {
        // Only sender, time and type are passed, so the content is whatever the constructor
        // defaults to.
        val question = Message(
            "Kim",
            "18:30, May 8",
            MessageType.ASK_TYPING
        )
        ChatBubble(
            message = question,
            onSubjectSelected = {}
        )
    }
}
