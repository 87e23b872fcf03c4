/*
 * Turns camera-screen actions into screen-state changes and one-off UI effects. A capture or
 * gallery pick loads a bitmap into state through setImageData, and the rotate and crop actions
 * then work on that stored bitmap. A successful crop is written to a temporary JPEG, whose Uri is
 * uploaded at once. The upload result fills or clears uploadedImageData, and the image-chat
 * outcomes log analytics, with a failed chat also deleting the uploaded image by id.
 */
package com.garsarel.camera.ui.screen

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.viewModelScope
import com.garsarel.analytics.AskEventType
import com.garsarel.ask.data.domain.DeleteImageUseCase
import com.garsarel.ask.data.domain.UploadImageUseCase
import com.garsarel.camera.ui.utils.ImageCropHandler
import com.garsarel.sdk.api.response.Learner
import com.garsarel.sdk.viewmodel.BaseViewModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AnalyticsTracker
import unnamed.CameraAction
import unnamed.CameraScreenState
import unnamed.CropValues

/**
 * Learner fields sent with analytics are read null-safely, so with no logged-in user they are sent
 * as null values.
 */
internal class CameraViewModel(
    private val imageCropHandler: ImageCropHandler,
    private val uploadImageUseCase: UploadImageUseCase,
    private val deleteImageUseCase: DeleteImageUseCase,
    private val analytics: AnalyticsTracker,
    private val loggedInUser: Learner?,
) : BaseViewModel<CameraAction, CameraScreenState, CameraEffectType>() {

    override fun createInitialState(): CameraScreenState = CameraScreenState()

    override suspend fun handleAction(action: CameraAction) {
        when (action) {
            CameraAction.ClickBack -> setEffect { CameraEffectType.Dismiss }
            CameraAction.ClickCapture -> setEffect { CameraEffectType.OpenCamera }
            CameraAction.ClickGallery -> setEffect { CameraEffectType.OpenGallery }
            CameraAction.ClickHelp -> setEffect { CameraEffectType.ShowHelp }
            CameraAction.ClickSettings -> setEffect { CameraEffectType.ShowPermissions }
            // The effect carries the flag as it stands now; only ToggleFlash changes it.
            CameraAction.ClickFlash -> setEffect { CameraEffectType.ShowFlash(currentState.isFlashEnabled) }
            // Inside the reducer, isFlashEnabled resolves to the lambda's receiver, while the copy
            // is taken from currentState.
            CameraAction.ToggleFlash -> setScreenState { currentState.copy(isFlashEnabled = !isFlashEnabled) }
            is CameraAction.ImageCaptured -> {
                // The loading effect goes out before the bitmap load, which suspends and may end
                // in either ImageLoaded or ShowImageError.
                setEffect { CameraEffectType.ShowCaptureLoading }
                setImageData(action.uri)
            }
            is CameraAction.ImageSelected -> {
                setEffect { CameraEffectType.ShowGalleryLoading }
                setImageData(action.uri)
            }
            is CameraAction.ExitCamera -> setEffect { CameraEffectType.NavigateBack }
            is CameraAction.SetError -> setScreenState { currentState.copy(uploadError = action.message) }
            CameraAction.EnterCropMode -> setScreenState { currentState.copy(isCropMode = true) }
            // Clears the loaded image, the crop result and the rotation, so a later CropImage with
            // no bitmap ends in ShowCropError.
            CameraAction.Retake -> {
                setEffect { CameraEffectType.ResetCapture }
                setScreenState {
                    currentState.copy(
                        cropValues = CropValues(rotation = 0),
                        imagePreview = null,
                        bitmap = null,
                        croppedImage = null,
                        isLoading = false,
                    )
                }
            }
            CameraAction.RotateImage -> {
                // Rotation cycles through quarter turns: 0 to 90, 90 to 180, 180 to 270, and 270
                // back to 0.
                val newRotationAngle = currentState.cropValues.rotation.let { rotation ->
                    if (rotation == 270) 0 else rotation + 90
                }
                val newCropValues = CropValues(rotation = newRotationAngle)

                // Each step turns the currently shown bitmap a further quarter turn
                val matrix = Matrix()
                // Bitmap.createBitmap places the result by its transformed bounds, so turning
                // about the origin still yields a visible image, with width and height swapped,
                // e.g. 1920x1080 becomes 1080x1920.
                matrix.setRotate(90f, 0f, 0f)

                val rotatedBitmap = currentState.bitmap?.let { bitmap ->
                    Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true,
                    )
                }

                // With no bitmap loaded, neither the bitmap nor the rotation value changes, which
                // keeps cropValues matching the bitmap as shown.
                if (rotatedBitmap != null) {
                    setScreenState {
                        currentState.copy(
                            cropValues = newCropValues,
                            bitmap = rotatedBitmap,
                        )
                    }
                }
            }

            // Resets the same fields as Retake, then also tells the UI to show the image error.
            CameraAction.ResetCrop -> {
                setEffect { CameraEffectType.ResetCapture }
                setScreenState {
                    currentState.copy(
                        cropValues = CropValues(rotation = 0),
                        imagePreview = null,
                        bitmap = null,
                        croppedImage = null,
                        isLoading = false,
                    )
                }
                setEffect { CameraEffectType.ShowImageError }
            }
            is CameraAction.CropImage -> {
                val bitmap = currentState.bitmap
                if (bitmap != null) {
                    // The action's crop rectangle is passed through transform on the current image
                    // state before cropping, so the handler receives the transformed rectangle
                    // rather than the raw one.
                    val scaledRect = currentState.imageState.images.value
                        .transform(action.cropRect)
                    // True at 0 and 180 degrees, false at 90 and 270: e.g. rotation 270 gives 270
                    // % 180 = 90, so false.
                    val isRotatedOnEdge = currentState.cropValues.rotation % 180 == 0

                    // Writes the cropped bitmap to a temporary JPEG file
                    val result = try {
                        // An exception thrown here, or while creating, writing or closing the
                        // file, is caught below and becomes a Failure.
                        val croppedBitmap = imageCropHandler.cropBitmap(
                            timestamp = action.timestamp,
                            cropRect = scaledRect,
                            bitmap = bitmap,
                            isRotatedOnEdge = isRotatedOnEdge,
                        )
                        // The timestamp gives the temporary file a distinct prefix.
                        val file = File.createTempFile("Lumen_cropped_" + System.currentTimeMillis(), ".jpg")
                        val stream = FileOutputStream(file)
                        // Quality 100 writes the JPEG at the highest quality setting.
                        croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.close()
                        CropResult.Success(Uri.fromFile(file))
                    } catch (e: Exception) {
                        Timber.e(e)
                        CropResult.Failure(CropError(e))
                    }

                    when (result) {
                        is CropResult.Success -> {
                            // isLoading stays true until the upload flow emits a success or a
                            // failure.
                            setScreenState { currentState.copy(isLoading = true) }
                            // Handled here: through setAction the tap guard would drop it, as it
                            // follows this action at once.
                            handleAction(CameraAction.UploadImage(result.uri))
                        }
                        is CropResult.Failure -> {
                            setEffect { CameraEffectType.ShowCropError }
                        }
                    }
                } else {
                    setEffect { CameraEffectType.ShowCropError }
                }
            }
            is CameraAction.UploadImage -> {
                // The upload runs in its own coroutine in viewModelScope, so handleAction returns
                // before it ends; work is cancelled when the view model is cleared.
                viewModelScope.launch {
                    // toFile only accepts file-scheme Uris; the Uri from CropImage comes from
                    // Uri.fromFile.
                    val file = action.uri.toFile()
                    uploadImageUseCase(file).collect {
                        // Each emission from the flow is checked on its own, so several emissions
                        // can update the state several times.
                        if (it.isSuccess) {
                            val uploadedImagesResponse = it.getOrNull()
                            setScreenState {
                                currentState.copy(
                                    isLoading = false,
                                    uploadedImageData = uploadedImagesResponse,
                                )
                            }
                        }
                        // A failure clears any earlier upload data as well as the loading flag,
                        // and then shows the upload error.
                        if (it.exceptionOrNull() != null) {
                            setScreenState {
                                currentState.copy(
                                    isLoading = false,
                                    uploadedImageData = null,
                                )
                            }
                            setEffect { CameraEffectType.ShowUploadError }
                        }
                    }
                }
            }
            is CameraAction.ImageChatFailure -> {
                // Logs the failure with the image id and the learner's id, gender, grade id and
                // country.
                analytics.trackEvent(
                    eventName = AskEventType.IMAGE_CHAT_FAILURE.eventName,
                    params = mapOf(
                        "page_name" to "image_chat",
                        "button_id" to "image_chat_failure",
                        "button_name" to "Retake Photo",
                        "image_id" to action.id,
                        "learner_id" to loggedInUser?.id,
                        "learner_gender" to loggedInUser?.gender,
                        "learner_grade_id" to loggedInUser?.grade?.id,
                        "learner_country" to loggedInUser?.country,
                    ),
                )
                // Drops the uploaded data first, then resets the capture state to the same values
                // Retake uses.
                setScreenState {
                    currentState.copy(
                        isLoading = false,
                        uploadedImageData = null,
                    )
                }
                setEffect { CameraEffectType.ResetCapture }
                setScreenState {
                    currentState.copy(
                        cropValues = CropValues(rotation = 0),
                        imagePreview = null,
                        bitmap = null,
                        croppedImage = null,
                        isLoading = false,
                    )
                }
                // The delete runs in the background after the state is already cleared; every
                // emission, whatever its result, sets uploadedImageData to null again.
                viewModelScope.launch {
                    deleteImageUseCase(action.id).collect {
                        setScreenState {
                            currentState.copy(
                                uploadedImageData = null,
                            )
                        }
                    }
                }
            }
            is CameraAction.ImageChatSuccess -> {
                // The success event also carries the chat text along with the image id.
                analytics.trackEvent(
                    eventName = AskEventType.IMAGE_CHAT_SUCCESS.eventName,
                    params = mapOf(
                        "page_name" to "image_chat",
                        "button_id" to "image_chat_success",
                        "button_name" to "Yes, Find Answer",
                        "text" to action.text,
                        "image_id" to action.imageId,
                        "learner_id" to loggedInUser?.id,
                        "learner_gender" to loggedInUser?.gender,
                        "learner_grade_id" to loggedInUser?.grade?.id,
                        "learner_country" to loggedInUser?.country,
                    ),
                )
                // Hands the text and image id to the UI; the screen state is left as it is.
                setEffect { CameraEffectType.ShowImageChatAnswer(action.text, action.imageId) }
            }
        }
    }

    /**
     * Loads the bitmap for a captured or selected Uri and stores it with a starting rotation; a
     * null load produces ShowImageError and leaves the state unchanged.
     */
    private suspend fun setImageData(uri: Uri) {
        val bitmap = imageCropHandler.loadBitmap(uri)
        if (bitmap != null) {
            // True only for portrait images: 1080x1920 gives rotation 0, while 1920x1080 and a
            // 1000x1000 square both give 90.
            val rotationAngle = bitmap.height > bitmap.width
            setScreenState {
                currentState.copy(
                    cropValues =
                    if (rotationAngle) CropValues(rotation = 0) else CropValues(rotation = 90),
                    imagePreview = uri,
                    bitmap = bitmap,
                )
            }
            // Sent after the state holds the bitmap, so the UI can read it when it handles this
            // effect.
            setEffect { CameraEffectType.ImageLoaded }
        } else {
            setEffect { CameraEffectType.ShowImageError }
        }
    }

    /** The next screen state, built from the current one. */
    private fun setScreenState(reduce: CameraScreenState.() -> CameraScreenState) = reduceState(reduce)
}
