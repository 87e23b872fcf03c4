/*
 * Click handler that launches a coroutine on the given scope to hide the sheet and then call
 * onDismissRequest. invoke returns at once, without waiting for the hide to finish.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class DismissSheetAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { hideSheetThenDismiss(sheetState, onDismissRequest) }
    }
}
