/*
 * Starts a coroutine in scope and returns at once; that coroutine later scrolls the lazy list to
 * index list.size with the largest offset, aiming at its bottom.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import com.garsarel.ask.data.type.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal fun scrollToLatest(
    scope: CoroutineScope,
    scrollState: LazyListState,
    list: List<Message>
) {
    scope.launch {
        // The 0.2-second wait runs inside the coroutine, so the caller never blocks.
        delay(0.2.toDuration(DurationUnit.SECONDS))
        scrollState.scrollToItem(
            list.size,
            Int.MAX_VALUE
        )
    }
}
