/*
 * Suspends until sheetState.hide() returns, then calls onDismissRequest. If the hide is cancelled,
 * the exception skips the dismiss call.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSheetThenDismiss(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
) {
    sheetState.hide()
    onDismissRequest()
}
