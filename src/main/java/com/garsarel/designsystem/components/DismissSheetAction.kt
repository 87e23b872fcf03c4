/*
 * Wraps sheet dismissal as a () -> Unit callback that hides the sheet and then notifies the
 * caller.
 */
package com.garsarel.designsystem.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
private class DismissSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: SheetState,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // hide() suspends until the sheet is hidden, so onDismiss runs only after hiding
            // completes without cancellation.
            bottomSheetState.hide()
            onDismiss()
        }
    }
}
