/*
 * Previews a chat bubble holding a question message with an empty timestamp and a navigation
 * callback that does nothing.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composable
import com.garsarel.ask.data.type.Message
import com.garsarel.ask.data.type.MessageType

@Composable
private fun ChatBubbleQuestionDemo() {
    ChatBubble(
        message = Message(
            content = "What is 3x - 12 = 100?",
            sentFrom = MessageType.QUESTION,
            sentAt = ""
        ),
        goToAnswer = {}
    )
}
