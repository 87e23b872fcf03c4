/*
 * Draws a dashed track along a given Path and can reveal it over one second while scrolling the
 * parent JourneyViewContainer from the path's start to its end. A PathMeasure over the path
 * supplies both the growing segment drawn in onDraw and the scroll targets. A journey requested
 * before layout, while height is still 0, is stored and replayed once from onSizeChanged.
 */
package com.garsarel.controllers.customViews.journeyAnimation

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import com.garsarel.R

class PathView(val path: Path, color: Int, context: Context) : View(context) {
    var animationTypeRemaining: AnimationType? = null
    var animationTypeLambda: (() -> Unit)? = null
    var hasCompleted: LessonStage = LessonStage.NOT_REACHED
        set(value) {
            field = value
            if (value == LessonStage.COMPLETED) {
                // A completed stage shows the whole path at once
                pathSegment.set(path)
                invalidate()
            }
        }
    private var parentJourneyContainer: JourneyViewContainer? = null
    var topInParent = 0

    constructor(context: Context, attrs: AttributeSet) : this(Path(), ContextCompat.getColor(context, R.color.colorPrimary), context)

    var viewHeight = 0f

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        // The 60-wide dash shape is stamped every 75px along the path and rotated to its tangent,
        // leaving a 15px gap between stamps.
        pathEffect = PathDashPathEffect(makeTrack(60f, 10f), 75f, 0f, PathDashPathEffect.Style.ROTATE)
    }
    private val pathSegment = Path()

    /**
     * Sets viewHeight to the y of the path's starting point, which onMeasure uses as the measured
     * height.
     */
    private val measure = PathMeasure(path, false).apply {
        val point = FloatArray(2)
        getPosTan(0f, point, null)
        viewHeight = point[1]
    }

    init {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    fun startJourneyAnimation(lambda: () -> Unit) {
        // Before layout the request is kept in the two pending fields rather than animated.
        if (height == 0) {
            animationTypeRemaining = AnimationType.JOURNEY
            animationTypeLambda = lambda
            return
        }
        val length = measure.length
        val point = FloatArray(2)
        measure.getPosTan(0f, point, null)
        // Scroll targets are in parent coordinates, so each path y is offset by topInParent.
        val start = topInParent + point[1]
        measure.getPosTan(length, point, null)
        // Start Journey
        val moveDown = ValueAnimator.ofFloat(start, topInParent + point[1])
        // Both animators run for 1000ms, so the scroll stays in step with the drawing.
        moveDown.addUpdateListener { parentJourneyContainer?.scroll((it.animatedValue as Float).toInt()) }
        moveDown.duration = 1000L
        moveDown.start()
        val draw = ValueAnimator.ofFloat(0f, length)
        draw.addUpdateListener {
            pathSegment.reset()
            // Redraws the segment from 0 to the animated distance, for example 300 on a 600-long
            // path shows its first half, four stamps at 75px spacing.
            measure.getSegment(0f, it.animatedValue as Float, pathSegment, true)
            invalidate()
        }
        draw.duration = 1000L
        // The callback runs when the drawing animator ends, not the scroll animator.
        draw.doOnEnd { lambda() }
        draw.start()
    }

    private fun makeTrack(width: Float, height: Float): Path {
        return Path().apply {
            // Dash shape used to stamp the track along the path
            moveTo(0f, -height / 2)
            // The straight edges end at 3/8 of the width, and the quadratic curves bulge to half
            // the width, rounding the ends.
            lineTo(3 * width / 8, -height / 2)
            quadTo(width / 2, 0f, 3 * width / 8, height / 2)
            lineTo(-3 * width / 8, height / 2)
            quadTo(-width / 2, 0f, -3 * width / 8, -height / 2)
            close()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas?.drawPath(pathSegment, mPaint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the parent's type is checked.
        if (parent !is JourneyViewContainer) throw IllegalStateException("This View should be the only direct child of a JourneyViewContainer")
        parentJourneyContainer = parent as JourneyViewContainer
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, viewHeight.toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val lambda = animationTypeLambda
        val type = animationTypeRemaining
        // Both pending fields must be set. Clearing them afterwards stops later size changes from
        // replaying the animation.
        if (type != null && lambda != null) {
            when (type) {
                AnimationType.JOURNEY -> startJourneyAnimation(lambda)
            }
            animationTypeLambda = null
            animationTypeRemaining = null
        }
    }

    companion object {
        enum class AnimationType {
            JOURNEY
        }

        enum class LessonStage {
            STARTED,
            COMPLETED,
            NOT_REACHED
        }
    }
}
