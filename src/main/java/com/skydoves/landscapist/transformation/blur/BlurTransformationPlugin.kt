/*
 * Landscapist painter plugin: hands the painter, bitmap and radius to rememberBlurPainter and
 * returns that painter in place of the original.
 */
package com.skydoves.landscapist.transformation.blur

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import com.skydoves.landscapist.plugins.ImagePlugin

/**
 * As a data class, two plugins with equal radius compare equal.
 */
data class BlurTransformationPlugin(
  val radius: Int = 10
) : ImagePlugin.PainterPlugin {

  @Composable
  override fun compose(
    imageBitmap: ImageBitmap,
    painter: Painter
  ): Painter {
    return rememberBlurPainter(
      painter = painter,
      imageBitmap = imageBitmap,
      radius = radius
    )
  }
}
