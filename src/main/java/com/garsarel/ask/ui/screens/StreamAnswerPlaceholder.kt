/*
 * Suspends for one second, then appends an empty ANSWER message to chatUiState. It waits 0.2
 * seconds more, then scrolls to index list.size with the largest offset, aiming at the list's end.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import com.garsarel.ask.data.type.Message
import com.garsarel.ask.data.type.MessageType
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun streamAnswerPlaceholder(
    chatUiState: ChatUiState,
    scrollState: LazyListState,
    list: List<Message>
) {
    delay(1.toDuration(DurationUnit.SECONDS))
    chatUiState.addMessage(Message("", MessageType.ANSWER, ""))
    delay(0.2.toDuration(DurationUnit.SECONDS))
    scrollState.scrollToItem(list.size, Int.MAX_VALUE)
}
