/*
 * Compares the list's current first visible index and offset with the values stored on the
 * previous call, sets scrollDirection to "Down" or "Up", then stores the current values for the
 * next call.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class ScrollDirectionTracker(
    private val firstVisibleItemIndex: State<Int>,
    private val lastScrollIndex: MutableState<Int>,
    private val firstVisibleItemScrollOffset: State<Int>,
    private val lastScrollOffset: MutableState<Int>,
    private val scrollDirection: MutableState<String>
) {
    suspend fun track() {
        // Example: last index 3 with offset 20, now index 3 with offset 40, gives Down; now index
        // 2 with offset 90 gives Up; unchanged values leave the direction as it was.
        if (firstVisibleItemIndex.value > lastScrollIndex.value ||
            firstVisibleItemIndex.value == lastScrollIndex.value &&
            firstVisibleItemScrollOffset.value > lastScrollOffset.value
        ) {
            scrollDirection.value = "Down"
        } else if (firstVisibleItemIndex.value < lastScrollIndex.value ||
            firstVisibleItemScrollOffset.value < lastScrollOffset.value
        ) {
            scrollDirection.value = "Up"
        }

        // Update the last values after checking direction
        lastScrollIndex.value = firstVisibleItemIndex.value
        lastScrollOffset.value = firstVisibleItemScrollOffset.value
    }
}
