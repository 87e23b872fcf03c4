/*
 * Wraps a CameraAction handler as a no-argument callback that sends CameraAction.CapturePhoto.
 */
package com.garsarel.camera.ui.screen

import unnamed.CameraAction

internal class CapturePhotoAction(private val action: (CameraAction) -> Unit) : () -> Unit {
    override fun invoke(): Unit = action.invoke(CameraAction.CapturePhoto)
}
