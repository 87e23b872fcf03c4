/*
 * Reruns ImagePreview with the bitmap, crop values, camera and scanning flags, crop state and
 * offset it captured, so the preview can be recomposed later with those same arguments.
 */
package com.garsarel.camera.ui.screen

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Lambda
import com.garsarel.camera.ui.entity.CameraCropState
import unnamed.CropValues

internal final class ImagePreviewLambda(
  private val `$bitmap`: Bitmap,
  private val `$cropValues`: CropValues,
  private val `$isCameraAvailable`: Boolean,
  private val `$isScanning`: Boolean,
  private val `$cropState`: CameraCropState,
  private val `$offset`: Offset,
  private val `$$changed`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The stored flags are combined with 1 and passed through updateChangedFlags on every call.
    // The incoming changed argument is not used.
    ImagePreview(`$bitmap`, `$cropValues`, `$isCameraAvailable`, `$isScanning`, `$cropState`, `$offset`, composer, updateChangedFlags(`$$changed` or 1))
  }
}
