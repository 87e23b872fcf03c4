/*
 * Wraps a CameraAction handler as a no-argument callback that sends CameraAction.SwitchCamera.
 */
package com.garsarel.camera.ui.screen

import unnamed.CameraAction

internal class SwitchCameraAction(private val action: (CameraAction) -> Unit) : () -> Unit {
    override fun invoke(): Unit = action.invoke(CameraAction.SwitchCamera)
}
