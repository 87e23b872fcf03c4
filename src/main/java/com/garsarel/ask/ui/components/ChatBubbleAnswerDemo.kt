/*
 * Previews a chat bubble holding an answer message with an empty timestamp and a navigation
 * callback that does nothing.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composable
import com.garsarel.ask.data.type.Message
import com.garsarel.ask.data.type.MessageType

@Composable
private fun ChatBubbleAnswerDemo() {
    ChatBubble(
        message = Message(
            content = "I can assist you in two ways",
            sentFrom = MessageType.ANSWER,
            sentAt = ""
        ),
        goToAnswer = {}
    )
}
