/*
 * Adds one lazy item per search result, and each item draws its own row by index.
 */
package com.garsarel.search.components

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.searchResultListContent(
    searchResult: List<SearchResult>,
    searchText: String,
    onSearchScreenAction: (SearchActions) -> Unit,
    context: Context,
    subjectId: Long
) {
    // The size is read once per call, so the list should not change length while it is shown.
    val size = searchResult.size

    items(size) { index ->
        SearchResultItemContent(index, searchResult, searchText, onSearchScreenAction, context, subjectId)
    }
}
