package com.garsarel.camera.ui.utils

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.garsarel.camera.standin.StandInImageSource
import java.io.File
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

private fun createPhotoFile(): File {
    return try {
        File.createTempFile("Exampleapp_" + System.currentTimeMillis(), ".jpg")
    } catch (e: Throwable) {
        // Logs, then rethrows, so callers still receive the original exception.
        Timber.d(e, "Failed to create temporary file")
        throw e
    }
}

/**
 * Takes one photo into a new temporary JPEG file and gives that file back. A front-camera photo is
 * saved mirrored, as the preview showed it. When no camera is bound to this capture (no device, as
 * under Robolectric) the photo comes from the stand-in image source instead.
 */
internal suspend fun ImageCapture.takePicture(executor: Executor, isFrontFacing: Boolean): File? {
    val photoFile = createPhotoFile()
    @Suppress("RestrictedApi")
    if (camera == null) {
        return StandInImageSource.writePhoto(photoFile)
    }
    val metadata = ImageCapture.Metadata().apply { isReversedHorizontal = isFrontFacing }
    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()
    return suspendCancellableCoroutine { continuation ->
        takePicture(
            outputOptions,
            executor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    continuation.resume(photoFile)
                }

                override fun onError(exception: ImageCaptureException) {
                    photoFile.delete()
                    continuation.resumeWithException(exception)
                }
            },
        )
    }
}
