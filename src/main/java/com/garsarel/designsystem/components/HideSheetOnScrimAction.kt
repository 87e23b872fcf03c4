/*
 * Turns hiding a sheet into a () -> Unit callback that is visible across the module.
 */
package com.garsarel.designsystem.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class HideSheetOnScrimAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        // invoke returns immediately, and hide() suspends in the launched coroutine until the
        // sheet has closed.
        coroutineScope.launch { bottomSheetState.hide() }
    }
}
