/*
 * Previews a chat bubble for an answer whose content and timestamp are both empty, with a no-op
 * callback.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composable
import com.garsarel.ask.data.type.Message
import com.garsarel.ask.data.type.MessageType

@Composable
private fun ChatBubbleEmptyDemo() {
    ChatBubble(
        message = Message(
            content = "",
            sentFrom = MessageType.ANSWER,
            sentAt = ""
        ),
        goToAnswer = {}
    )
}
