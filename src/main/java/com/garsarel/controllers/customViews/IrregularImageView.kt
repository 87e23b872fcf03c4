/*
 * An image view that clips everything it draws to a fixed blob outline and fills that outline with
 * a tint color before the image is drawn on top. The outline is defined in a 120-unit square. On
 * every draw it is scaled to the view width and centered, using a reused Path and Matrix. Changing
 * the tint rebuilds the paint and redraws the view.
 */
package com.garsarel.controllers.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.PathParser
import com.garsarel.R
import com.garsarel.util.extensions.toIntColor

class IrregularImageView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    @SuppressLint("ResourceType")
    var tintColor = ContextCompat.getColor(context, R.color.colorMaths)
        // The JvmName avoids a clash between this setter and the explicit setTintColor(Int) on the
        // JVM.
        @JvmName("putTintColor") set(value) {
            field = value
            tintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                color = tintColor
            }
            invalidate()
        }

    fun setTintColor(color: Int) {
        tintColor = color
    }

    /**
     * color is a theme's "#RRGGBB".
     */
    fun setTintColor(color: String) = setTintColor(color.toIntColor())

    private val maskPathSide: Int = 120
    private val maskPathData: String = "M79.565,116.752C27.131,121.376 -8.234,71.922 2.194,35.173C12.621,-1.576 83.316,-12.419 107.583,18.976C132.626,51.553 114.634,113.66 79.565,116.752Z"
    private val maskOriginalPath: Path = PathParser.createPathFromPathData(maskPathData)
    // The initial tintColor is assigned without going through the setter, so this initializer
    // builds the first paint.
    private var tintPaint =  Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = tintColor
    }

    private val path = Path()


    private val tm: Matrix = Matrix()
    // This is computed once, from the width at first use. For example, a width of 240 gives a
    // scale of 2, which then stays fixed.
    private val maskScale: Float by lazy { width.toFloat() / maskPathSide }
    private fun getMaskTM(): Matrix {
        tm.reset()
        // The path is scaled about its center (60,60) and then shifted so that center lands on the
        // view's center. For a 240×240 view the shift is 60, which moves the center to (120,120).
        tm.postScale(maskScale, maskScale, maskPathSide / 2f, maskPathSide / 2f)
        tm.postTranslate((width - maskPathSide) / 2f, (height - maskPathSide) / 2f)
        return tm
    }

    private fun getMaskPath(): Path {
        path.reset()
        path.addPath(maskOriginalPath)
        path.transform(getMaskTM())
        return path
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping comes first so that both the tint fill and the image drawn by super stay inside
        // the outline.
        canvas?.clipPath(getMaskPath())
        canvas?.drawPath(getMaskPath(), tintPaint)
        super.onDraw(canvas)
    }

}
