/*
 * Copies the speech input into the search text; empty or whitespace-only input leaves the current
 * text in place.
 */
package com.garsarel.search.screens

import androidx.compose.runtime.MutableState

internal class SpeechInputUpdate(
    private val speechInput: String,
    private val searchTextState: MutableState
) {
    operator fun invoke() {
        if (!speechInput.isBlank()) {
            searchTextState.setValue(speechInput)
        }
    }
}
