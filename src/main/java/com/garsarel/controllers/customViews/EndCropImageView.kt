package com.garsarel.controllers.customViews

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that scales its image to fill the view, like centre-crop, but keeps the image's
 * end (right and bottom) edges and crops from the start.
 */
class EndCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        val d = drawable ?: return changed
        val viewWidth = (r - l).toFloat()
        val viewHeight = (b - t).toFloat()
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return changed
        val scale = maxOf(viewWidth / d.intrinsicWidth, viewHeight / d.intrinsicHeight)
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(viewWidth - d.intrinsicWidth * scale, viewHeight - d.intrinsicHeight * scale)
        }
        return changed
    }
}
