package com.garsarel.search.components

import unnamed.SearchScreenAction
import unnamed.d51
import unnamed.gf7
import unnamed.ma7
import unnamed.um1

internal class SearchViewRestarter(
    private val modifier: ma7,
    private val state: gf7<String>,
    private val onSearchScreenAction: (SearchScreenAction) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<um1, Int, Unit> {

    /**
     * Replays SearchView with the captured arguments and bit 0 of changed set; the incoming bits
     * are ignored.
     */
    override fun invoke(composer: um1, bits: Int) {
        SearchView(modifier, state, onSearchScreenAction, composer, d51.d1(changed or 1), defaultMask)
    }
}
