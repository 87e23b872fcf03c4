/*
 * Wraps a CameraAction handler as a no-argument callback that sends CameraAction.CloseCamera.
 */
package com.garsarel.camera.ui.screen

import unnamed.CameraAction

internal class CloseCameraAction(private val action: (CameraAction) -> Unit) : () -> Unit {
    override fun invoke(): Unit = action.invoke(CameraAction.CloseCamera)
}
