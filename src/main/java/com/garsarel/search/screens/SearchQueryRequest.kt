package com.garsarel.search.screens

import unnamed.SearchQuery
import unnamed.gf7
import unnamed.vg4

internal class SearchQueryRequest(
    private val searchTextState: gf7,
    private val onSearchScreenAction: vg4,
    private val subjectId: Long
) {
    operator fun invoke() {
        val query: String = searchTextState.getValue() as String
        // Length is checked before trimming, so "a " (length 2) sends "a".
        if (query.length >= 2) {
            onSearchScreenAction.invoke((SearchQuery(query.trim(), subjectId)))
        }
    }
}
