/*
 * Resets the crop state and then the highlight state of the current screen state, one after the
 * other.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.runtime.State
import unnamed.CameraScreenState

private suspend fun resetCameraState(screenState: State<CameraScreenState>) {
    screenState.value.cropState.reset()
    screenState.value.highlightState.reset()
}
