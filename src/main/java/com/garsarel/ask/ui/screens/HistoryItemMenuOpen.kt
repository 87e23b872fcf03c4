/*
 * Opens a history card's menu by setting the shared expanded state to true.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.runtime.MutableState

internal class HistoryItemMenuOpen(
    private val expanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = true
    }
}
