/*
 * Draws one row of the lazy search list by picking the result at the given index. It wires that
 * row's click to a new click handler for the result.
 */
package com.garsarel.search.components

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.SearchResultItemContent(
    index: Int,
    searchResult: List<SearchResult>,
    searchText: String,
    onSearchScreenAction: (SearchActions) -> Unit,
    context: Context,
    subjectId: Long
) {
    // The index must lie within the list, or this throws IndexOutOfBoundsException.
    val result = searchResult[index]
    SearchResultItem(
        searchResult = result,
        searchText = searchText,
        onClick = SearchResultClickHandler(
            onSearchScreenAction,
            result,
            context,
            subjectId
        )
    )
}
