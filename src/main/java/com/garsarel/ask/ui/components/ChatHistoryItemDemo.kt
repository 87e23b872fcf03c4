/*
 * Previews one chat-history row built from a fixed sample item: a maths question with its answer,
 * marked offline, with an ISO-8601 timestamp and a query count of one.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composable
import com.garsarel.ask.data.type.ChatItem

@Composable
private fun ChatHistoryItemDemo() {
    ChatHistoryItem(
        chatItem = ChatItem(
            id = "1",
            threadId = 1,
            threadTitle = "Mathematics",
            chatId = 1,
            question = "What is the formula for finding the area of a circle?",
            answer = "The formula for finding the area of a circle is πr²",
            origin = "1",
            online = false,
            recordAdded = "2022-09-01T12:00:00.000Z",
            queryCount = 1
        )
    )
}
