/*
 * Holds the arguments of one EmptySearchScreen call, so that the same call can be made again with
 * a fresh Composer.
 */
package com.garsarel.search.components

import unnamed.SearchScreenViewState
import unnamed.d51
import unnamed.ma7
import androidx.compose.runtime.Composer

// Runs EmptySearchScreen again when its scope is recomposed
internal class EmptySearchScreenUpdate(
    private val modifier: ma7,
    private val searchScreenViewState: SearchScreenViewState,
    private val subjectIdForUserSearch: Long,
    private val onSearchScreenAction: (Any) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0x01 is ORed into changed before d51.d1 gets it; for example, 0x06 becomes 0x07. p2
        // is ignored, and default passes through unchanged.
        EmptySearchScreen(
            modifier,
            searchScreenViewState,
            subjectIdForUserSearch,
            onSearchScreenAction,
            p1,
            d51.d1(changed or 0x01),
            default,
        )
    }


}
