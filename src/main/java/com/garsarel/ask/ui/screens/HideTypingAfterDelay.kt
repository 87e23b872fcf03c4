/*
 * Waits two seconds while suspended, then calls stopTyping on the given chatUiState.
 */
package com.garsarel.ask.ui.screens

import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun hideTypingAfterDelay(chatUiState: ChatUiState) {
    delay(2.toDuration(DurationUnit.SECONDS))
    chatUiState.stopTyping()
}
