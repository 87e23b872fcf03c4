/*
 * Draws an animated selection graphic behind the web content, built from two vector shapes parsed
 * from path data: a mask blob and a dot. updateAnimParams stores the scales and the dot offset,
 * and each frame rebuilds both shapes through one shared Matrix and Path. draw clips the whole
 * view to the mask, while onDraw narrows the clip to a rounded rectangle, fills it with the tint
 * and paints the dot beneath the page.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.PathParser
import com.garsarel.R
import org.jetbrains.anko.dip

/**
in this WebView we can animate parts of  option checkbox:
 1. maskPath - we can shape this to animate rectangle corners of selected option
 2. dotPath - we should change scale and translation of this path
 3. tintResource - we can change tint color for selected option
*/
class ClippedWebView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CustomWebView(context, attrs) {

    /**
     * This starts at 0, so until updateAnimParams sets a non-zero value the mask collapses and the
     * clip in draw leaves nothing of the view visible.
     */
    private var maskScale = 0f
    private var dotScale = 0f
    private var dotTranslationX = 0f
    private val rotationAngle = 58f


    /**
     * Each set replaces tintPaint with a new fill paint in the resolved colour and redraws.
     */
    var tintResource: Int = R.color.black_313848
        set(value) {
            field = value

            tintPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
                it.style = Paint.Style.FILL
                it.color = ContextCompat.getColor(context, tintResource)
            }
            invalidate()
        }
    var dotColorResource: Int = R.color.colorMaths
        set(value) {
            field = value

            paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
                it.style = Paint.Style.FILL
                it.color = ContextCompat.getColor(context, this.dotColorResource)
            }
            invalidate()
        }

    /** The dot in a colour value (a theme's colour), as the question views hand it on. */
    fun setDotColor(color: Int) {
        // This sets the paint directly without touching dotColorResource, so that property keeps
        // its previous value.
        paint = Paint(Paint.ANTI_ALIAS_FLAG).also { it.style = Paint.Style.FILL; it.color = color }
        invalidate()
    }

    override fun getSelectImage() =  "file:///android_res/drawable/ic_option_selected.png"

    private val maskPathData = "M131.782,133.477C151.782,112.477 187.782,28.977 170.782,11.977C148.282,-10.523 87.282,2.977 55.782,17.477C24.282,31.977 -5.218,70.977 0.782,108.477C6.782,145.977 51.782,162.977 81.782,159.977C105.782,157.577 125.115,141.31 131.782,133.477Z"
    /**
     * This is the side of the mask path's coordinate box; half of it, 88, is the pivot for
     * rotation and scale.
     */
    private val maskPathSide = 176
    private val maskOriginalPath = PathParser.createPathFromPathData(maskPathData)

    private val dotPathData = "M6.8505,52.2767C24.075,67.9714 52.1684,63.9607 60.1006,46.2205C68.0328,28.4802 44.5086,-2.1558 24.1255,1.0065C3.0318,4.3374 -7.4025,39.3372 6.8505,52.2767Z"
    private val dotSide = 63
    private val dotOriginalPath = PathParser.createPathFromPathData(dotPathData)

    private var paint: Paint
    private var tintPaint: Paint
    /**
     * All the getters share one Path and one Matrix, so each returned path is valid only until the
     * next getter call; onDraw uses each path immediately.
     */
    private val path = Path()
    private val tm = Matrix()
    private val rectF = RectF()

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.FILL
            it.color = ContextCompat.getColor(context, dotColorResource)
        }
        tintPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.FILL
            it.color = ContextCompat.getColor(context, tintResource)
        }
    }
    private fun getMaskTM(): Matrix {

        tm.reset()
        tm.postRotate(rotationAngle,  maskPathSide / 2f, maskPathSide / 2f)
        // The vertical stretch grows with view height: 800 px gives 1.5, and 2400 px gives 1.5 + 2
        // = 3.5.
        val g = 1.5f + kotlin.math.floor(height / 1000f)
        // post* calls apply in call order: first the rotation, then this scale, then the shift
        // below.
        tm.postScale(maskScale, maskScale * g, maskPathSide / 2f, maskPathSide / 2f)

        //center maskPath by x coordinate
        tm.postTranslate(-maskPathSide / 2f, 0f)
        return tm

    }

    private fun getMaskPath(): Path {
        path.apply {
            reset()
            addPath(maskOriginalPath)
            transform(getMaskTM())
        }
        return path
    }

    private fun getDotTM(): Matrix {

        tm.reset()
        tm.postScale(dotScale, dotScale, dotSide / 2f, dotSide / 2f)
        // Moves the dot right by dotTranslationX and down by 63 × 0.8 = 50.4 px.
        tm.postTranslate(dotTranslationX , dotSide * 0.8f)
        return tm

    }

    private fun getDotPath(): Path {
        path.apply {
            reset()
            addPath(dotOriginalPath)
            transform(getDotTM())
        }
        return path
    }

    private fun getBgPath(): Path {
        // The background's corner radius is 11 dp converted to pixels.
        val radius = context.dip(11).toFloat()
        val path = path
        path.reset()
        rectF.apply {
            left = 0f
            top = 0f
            right = width.toFloat()
            bottom = height.toFloat()
        }
        path.addRoundRect(rectF, radius, radius, Path.Direction.CW)
        return path
    }

    override fun onDraw(canvas: Canvas) {
        // The clips intersect: the mask (already applied in draw) and the rounded rectangle.
        // drawPaint then fills the whole clip with the tint, the dot goes over it, and super draws
        // the web content last, on top.
        canvas?.clipPath(getMaskPath())
        canvas?.clipPath(getBgPath())
        canvas?.drawPaint(tintPaint)
        canvas?.drawPath(getDotPath(), paint)
        super.onDraw(canvas)
    }

    override fun draw(canvas: Canvas) {
        // Clipping here confines everything the view draws, web content included, to the mask
        // shape.
        canvas?.clipPath(getMaskPath())
        super.draw(canvas)
    }

    fun updateAnimParams(newMaskScale: Float, newDotScale: Float, newDotTranslation: Float) {
        maskScale = newMaskScale
        // Because of the division by 1.2, an input of 1.2 draws the dot at its path size.
        dotScale = newDotScale / 1.2f
        dotTranslationX = newDotTranslation
        invalidate()
    }


}
