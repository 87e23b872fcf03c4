package com.garsarel.search.screens

import unnamed.gf7

internal class SpeechInputUpdate(
    private val speechInput: String,
    private val searchTextState: gf7
) {
    operator fun invoke() {
        // Blank or whitespace-only speech leaves the current search text unchanged.
        if (!speechInput.isBlank()) {
            searchTextState.setValue(speechInput)
        }
    }
}
