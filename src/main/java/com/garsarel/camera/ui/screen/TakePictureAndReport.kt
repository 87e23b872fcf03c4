/*
 * Takes a photo with the holder's image capture on the main executor and turns the result into a
 * view model action or a user-facing error. Failures other than cancellation are logged and shown
 * as a short toast. A successful capture that returns a file is reported as ImageCaptured with a
 * file Uri.
 */
package com.garsarel.camera.ui.screen

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.garsarel.R
import com.garsarel.camera.ui.utils.takePicture
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import timber.log.Timber
import unnamed.CameraAction
import unnamed.CameraCaptureRequest
import unnamed.CameraControllerHolder
import unnamed.PhotoCaptureRequest

@Suppress("TooGenericExceptionCaught")
private suspend fun takePictureAndReport(
    cameraController: CameraControllerHolder,
    context: Context,
    request: CameraCaptureRequest,
    viewModel: CameraViewModel
) {
    runCatching {
        val executor: Executor = ContextCompat.getMainExecutor(context)
        // Any request that is not a PhotoCaptureRequest makes this cast throw, and runCatching
        // turns that into a reported failure.
        val isFrontFacing: Boolean = (request as PhotoCaptureRequest).isFrontFacing
        cameraController.imageCapture.takePicture(executor, isFrontFacing)
    }.onFailure { error ->
        // Cancellation is not reported to the user
        if (error !is CancellationException) {
            Timber.e(error)
            Toast.makeText(context, R.string.unknown_general_error, Toast.LENGTH_SHORT).show()
        }
    }.onSuccess { capturedFile ->
        capturedFile?.let {
            viewModel.setAction(CameraAction.ImageCaptured(Uri.fromFile(capturedFile)))
        }
    }
}
