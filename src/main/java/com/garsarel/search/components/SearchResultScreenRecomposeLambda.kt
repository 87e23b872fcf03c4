/*
 * Wraps a call to the search result screen with fixed arguments so it can be invoked later.
 */
package com.garsarel.search.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SearchResultScreenRecomposeLambda(
    private val searchScreenViewState: SearchScreenViewState,
    private val modifier: Modifier,
    private val searchText: String,
    private val subjectId: Long,
    private val onSearchScreenAction: (SearchActions) -> Unit
) {

    /**
     * The arguments are passed through in the constructor's order.
     */
    @Composable
    operator fun invoke() {
        SearchResultScreen(searchScreenViewState, modifier, searchText, subjectId, onSearchScreenAction)
    }
}
