/*
 * Exposes a list state's pixel scroll offset within its first visible item, read fresh on each
 * call.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.lazy.LazyListState

internal class FirstVisibleItemScrollOffsetProvider(
    private val listState: LazyListState
) : () -> Int {
    override fun invoke(): Int = listState.firstVisibleItemScrollOffset
}
