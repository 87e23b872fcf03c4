package com.garsarel.camera.ui.screen

/** One-time events from the camera view model to its screen. */
internal sealed class CameraEffectType {
    object Dismiss : CameraEffectType()
    object OpenCamera : CameraEffectType()
    object OpenGallery : CameraEffectType()
    object ShowHelp : CameraEffectType()
    object ShowPermissions : CameraEffectType()
    data class ShowFlash(val isFlashEnabled: Boolean) : CameraEffectType()
    object ShowCaptureLoading : CameraEffectType()
    object ShowGalleryLoading : CameraEffectType()
    object NavigateBack : CameraEffectType()
    object ResetCapture : CameraEffectType()
    object ImageLoaded : CameraEffectType()
    object ShowImageError : CameraEffectType()
    object ShowCropError : CameraEffectType()
    object ShowUploadError : CameraEffectType()
    data class ShowImageChatAnswer(val text: String, val imageId: String) : CameraEffectType()
}

/** A crop written to a file, or why it could not be. */
internal sealed class CropResult {
    data class Success(val uri: android.net.Uri) : CropResult()
    data class Failure(val error: CropError) : CropResult()
}

/** A crop that failed with [cause]. */
internal class CropError(val cause: Throwable)
