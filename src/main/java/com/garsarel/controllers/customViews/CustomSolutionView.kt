/*
 * A LinearLayout that paints its own background: it clips to a rounded rectangle the size of the
 * view, fills it with a tint colour, then draws a blob-shaped dot parsed once from path data. The
 * dot is scaled and shifted by one reusable matrix. getBgPath and getDotPath share a single Path
 * field, so onDraw must use each result before requesting the next. Content and a page-loaded
 * callback are forwarded to the cwvSolutions child.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.PathParser

import com.garsarel.R
import com.garsarel.databinding.ViewCustomSolutionBinding

import org.jetbrains.anko.dip

class CustomSolutionView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding: ViewCustomSolutionBinding
    /**
     * Colour resource id used to build tintPaint.
     */
    private var tintResource = R.color.black_313848
    private val dotPathData = "M6.8505,52.2767C24.075,67.9714 52.1684,63.9607 60.1006,46.2205C68.0328,28.4802 44.5086,-2.1558 24.1255,1.0065C3.0318,4.3374 -7.4025,39.3372 6.8505,52.2767Z"
    /**
     * Pivot for scaling the dot: dotSide / 2f gives the point (31.5, 31.5).
     */
    private val dotSide = 63
    private val dotOriginalPath: Path
    private var dotColor = ContextCompat.getColor(context, R.color.colorMaths)
    private var paint: Paint
    private var tintPaint: Paint
    /**
     * Shared by both path getters, each of which resets it, so a returned Path is valid only until
     * the next getter call.
     */
    private val path = Path()
    private val tm: Matrix = Matrix()

    private var dotScale = 0f
    private var dotTranslationX = 0f
    private val rectF = RectF()

    init {
        val view = LayoutInflater.from(context)
        binding = ViewCustomSolutionBinding.inflate(view, this, true)
        binding.cwvSolutions.isHorizontalScrollBarEnabled = true
        // Without this a LinearLayout skips onDraw, and neither the tint nor the dot would appear.
        setWillNotDraw(false)
        // Parsed once and never transformed; getDotPath copies it into the shared path each frame.
        dotOriginalPath = PathParser.createPathFromPathData(dotPathData)
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = dotColor
        }

        tintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, tintResource)
        }

        // Scales by screen density times 75/70; for example, density 2 gives about 2.143.
        dotScale = resources.displayMetrics.density * (75f / 70f)
        // Converts 2 dp to pixels as the dot's horizontal offset.
        dotTranslationX = context.dip(2f).toFloat()
    }

    fun getBinding(): ViewCustomSolutionBinding {
        return binding
    }

    private fun setTintResource(value: Int) {
        tintResource = value
        // A new Paint is built with the resolved colour, and invalidate redraws with it.
        tintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, tintResource)
        }
        invalidate()
    }

    fun setDotColor(value: Int) {
        dotColor = value
        // Takes a colour value, not a resource id, unlike the tint setter.
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = dotColor
        }
        invalidate()
    }

    fun getDotColor(): Int = dotColor

    fun setPageLoadedCallback(callback: ((Boolean) -> Unit)? = null) {
        binding.cwvSolutions.pageLoadedCallback = callback
    }
    fun setContent(position: Int, content: String) {
        binding.cwvSolutions.setContent(position, content)
    }

    private fun getDotTM(): Matrix {
        tm.reset()
        // Scales around (31.5, 31.5), then shifts by 2 dp across and 63 × 0.8 = 50.4 px down, so
        // the pivot ends at (31.5 + 2 dp, 81.9).
        tm.postScale(dotScale, dotScale, dotSide / 2f, dotSide / 2f)
        tm.postTranslate(dotTranslationX, dotSide * 0.8f)
        return tm
    }


    private fun getDotPath(): Path {
        path.reset()
        dotOriginalPath.let {
            path.addPath(it)
            path.transform(getDotTM())
        }
        return path
    }

    private fun getBgPath(): Path {
        path.reset()
        rectF.left = 0f
        rectF.top = 0f
        rectF.right = width.toFloat()
        rectF.bottom = height.toFloat()
        // Corner radius is 11 dp on both axes; before layout, width and height are 0 and the
        // rectangle is empty.
        path.addRoundRect(rectF, context.dip(11).toFloat(), context.dip(11).toFloat(), Path.Direction.CW)

        return path
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun onDraw(canvas: Canvas) {
        canvas?.apply {
            // clipPath uses the background path before getDotPath resets the shared Path, and it
            // trims the dot to the rounded shape.
            clipPath(getBgPath())
            drawPaint(
                tintPaint
            )
            drawPath(getDotPath(), paint)

        }
        // Children are drawn in dispatchDraw after onDraw, so the tint and the dot sit behind
        // them.
        super.onDraw(canvas)
    }
}
