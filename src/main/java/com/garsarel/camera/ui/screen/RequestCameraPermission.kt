/*
 * Starts the system camera permission request only when the permission is not yet granted, so the
 * call does nothing once access is granted.
 */
package com.garsarel.camera.ui.screen

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

@OptIn(ExperimentalPermissionsApi::class)
internal fun requestCameraPermission(state: PermissionState) {
    if (!state.status.isGranted) {
        state.launchPermissionRequest()
    }
}
