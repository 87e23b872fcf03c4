/*
 * Clips an image view's drawing to a rounded rectangle the size of the view. The clip path is
 * rebuilt on every draw from the current width and height, so it follows size changes.
 */
package com.garsarel.controllers.viewHelpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import org.jetbrains.anko.dip

/**
 * An image view whose image is clipped to a rectangle with rounded corners.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * dip(8) converts to whole pixels for the screen density, e.g. 16 at density 2.0. It is read
     * once, at construction.
     */
    private val cornerRadius = dip(8).toFloat()
    private val clipPath = Path()
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        // save and restore confine the clip to what super.onDraw draws.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
