/*
 * Image view whose background color and image are clipped to a rounded rectangle covering the
 * whole view. The corner radius is read once from styled attributes, defaulting to 10 dp in
 * pixels; onSizeChanged keeps the bounds in step with the view size.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.garsarel.R
import com.garsarel.util.extensions.ContextExtensionUtils

class RoundRectCornerImageView(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    private val radius: Float
    private var path = Path()
    private var rect = RectF()
    private var backColor = R.color.white_FFFFFF
    private var paint: Paint

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RoundRectCornerImageView, 0, 0
        )
        try {
            radius = a.getDimension(
                1,
                ContextExtensionUtils.dpToPixel(context, 10).toFloat()
            )
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading fails.
            a.recycle()
        }

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, backColor)
    }

    fun setBackColor(colorToSet: Int) {
        backColor = colorToSet

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        // colorToSet is applied as a color value as it is, not resolved as a resource.
        paint.color = backColor

        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvas.clipPath(path)
        // Fills the clipped area first, so the image drawn by super sits on the back color inside
        // the same rounded clip.
        canvas.drawPaint(paint)
        super.onDraw(canvas)
    }
}
