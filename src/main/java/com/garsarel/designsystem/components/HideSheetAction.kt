/*
 * Wraps hiding a sheet as a () -> Unit callback that callers without a coroutine can invoke.
 */
package com.garsarel.designsystem.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
private class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        // Launching lets invoke return at once while hide() suspends through the animation.
        coroutineScope.launch { bottomSheetState.hide() }
    }
}
