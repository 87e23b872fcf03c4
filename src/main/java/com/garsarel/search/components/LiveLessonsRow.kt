/*
 * Fills the o96 list scope with the live lessons. It passes l the list size, a
 * LiveLessonsItemType, and a LiveLessonItemContent wrapped by a. LiveLessonsRowItem passes this
 * object as content to a.c.
 */
package com.garsarel.search.components

import androidx.compose.foundation.lazy.c
import androidx.compose.runtime.internal.a
import unnamed.LiveLesson
import unnamed.SearchScreenViewState
import unnamed.o96

internal class LiveLessonsRow(
    private val liveLessons: List<LiveLesson>,
    private val searchScreenViewState: SearchScreenViewState,
    private val onSearchScreenAction: (Any) -> Unit,
) : (o96) -> Unit {
    override fun invoke(lazyListScope: o96) {
        // The cast lets l be called. A scope of any other class throws ClassCastException.
        lazyListScope as c
        val items = liveLessons
        val searchScreenViewState = searchScreenViewState
        val onSearchScreenAction = onSearchScreenAction
        // With an empty list the count is zero, so no lesson card is built. The same items list
        // backs the type and content objects, which keeps their indices aligned.
        lazyListScope.l(
            items.size,
            null,
            LiveLessonsItemType(items),
            a(
                -1091073711,
                LiveLessonItemContent(items, searchScreenViewState, onSearchScreenAction),
                true
            )
        )
    }
}
