/*
 * Fills the o96 list scope with previous search entries. It passes l the list size, a
 * PreviousSearchItemType, and a PreviousSearchItemContent wrapped by a. PreviousSearchRowItem uses
 * this object as the content of a.c. The context is carried here only so that item clicks can read
 * the back string.
 */
package com.garsarel.search.components

import android.content.Context
import androidx.compose.foundation.lazy.c
import androidx.compose.runtime.internal.a
import unnamed.PreviousSearchEntry
import unnamed.SearchScreenViewState
import unnamed.o96

internal class PreviousSearchRow(
    private val previousSearch: List<PreviousSearchEntry>,
    private val searchScreenViewState: SearchScreenViewState,
    private val onSearchScreenAction: (Any) -> Unit,
    private val context: Context,
) : (o96) -> Unit {
    override fun invoke(lazyListScope: o96) {
        // The cast lets l be called. Any other scope class throws ClassCastException.
        lazyListScope as c
        val items = previousSearch
        val searchScreenViewState = searchScreenViewState
        val onSearchScreenAction = onSearchScreenAction
        val context = context
        // The first argument to a is -1091073711, the same value LiveLessonsRow uses. An empty
        // list gives a count of zero, so no cards are built.
        lazyListScope.l(
            items.size,
            null,
            PreviousSearchItemType(items),
            a(
                -1091073711,
                PreviousSearchItemContent(items, searchScreenViewState, onSearchScreenAction, context),
                true
            )
        )
    }
}
