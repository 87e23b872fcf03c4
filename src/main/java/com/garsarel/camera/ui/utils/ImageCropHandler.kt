package com.garsarel.camera.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the picture the learner took or picked, and cuts the selected part out of it.
 */
internal class ImageCropHandler(private val context: Context) {

    /** The picture behind [uri], or null when it cannot be read or decoded. */
    suspend fun loadBitmap(uri: Uri): Bitmap? =
        withContext(Dispatchers.IO) {
            runCatching {
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }.getOrNull()
        }

    /**
     * Cuts [cropRect] (in the picture's pixels as shown) out of [bitmap]. The view model turns the
     * bitmap itself at each rotate, so the rect meets it as it stands, whatever the recorded angle
     * (isRotatedOnEdge). The rect is kept inside the picture. timestamp names the crop in logs.
     */
    fun cropBitmap(timestamp: Long, cropRect: Rect, bitmap: Bitmap, isRotatedOnEdge: Boolean): Bitmap {
        val left = cropRect.left.toInt().coerceIn(0, bitmap.width - 1)
        val top = cropRect.top.toInt().coerceIn(0, bitmap.height - 1)
        val right = cropRect.right.toInt().coerceIn(left + 1, bitmap.width)
        val bottom = cropRect.bottom.toInt().coerceIn(top + 1, bitmap.height)
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
    }
}
