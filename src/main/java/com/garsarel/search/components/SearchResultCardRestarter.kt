/*
 * Stores the arguments of one SearchResultCard call and repeats that call when invoked with a
 * Composer. It ignores the Int argument and passes changed, with its lowest bit set, through
 * d51.d1, while defaultMask goes through as stored.
 */
package com.garsarel.search.components

import unnamed.SearchResult
import unnamed.d51
import unnamed.ma7
import androidx.compose.runtime.Composer

internal class SearchResultCardRestarter(
    private val modifier: ma7,
    private val result: SearchResult,
    private val searchText: String,
    private val onSearchResultClick: Function0<Unit>,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, bits: Int) {
        SearchResultCard(modifier, result, searchText, onSearchResultClick, composer, d51.d1(changed or 1), defaultMask)
    }
}
