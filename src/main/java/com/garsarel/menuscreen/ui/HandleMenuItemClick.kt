/*
 * Shows the given bottom sheet, suspending until SheetState.show finishes its expand animation.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.material3.SheetState

internal suspend fun handleMenuItemClick(
    bottomSheetState: SheetState,
) {
    bottomSheetState.show()
}
