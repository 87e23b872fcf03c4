/*
 * Builds the previous searches grid item. It calls layout a.d with the modifier and 12f, then lazy
 * a.c with PreviousSearchRow as content, which yields one card per entry. No emptiness check
 * guards these calls, so they still run when the list is empty and PreviousSearchHeader draws
 * nothing.
 */
package com.garsarel.search.components

import android.content.Context
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.t
import androidx.compose.foundation.lazy.a
import unnamed.PreviousSearchEntry
import unnamed.SearchScreenViewState
import unnamed.ma7
import androidx.compose.runtime.Composer
import unnamed.v66

internal class PreviousSearchRowItem(
    private val modifier: ma7,
    private val previousSearch: List<PreviousSearchEntry>,
    private val searchScreenViewState: SearchScreenViewState,
    private val onSearchScreenAction: (Any) -> Unit,
    private val context: Context,
) : (v66, Composer, Int) -> Unit {

    override fun invoke(
        p1: v66,
        p2: Composer,
        p3: Int
    ) {
        // Builds the row unless the 0x51 bits of p3 equal 0x10 and skipping is true.
        if ((p3 and 0x51 != 0x10) || !p2.skipping) {

            // Written fully qualified because the import of foundation.lazy.a takes the simple
            // name a.
            androidx.compose.foundation.layout.a.d(t.d(modifier, 12f), p2)
            // Compared with LiveLessonsRowItem, the first argument here is null rather than a
            // layout.a.x Modifier, and the trailing ints are 0x6000 and 0x00ef instead of 0x6006
            // and 0x00ee.
            a.c(
                null, null, null, false, c.g(8f), null, null, false,
                PreviousSearchRow(
                    previousSearch,
                    searchScreenViewState, onSearchScreenAction, context
                ),

                p2,
                0x6000,
                0x00ef
            )

        } else {
            p2.skipToGroupEnd()
        }
    }


}
