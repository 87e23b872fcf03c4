/*
 * Builds the live lessons grid item. It calls layout a.d with the modifier and 12f, then lazy a.c
 * with LiveLessonsRow as content, which produces one card per lesson. No emptiness check guards
 * these calls, so they run even when liveLessons is empty and LiveLessonsHeader shows nothing.
 */
package com.garsarel.search.components

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.t
import androidx.compose.foundation.lazy.a
import unnamed.LiveLesson
import unnamed.SearchScreenViewState
import androidx.compose.ui.Modifier
import unnamed.ma7
import androidx.compose.runtime.Composer
import unnamed.v66

internal class LiveLessonsRowItem(
    private val modifier: ma7,
    private val liveLessons: List<LiveLesson>,
    private val searchScreenViewState: SearchScreenViewState,
    private val onSearchScreenAction: (Any) -> Unit,
) : (v66, Composer, Int) -> Unit {

    override fun invoke(
        p1: v66,
        p2: Composer,
        p3: Int
    ) {
        // 0x51 masks p3; only the value 0x10 together with skipping set calls skipToGroupEnd().
        if (p3 and 0x51 != 0x10 || !p2.skipping) {
            // The fully qualified name is required because the import of foundation.lazy.a already
            // claims the simple name a.
            androidx.compose.foundation.layout.a.d(t.d(modifier, 12f), p2)
            // Compared with PreviousSearchRowItem, this call passes a Modifier built by layout.a.x
            // (with 20f and 7) where that one passes null. It also passes 0x6006 and 0x00ee where
            // that one passes 0x6000 and 0x00ef.
            a.c(
                androidx.compose.foundation.layout.a.x(Modifier, 0.0f, 0.0f, 0.0f, 20f, 7),
                null, null, false, c.g(8f), null, null, false,
                LiveLessonsRow(
                    liveLessons,
                    searchScreenViewState,
                    onSearchScreenAction
                ),

                p2,
                0x6006,
                0x00ee
            )
        } else {
            p2.skipToGroupEnd()
        }

    }
}
