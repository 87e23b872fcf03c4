// Stand-in for the camera device: where no camera can be bound (Robolectric), photos come from here.
package com.garsarel.camera.standin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.File
import java.io.FileOutputStream

object StandInImageSource {
    /** Width and height of a stand-in photo: portrait, like a phone held upright. */
    var width = 600
    var height = 800

    /** A test may set its own picture; without one a plain page with a line of text is drawn. */
    var picture: Bitmap? = null

    /** Writes the picture as a JPEG into [file] and gives the file back. */
    fun writePhoto(file: File): File {
        val bitmap = picture ?: drawPage()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    private fun drawPage(): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.BLACK; textSize = 32f }
        canvas.drawText("2 + 3 = ?", width / 4f, height / 2f, paint)
        return bitmap
    }
}
