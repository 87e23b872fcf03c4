// Stand-in for landscapist's blur transformation (not served): a box blur of the loaded bitmap.
package com.skydoves.landscapist.transformation.blur

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/** A painter of [imageBitmap] blurred over [radius] pixels; [painter] when the radius is 0. */
@Composable
fun rememberBlurPainter(painter: Painter, imageBitmap: ImageBitmap, radius: Int): Painter =
    remember(imageBitmap, radius) {
        if (radius <= 0) painter else BitmapPainter(boxBlur(imageBitmap.asAndroidBitmap(), radius).asImageBitmap())
    }

private fun boxBlur(source: Bitmap, radius: Int): Bitmap {
    val bitmap = source.copy(Bitmap.Config.ARGB_8888, false)
    val w = bitmap.width
    val h = bitmap.height
    val pixels = IntArray(w * h)
    bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
    val horizontal = blurPass(pixels, w, h, radius, horizontal = true)
    val result = blurPass(horizontal, w, h, radius, horizontal = false)
    return Bitmap.createBitmap(result, w, h, Bitmap.Config.ARGB_8888)
}

private fun blurPass(src: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean): IntArray {
    val out = IntArray(src.size)
    val lines = if (horizontal) h else w
    val length = if (horizontal) w else h
    for (line in 0 until lines) {
        for (i in 0 until length) {
            var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
            for (k in maxOf(0, i - r)..minOf(length - 1, i + r)) {
                val p = if (horizontal) src[line * w + k] else src[k * w + line]
                a += p ushr 24; red += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff; n++
            }
            val index = if (horizontal) line * w + i else i * w + line
            out[index] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
        }
    }
    return out
}
