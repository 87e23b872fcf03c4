/*
 * Closes a history card's menu by setting the shared expanded state to false.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.runtime.MutableState

internal class HistoryItemMenuDismiss(
    private val expanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = false
    }
}
