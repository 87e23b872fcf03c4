/*
 * Hides or reveals this layout by cutting a shape out of everything it draws. Each start method
 * builds an ObjectAnimator on a property name, so the animator calls setCircleClipPath or
 * setRectClipPath on every frame. Those setters rebuild the shared clipPath and invalidate, and
 * onDraw then clips that path out of the canvas.
 */
package com.garsarel.controllers.customViews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout

class ClipConstraintLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val clipPath = Path()
    private var centerX = 0f
    private var centerY = 0f
    /**
     * ViewGroups skip onDraw by default, so without this the clip would never be applied.
     */
    init {
        setWillNotDraw(false)
    }

    /** Callers pass the centre in whole pixels too. */
    fun startCircleAnimation(centerX: Int, centerY: Int, duration: Long) =
        startCircleAnimation(centerX.toFloat(), centerY.toFloat(), duration)

    fun startCircleAnimation(centerX: Float, centerY: Float, duration: Long) {
        // The radius runs from the larger side down to 0. For example, 1080×1920 gives 1920 → 0,
        // so the cut-out circle shrinks and more of the content shows through.
        var o = ObjectAnimator.ofFloat(this, "circleClipPath", Math.max(height.toFloat(), width.toFloat()) * 1f, 0f)
        // The centre is stored before start() because the setter reads it on every frame.
        this.centerX = centerX
        this.centerY = centerY
        o.duration = duration
        visibility = VISIBLE
        o.interpolator = AccelerateDecelerateInterpolator()
        o.start()
    }

    /** The "circleClipPath" animator's setter: a circle of [radius] around the stored centre. */
    fun setCircleClipPath(radius: Float) {
        clipPath.reset()
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW)
        invalidate()
    }

    /** The "rectClipPath" animator's setter: everything below [top]. */
    fun setRectClipPath(top: Float) {
        clipPath.reset()
        clipPath.addRect(0f, top, width.toFloat(), height.toFloat(), Path.Direction.CW)
        invalidate()
    }

    fun startRectUpAnimation(duration: Long, onEnd: (() -> Unit)? = null) {
        // The top edge runs from height to 0, so the cut-out rectangle grows upward from the
        // bottom until it covers the whole view.
        var o = ObjectAnimator.ofFloat(this, "rectClipPath", height.toFloat(), 0f)
        o.duration = duration
        visibility = VISIBLE
        o.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animator: Animator) { }
            override fun onAnimationEnd(animator: Animator) {
                // The view is made GONE before onEnd runs, so callers see it already hidden.
                visibility =  View.GONE
                onEnd?.invoke()
            }
            override fun onAnimationCancel(animator: Animator) { }
            override fun onAnimationStart(animator: Animator) { }
        })
        o.interpolator = AccelerateDecelerateInterpolator()
        o.start()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (Build.VERSION.SDK_INT >= 26) {
            // clipOutPath and DIFFERENCE both keep only what lies outside clipPath. The clip is
            // set after super.onDraw, so it acts on the children drawn afterwards.
            canvas?.clipOutPath(clipPath)
        } else {
            canvas?.apply {
                clipPath(clipPath, Region.Op.DIFFERENCE)
            }
        }
    }
}
