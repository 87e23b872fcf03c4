/*
 * Exposes a list state's first visible item index as a callable, read fresh on each call.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.lazy.LazyListState

internal class FirstVisibleItemIndexProvider(
    private val listState: LazyListState
) : () -> Int {
    override fun invoke(): Int = listState.firstVisibleItemIndex
}
