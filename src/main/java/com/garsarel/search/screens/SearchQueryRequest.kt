/*
 * Reads the current search text and, once it is long enough, sends it trimmed with the subject id
 * as a SearchQuery action.
 */
package com.garsarel.search.screens

import unnamed.SearchQuery
import androidx.compose.runtime.MutableState
import unnamed.vg4

internal class SearchQueryRequest(
    private val searchTextState: MutableState,
    private val onSearchScreenAction: vg4,
    private val subjectId: Long
) {
    operator fun invoke() {
        val query: String = searchTextState.getValue() as String
        // Length is checked before trimming, so "a " passes and is sent as "a".
        if (query.length >= 2) {
            onSearchScreenAction.invoke((SearchQuery(query.trim(), subjectId)))
        }
    }
}
