/*
 * Draws a horizontal capsule-shaped progress bar: a translucent base capsule, with the part
 * covering the current percentage filled in a solid progress color. onDraw rebuilds the capsule
 * outline through updatePath and fills it with the base color. It then scales a full-view
 * rectangle horizontally by progressPercent/100 and intersects it with the capsule, so the filled
 * part keeps the rounded ends. setProgress clamps input to 0..100 and either stores it at once or
 * steps it through a ValueAnimator whose frames call setProgress again without animation. One
 * Paint serves both fills, so its color and alpha are set again before each draw call.
 */
package com.garsarel.controllers.customViews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat

import com.garsarel.R

/**
 * Progress bar with capsule style progress
 */
class ProgressLinear(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Single fill paint reused for the base and progress layers; initPaint creates it from init,
     * so it exists before any draw.
     */
    private lateinit var paint: Paint

    /**
     * Current progress in percent, kept within 0..100 by setProgress.
     */
    private var progressPercent: Float = 0f
    private var baseColorRes = R.color.black_313848
    /**
     * Base layer opacity of 10%: 0.1 * 255 = 25.5, truncated to 25.
     */
    private var baseAlpha255: Int = (0.1f * 255).toInt()

    /**
     * Progress fill starts transparent, so only the base capsule shows until setUp supplies a
     * color resource.
     */
    private var progressColorResource = android.R.color.transparent
    private var animationDuration = 300L

    // Clipping path to limit drawing
    private val rectPath: Path by lazy {
        // Full-view rectangle that onDraw scales horizontally to mark how far the progress
        // reaches; built once, on first access.
        Path().apply {
            addRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), Path.Direction.CW)
        }
    }
    private val progressTM = Matrix()
    private val originalPath: Path by lazy {
        // updatePath shapes it on creation, and onDraw refreshes it again before every draw.
        Path().also { updatePath(it) }
    }
    /**
     * Scratch path reused each frame to hold the scaled rectangle.
     */
    private var path = Path()
    private val rectF = RectF()

    init {
        setWillNotDraw(false)
        initPaint()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Update to the actual shape
        updatePath(originalPath)

        // 1. Draw base shape
        setBaseColorInPaint()
        canvas.drawPath(originalPath, paint)

        // 2.1 Scale clipping path to the progress
        setProgressColorInPaint()
        path.reset()
        path.set(rectPath)
        progressTM.reset()
        // Scales only x, around the left edge; e.g. 40% on a 200 px wide view leaves a rectangle
        // from 0 to 80 px.
        progressTM.postScale(progressPercent / 100f, 1f, 0f, 0f)
        path.transform(progressTM)

        // 2.2 Restrict clipping path so it will not able to draw outside the view
        val progressPath = Path().also {
            // Intersecting with the capsule trims the rectangle's corners, so the filled part
            // keeps the rounded left end, and the rounded right end at 100%.
            it.op(
                path,
                originalPath,
                Path.Op.INTERSECT
            )
        }
        // 2.3 Drawing of progress
        canvas.drawPath(progressPath, paint)
    }

    /**
     * Takes a color resource id, which setProgressColorInPaint resolves on each draw.
     */
    fun setUp(progressColorResource: Int) {
        this.progressColorResource = progressColorResource
        invalidate()
    }

/////////////////////////////////////////////////////////////

    fun setProgress(
        newProgress: Float,
        duration: Long = animationDuration,
        animated: Boolean = false
    ) {
        var cleanedNewProgress = newProgress
        // Out-of-range values are clamped, e.g. 120 becomes 100 and -5 becomes 0.
        when {
            cleanedNewProgress < 0f -> cleanedNewProgress = 0f
            cleanedNewProgress > 100f -> cleanedNewProgress = 100f
        }

        if (animated) {
            // Animates from the currently stored value to the clamped target.
            val animator = ValueAnimator.ofFloat(progressPercent, cleanedNewProgress)
            animator.addUpdateListener { animation: ValueAnimator ->
                val animatedValue = animation.animatedValue as Float
                // Each frame calls setProgress again without animation, which stores the value and
                // invalidates.
                setProgress(animatedValue, 0L, false)
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Sets the exact target at the end, so the final value does not depend on the
                    // last animated frame.
                    setProgress(cleanedNewProgress, 0L, false)
                }
            })
            animator.duration = duration
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        } else {
            progressPercent = cleanedNewProgress
            invalidate()
        }
    }

/////////////////////////////////////////////////////////////

    private fun setBaseColorInPaint() {
        paint.color = ContextCompat.getColor(context, baseColorRes)
        paint.alpha = baseAlpha255
    }

    private fun setProgressColorInPaint() {
        paint.color = ContextCompat.getColor(context, progressColorResource)
        // Progress is drawn fully opaque; alpha must be reset here because the shared paint still
        // carries the base alpha.
        paint.alpha = 255
    }

/////////////////////////////////////////////////////////////

    private fun initPaint() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, baseColorRes)
        paint.alpha = baseAlpha255
    }

    private fun updatePath(path: Path) {
        // Capsule ends are half-circles with half the height as radius; e.g. height 20 and width
        // 200 give radius 10 and straight edges from x 10 to 190.
        val radius = height / 2f

        // Reset old path and prepare as new one
        path.reset()
        path.moveTo(radius, height.toFloat())
        path.lineTo(width - radius, height.toFloat())
        path.lineTo(width - radius, 0f)
        path.lineTo(radius, 0f)
        path.lineTo(radius, height.toFloat())

        // Drawing capsule by arcs
        rectF.set(radius - radius, radius - radius, radius + radius, radius + radius)
        // In the example rectF is (0,0,20,20); starting at 90 degrees and sweeping 180 traces the
        // left half-circle.
        path.addArc(rectF, 90f, 180f)

        rectF.set(width - radius - radius, radius - radius, width - radius + radius, radius + radius)
        // Here rectF is (180,0,200,20); starting at -90 and sweeping 180 traces the right half,
        // and the FILL style closes each contour when drawn.
        path.addArc(rectF, -90f, 180f)
    }

}
