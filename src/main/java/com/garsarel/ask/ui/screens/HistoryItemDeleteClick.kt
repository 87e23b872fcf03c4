package com.garsarel.ask.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Action for the delete menu entry. It collapses the menu, then runs onDelete.
 */
internal class HistoryItemDeleteClick(
    private val onDelete: () -> Unit,
    private val expanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // Close the menu before running the delete action
        expanded.value = false
        onDelete()
    }
}
