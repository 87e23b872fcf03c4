/*
 * Private composable wrapper that passes its screen state, camera-allowed flag, offset and action
 * handler unchanged to CameraControlSection and adds no logic of its own.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import unnamed.CameraAction
import unnamed.CameraScreenState

@Composable
private fun CameraControlSectionContent(
    state: CameraScreenState,
    cameraAllowed: Boolean,
    offset: Offset,
    action: (CameraAction) -> Unit
) {
    CameraControlSection(
        state = state,
        cameraAllowed = cameraAllowed,
        offset = offset,
        action = action
    )
}
