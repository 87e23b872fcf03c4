/*
 * Suspends until the given bottom sheet state has finished hiding, so callers can run later steps
 * only after the sheet is closed.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.material3.SheetState

// --------------- Camera Screen Suspending Actions ------------------------------------------------------------------------------------------------

private suspend fun hideCameraBottomSheet(cameraBottomSheetState: SheetState) {
    cameraBottomSheetState.hide()
}
