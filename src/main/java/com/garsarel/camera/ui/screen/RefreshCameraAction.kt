/*
 * A no-argument callback that sends CameraAction.Refresh straight to the given view model.
 */
package com.garsarel.camera.ui.screen

import unnamed.CameraAction

internal class RefreshCameraAction(private val viewModel: CameraViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setAction(CameraAction.Refresh)
    }
}
