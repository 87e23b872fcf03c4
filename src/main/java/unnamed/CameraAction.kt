package unnamed

import android.net.Uri
import androidx.compose.ui.geometry.Rect

/** What the camera screen asks of its view model. */
sealed class CameraAction : UiAction {
    object ClickBack : CameraAction()
    object ClickCapture : CameraAction()
    object ClickGallery : CameraAction()
    object ClickHelp : CameraAction()
    object ClickSettings : CameraAction()
    object ClickFlash : CameraAction()
    object ToggleFlash : CameraAction()
    data class ImageCaptured(val uri: Uri) : CameraAction()
    data class ImageSelected(val uri: Uri) : CameraAction()
    object ExitCamera : CameraAction()
    data class SetError(val message: String?) : CameraAction()
    object EnterCropMode : CameraAction()
    object Retake : CameraAction()
    object RotateImage : CameraAction()
    object ResetCrop : CameraAction()

    /** Crop [cropRect] (in the shown picture's coordinates) out of the picture and upload it. */
    data class CropImage(val cropRect: Rect, val timestamp: Long) : CameraAction()
    data class UploadImage(val uri: Uri) : CameraAction()

    /** The learner turned down the text read from the uploaded image [id]. */
    data class ImageChatFailure(val id: String) : CameraAction()

    /** The learner accepted [text], read from the uploaded image [imageId], as the question. */
    data class ImageChatSuccess(val text: String, val imageId: String) : CameraAction()
}
