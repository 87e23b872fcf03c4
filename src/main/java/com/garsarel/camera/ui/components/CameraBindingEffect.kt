/*
 * Serves as the body of a Compose DisposableEffect that binds the camera preview and capture use
 * cases to a lifecycle. It first reports the camera as not ready. It then launches a coroutine
 * that waits for the ProcessCameraProvider, unbinds all use cases, binds the preview and the
 * controller's use case, and reports readiness and flash support. Any exception in that coroutine
 * is logged, shown as a toast and reported as not ready. The provider is shared through a
 * Ref.ObjectRef with the returned CameraDisposer.
 */
package com.garsarel.camera.ui.components

import android.content.Context
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.garsarel.R
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.CameraCaptureController
import unnamed.CameraDisposer
import unnamed.CameraValues

private class CameraBindingEffect(
    private val onCameraValuesChanged: (CameraValues) -> Unit,
    private val cameraValues: CameraValues,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraSelector: CameraSelector,
    private val cameraController: CameraCaptureController,
    private val previewUseCase: MutableState<Preview>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope) = run {
        // Starts as null. It is filled only once the coroutine gets the provider, so the disposer
        // given this same ref can still find null.
        val cameraProvider: Ref.ObjectRef<ProcessCameraProvider?> =
            Ref.ObjectRef()
        // Sent before the coroutine starts, so not-ready holds until binding either finishes or
        // fails.
        onCameraValuesChanged(
            CameraValues(
                isReady = false,
                isFlashAvailable = false
            )
        )
        // Getting the provider and binding are guarded inside the launched coroutine, so their
        // exceptions reach this catch.
        coroutineScope.launch {
            try {
                // Wait for the provider on the main executor
                cameraProvider.element =
                    suspendCoroutine { continuation ->
                        ProcessCameraProvider.getInstance(context).also { future ->
                            future.addListener(
                                { continuation.resumeWith(runCatching { future.get() }) },
                                ContextCompat.getMainExecutor(context)
                            )
                        }
                    }
                // Clears use cases bound before this run, so binding the same preview and capture
                // use cases again does not clash with an earlier binding.
                cameraProvider.element?.unbindAll()
                val camera =
                    cameraProvider.element?.bindToLifecycle(
                        lifecycleOwner,
                        cameraSelector,
                        previewUseCase.value,
                        cameraController.useCase,
                    )
                // Null here, from a missing provider or camera, is reported below as no flash.
                val isFlashAvailable =
                    camera?.cameraInfo?.hasFlashUnit()

                // A camera with a flash unit, for example, reports isReady true and
                // isFlashAvailable true.
                onCameraValuesChanged(
                    CameraValues(
                        isReady = true,
                        isFlashAvailable = isFlashAvailable
                            ?: false
                    )
                )
            } catch (ex: Exception) {
                // Logged only at debug level; the toast below is what the user sees.
                Timber.d(
                    ex,
                    "Error getting and binding camera"
                )
                Toast.makeText(
                    context,
                    R.string.unknown_general_error,
                    Toast.LENGTH_SHORT
                ).show()
                // Resets to not ready, so a bind that failed partway is never reported as usable.
                onCameraValuesChanged(
                    CameraValues(
                        isReady = false,
                        isFlashAvailable = false
                    )
                )
            }
        }

        // Returned as the effect result. It holds the same ref, so it sees whatever provider the
        // coroutine has stored by disposal time.
        CameraDisposer(
            cameraProvider = cameraProvider,
            cameraValues = cameraValues,
            onCameraValuesChanged = onCameraValuesChanged
        )
    }
}
