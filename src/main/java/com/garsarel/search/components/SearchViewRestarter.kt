/*
 * Stores the arguments of one SearchView call and repeats that call when invoked with a Composer.
 * It ignores the Int argument and passes changed, with its lowest bit set, through d51.d1, while
 * defaultMask goes through as stored.
 */
package com.garsarel.search.components

import unnamed.SearchScreenAction
import unnamed.d51
import androidx.compose.runtime.MutableState
import unnamed.ma7
import androidx.compose.runtime.Composer

internal class SearchViewRestarter(
    private val modifier: ma7,
    private val state: MutableState<String>,
    private val onSearchScreenAction: (SearchScreenAction) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, bits: Int) {
        SearchView(modifier, state, onSearchScreenAction, composer, d51.d1(changed or 1), defaultMask)
    }
}
