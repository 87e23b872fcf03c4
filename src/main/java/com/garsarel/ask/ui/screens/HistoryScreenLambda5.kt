/*
 * Renders AskerInteractedCard for a fixed ChatItem built from literal values.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.runtime.Composable
import com.garsarel.ask.data.type.ChatItem

internal object HistoryScreenLambda5 {
    /**
     * ChatItem takes its arguments by position, so they must follow the order of its constructor.
     * A new instance is made on each recomposition.
     */
    val content: @Composable () -> Unit = {
        AskerInteractedCard(
            ChatItem(
                "1",
                1,
                "Mathematics",
                6,
                "What is 2x - 3 = 4?",
                "I don't know",
                "123",
                false,
                "2023-06-30T15:20:30.123Z",
                1
            )
        )
    }
}
