package unnamed

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.garsarel.ask.data.type.UploadImageResponse

/**
 * The camera screen: flash, the picture taken or picked (its preview, bitmap and turn), crop mode,
 * the upload in flight and what the server read from the image, or the upload's error.
 */
data class CameraScreenState(
    val isFlashEnabled: Boolean = false,
    val isCropMode: Boolean = false,
    val cropValues: CropValues = CropValues(rotation = 0),
    val imagePreview: Uri? = null,
    val bitmap: Bitmap? = null,
    val croppedImage: Uri? = null,
    val isLoading: Boolean = false,
    val uploadError: String? = null,
    val uploadedImageData: UploadImageResponse? = null,
    val imageState: CameraImageState = CameraImageState(),
) : UiState

/** Where the picture is drawn on screen, so that a selection on screen maps to its pixels. */
class CameraImageState(val images: MutableState<ImagePlacement> = mutableStateOf(ImagePlacement()))

/** The picture drawn scaled by [scale] with its top-left corner at [offset]. */
data class ImagePlacement(val scale: Float = 1f, val offset: Offset = Offset.Zero) {
    /** [rect] on screen as a rect in the picture's pixels. */
    fun transform(rect: Rect): Rect =
        Rect(
            (rect.left - offset.x) / scale,
            (rect.top - offset.y) / scale,
            (rect.right - offset.x) / scale,
            (rect.bottom - offset.y) / scale,
        )
}
