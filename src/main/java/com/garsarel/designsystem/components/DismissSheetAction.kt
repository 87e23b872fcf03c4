package com.garsarel.designsystem.components

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class DismissSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: SheetState,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // onDismiss runs only after hide() returns; if hide() is cancelled, onDismiss is
            // skipped.
            bottomSheetState.hide()
            onDismiss()
        }
    }
}
