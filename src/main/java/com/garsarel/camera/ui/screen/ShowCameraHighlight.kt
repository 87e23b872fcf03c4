/*
 * Shows the highlight of whatever camera screen state the State holds when called.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.runtime.State
import unnamed.CameraScreenState

private suspend fun showCameraHighlight(screenState: State<CameraScreenState>) {
    screenState.value.highlightState.show()
}
