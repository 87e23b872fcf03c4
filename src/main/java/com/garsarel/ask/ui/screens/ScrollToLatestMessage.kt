/*
 * Waits one second, appends an empty ANSWER message, waits 0.2 seconds more, then animates the
 * list toward index list.size.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import com.garsarel.ask.data.type.Message
import com.garsarel.ask.data.type.MessageType
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun scrollToLatestMessage(
  chatUiState: ChatUiState,
  scrollState: LazyListState,
  list: List<Message>,
) {
  delay(1.seconds)
  chatUiState.addMessage(Message(messageText = "", type = MessageType.ANSWER, messageImage = ""))
  delay(0.2.seconds)
  // The list clamps the Int.MAX_VALUE offset, so the scroll ends as far down as it can go.
  scrollState.animateScrollToItem(list.size, scrollOffset = Int.MAX_VALUE)
}
