/*
 * Function object in the (Composer, Int) shape that calls CameraCapture again with the arguments
 * it captured. It is the form Compose uses to restart a composable.
 */
package com.garsarel.camera.ui.components

import androidx.camera.core.CameraSelector
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope
import unnamed.CameraCaptureController
import unnamed.CameraValues

private class CameraCaptureContent(
    private val modifier: Modifier,
    private val cameraSelector: CameraSelector,
    private val coroutineScope: CoroutineScope,
    private val cameraController: CameraCaptureController,
    private val cameraValues: CameraValues,
    private val onCameraValuesChanged: (CameraValues) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, force: Int) {
        // The force argument is not used. changed gets its lowest bit set before
        // updateChangedFlags, and default is passed through as given.
        CameraCapture(
            modifier = modifier,
            cameraSelector = cameraSelector,
            coroutineScope = coroutineScope,
            cameraController = cameraController,
            cameraValues = cameraValues,
            onCameraValuesChanged = onCameraValuesChanged,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            default = default
        )
    }
}
