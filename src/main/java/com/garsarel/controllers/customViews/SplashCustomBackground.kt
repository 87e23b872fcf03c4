/*
 * Draws four filled outlines stacked on one another and slides them vertically from their start
 * offsets to their end offsets, each with its own overshooting timing curve. Each outline is
 * parsed once. On every draw it is scaled to the view width, shifted by its current offset
 * (converted from bottom-relative to top-relative), and filled with its own color. startAnimation
 * runs four one-second ValueAnimators that write those offsets and invalidate the view, while a
 * Handler poll reports when the third shape reaches the bottom and when every animator has
 * stopped. The scratch Path, Matrix and Paint are shared, so each per-shape getter's result must
 * be used before the next getter is read.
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
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

import androidx.core.content.ContextCompat
import androidx.core.graphics.PathParser

import com.garsarel.R

import org.jetbrains.anko.dip

/**
 * Offsets are in pixels measured from the view's bottom edge: a positive value lifts the bottom of
 * a shape's box above the view bottom, and a negative one pushes it below.
 */
class SplashCustomBackground(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Keeps iconAnimationStartListener to one call. Only addIconAnimationStartListener clears it,
     * so a second startAnimation without re-adding the listener will not fire it again.
     */
    var isIconAnimatorListenerInvoked = false
    internal var iconAnimationStartListener: (() -> Unit)? = null
    internal var animationEndListener: (() -> Unit)? = null

    /**
     * These read height on first access and cache it, so they must not be read before layout has
     * sized the view. A start of exactly height puts the bottom of the box at the view's top edge,
     * and each larger value lifts it further up.
     */
    private val bg1StartYFromBottom by lazy { height.toFloat() }
    private val bg2StartYFromBottom by lazy { height.toFloat() + context.dip(27) }
    private val bg3StartYFromBottom by lazy { height.toFloat() + context.dip(283) }
    private val bg4StartYFromBottom by lazy { height.toFloat() + context.dip(363) }

    /**
     * End offsets are fixed dp values converted once at construction; the negative ones leave the
     * bottom of the box below the view's bottom edge when the shape settles.
     */
    private val bg1EndYFromBottom = context.dip(-401).toFloat()
    private val bg2EndYFromBottom = context.dip(-350).toFloat()
    private val bg3EndYFromBottom = context.dip(-71).toFloat()
    private val bg4EndYFromBottom = context.dip(8).toFloat()

    /**
     * Each outline is drawn in a 360-wide design box with its paired height, but some points fall
     * outside that box at negative x or y. bg1 and bg2 share this outline and differ only in
     * offsets, curve and color.
     */
    private val pathDataBG1 = "M57.84,1236.2C293.87,1296.29 666.02,-198.14 655.14,-413.75C644.26,-629.36 133.66,-49.58 -41.56,91.09C-222.61,237.24 -137.24,1186.93 57.84,1236.2Z"
    private val bg1Height = 1243.0f
    private val bg1Width = 360.0f
    private val pathDataBG2 = "M57.84,1236.2C293.87,1296.29 666.02,-198.14 655.14,-413.75C644.26,-629.36 133.66,-49.58 -41.56,91.09C-222.61,237.24 -137.24,1186.93 57.84,1236.2Z"
    private val bg2Height = 1243.0f
    private val bg2Width = 360.0f
    private val pathDataBG3 = "M164.429,710.278C414.927,721.368 473.902,-817.576 417.356,-1026.54C360.809,-1235.51 -31.029,-564.346 -177.816,-391.113C-329.319,-211.342 -42.525,701.51 164.429,710.278Z"
    private val bg3Height = 711.0f
    private val bg3Width = 360.0f
    private val pathDataBG4 = "M131.469,668.772C367.709,725.392 379.1,-56.353 362.944,-262.906C346.787,-469.459 103.951,-247.212 -66.84,-111.708C-243.292,29.063 -63.777,622.363 131.469,668.772Z"
    private val bg4Height = 673.0f
    private val bg4Width = 360.0f

    /**
     * After the unit scaling below, each curve runs from (0,0) to (1,1) but rises past 1 in
     * between, so the shape overshoots its end offset and settles back. For example, (599, 1006)
     * becomes (0.599, 1.006), which is 0.6% past the end at about 60% of the duration.
     */
    private val interpolatorPath1Data = "M0 0C117 1 319.5 829.5 377 939.5C434.5 1049.5 563.5 1015.5 599 1006C634.5 996.5 741 992 758 992C775 992 884.5 1003.5 898 1005C911.5 1006.5 949.5 999.5 964 1000C978.5 1000.5 983 1001.5 985.5 1001.5C988 1001.5 992 1001 994 1001C995.6 1001 998.667 1001 1000 1000"
    private val interpolatorPathWidth = 1000.0f

    private val interpolatorPath2Data = "M0 0C210 4 424.5 879.5 461.5 940C498.5 1000.5 570 1016 614 1014C658 1012 801 994.5 830.5 995C860 995.5 895.5 1004.5 910 1004C924.5 1003.5 959 1001 963.5 1001C968 1001 979.5 1002 985.5 1002C990.3 1002 997.833 1002 1000 1000"
    private val interpolatorPath3Data = "M0 0C207 2 495.5 867 547 927.5C598.5 988 677.5 1008 698 1008C718.5 1008 816.5 995 838 995C859.5 995 897.5 1004.5 908.5 1004.5C919.5 1004.5 954.5 999.5 962 999.5C969.5 999.5 976 1001 983 1001C988.6 1001 997.333 1001 1000 1000"
    private val interpolatorPath4Data = "M0 0C307.5 1 569 865.5 605.5 927.5C642 989.5 702.5 1008 750 1008C797.5 1008 900.5 999 916 999C931.5 999 959.5 1003 966 1003C972.5 1003 985 1002 988.5 1002C991.3 1002 998 1002 1000 1000"

    /**
     * The scale and draw heights are computed once, from the width at first use, and do not follow
     * later resizes. For example, a 720px-wide view gives 720 / 360 = 2, so bg3 is drawn 711 × 2 =
     * 1422px tall.
     */
    private val scaleFactorAsPerWidth by lazy { width.toFloat() / bg1Width }
    private val bg1DrawHeight by lazy { bg1Height * scaleFactorAsPerWidth }
    private val bg2DrawHeight by lazy { bg2Height * scaleFactorAsPerWidth }
    private val bg3DrawHeight by lazy { bg3Height * scaleFactorAsPerWidth }
    private val bg4DrawHeight by lazy { bg4Height * scaleFactorAsPerWidth }

    private val bg1OriginalPath: Path = PathParser.createPathFromPathData(pathDataBG1)
    private val bg2OriginalPath: Path = PathParser.createPathFromPathData(pathDataBG2)
    private val bg3OriginalPath: Path = PathParser.createPathFromPathData(pathDataBG3)
    private val bg4OriginalPath: Path = PathParser.createPathFromPathData(pathDataBG4)

    // Interpolator curves are scaled down from a 1000x1000 box to the unit square
    val interpolatorPath1: Path = PathParser.createPathFromPathData(interpolatorPath1Data).apply {
        val matrix = Matrix()
        matrix.postScale(1.0f / interpolatorPathWidth, 1.0f / interpolatorPathWidth)
        this.transform(matrix)
    }
    private val interpolatorPath2: Path = PathParser.createPathFromPathData(interpolatorPath2Data).apply {
        val matrix = Matrix()
        matrix.postScale(1.0f / interpolatorPathWidth, 1.0f / interpolatorPathWidth)
        this.transform(matrix)
    }

    private val interpolatorPath3: Path = PathParser.createPathFromPathData(interpolatorPath3Data).apply {
        val matrix = Matrix()
        matrix.postScale(1.0f / interpolatorPathWidth, 1.0f / interpolatorPathWidth)
        this.transform(matrix)
    }
    private val interpolatorPath4: Path = PathParser.createPathFromPathData(interpolatorPath4Data).apply {
        val matrix = Matrix()
        matrix.postScale(1.0f / interpolatorPathWidth, 1.0f / interpolatorPathWidth)
        this.transform(matrix)
    }

    private val bg1ColorResource = R.color.colorBiology
    private val bg2ColorResource = R.color.colorPhysics
    private val bg3ColorResource = R.color.colorChemistry
    private val bg4ColorResource = R.color.black_313848

    private val tempPath = Path()
    /**
     * All four matrix getters reset and return the same tm, so a result stays valid only until
     * another of them runs. Scale is applied before translate, so the offset is in view pixels,
     * not design units.
     */
    private val bg1PathTM: Matrix
        get() = tm.apply {
            reset()
            postScale(scaleFactorAsPerWidth, scaleFactorAsPerWidth)
            postTranslate(0.0f, bg1CurrentYPos)
        }
    private val bg2PathTM: Matrix
        get() = tm.apply {
            reset()
            postScale(scaleFactorAsPerWidth, scaleFactorAsPerWidth)
            postTranslate(0.0f, bg2CurrentYPos)
        }
    private val bg3PathTM: Matrix
        get() = tm.apply {
            reset()
            postScale(scaleFactorAsPerWidth, scaleFactorAsPerWidth)
            postTranslate(0.0f, bg3CurrentYPos)
        }
    private val bg4PathTM: Matrix
        get() = tm.apply {
            reset()
            postScale(scaleFactorAsPerWidth, scaleFactorAsPerWidth)
            postTranslate(0.0f, bg4CurrentYPos)
        }

    private val tm = Matrix()

    /**
     * Each getter copies its parsed outline into the shared tempPath and transforms the copy,
     * leaving the original untouched. Because all four return the same object, each result must be
     * copied or drawn before the next getter is read.
     */
    private val bg1Path: Path
        get() = tempPath.apply {
            reset()
            addPath(bg1OriginalPath)
            transform(bg1PathTM)
        }
    private val bg2Path: Path
        get() = tempPath.apply {
            reset()
            addPath(bg2OriginalPath)
            transform(bg2PathTM)
        }
    private val bg3Path: Path
        get() = tempPath.apply {
            reset()
            addPath(bg3OriginalPath)
            transform(bg3PathTM)
        }
    private val bg4Path: Path
        get() = tempPath.apply {
            reset()
            addPath(bg4OriginalPath)
            transform(bg4PathTM)
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.colorBiology)
    }

    /**
     * These getters recolor the one shared Paint and return it, so its color is whichever getter
     * ran last. The initializer's color is always overwritten before any fill.
     */
    private val bg1Paint: Paint
        get() = paint.apply { color = ContextCompat.getColor(context, bg1ColorResource) }
    private val bg2Paint: Paint
        get() = paint.apply { color = ContextCompat.getColor(context, bg2ColorResource) }
    private val bg3Paint: Paint
        get() = paint.apply { color = ContextCompat.getColor(context, bg3ColorResource) }
    private val bg4Paint: Paint
        get() = paint.apply { color = ContextCompat.getColor(context, bg4ColorResource) }


    /**
     * A far-off start keeps shapes out of sight until startAnimation or setFinalPosition sets real
     * offsets. With 3000dp, the box bottom sits above the top of any view shorter than that.
     */
    private var bg1CurrentYPosFromBottom = context.dip(3000).toFloat()
    private var bg2CurrentYPosFromBottom = context.dip(3000).toFloat()
    internal var bg3CurrentYPosFromBottom = context.dip(3000).toFloat()
    private var bg4CurrentYPosFromBottom = context.dip(3000).toFloat()
    /**
     * Converts the bottom-relative offset into the top y of the scaled box. For example, with
     * height 1280, bg3 at 0 from bottom gives 1280 − 1422 − 0 = −142, so its box bottom lines up
     * with the view bottom.
     */
    private val bg1CurrentYPos
        get() = getYFromTop(bg1CurrentYPosFromBottom, bg1DrawHeight)
    private val bg2CurrentYPos
        get() = getYFromTop(bg2CurrentYPosFromBottom, bg2DrawHeight)
    private val bg3CurrentYPos
        get() = getYFromTop(bg3CurrentYPosFromBottom, bg3DrawHeight)
    private val bg4CurrentYPos
        get() = getYFromTop(bg4CurrentYPosFromBottom, bg4DrawHeight)

    /**
     * A rectangle covering the view bounds, built on the first draw and then kept, so it does not
     * follow later resizes.
     */
    private val visibleAreaPath by lazy {
        Path().apply { addRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), Path.Direction.CW) }
    }
    private val tempPath2 = Path()

    /**
     * Drawing order makes bg1 the backmost shape and bg4 the frontmost, each painted over the
     * earlier ones.
     */
    override fun onDraw(canvas: Canvas) {
        if (Build.VERSION.SDK_INT >= 23) {
            // Clip each shape to the view bounds before drawing
            tempPath2.reset()
            // tempPath2 takes its own copy because every bgNPath getter returns the shared
            // tempPath. The intersection then trims each fill to the view rectangle.
            tempPath2.set(bg1Path)
            tempPath2.op(tempPath2, visibleAreaPath, Path.Op.INTERSECT)
            canvas.drawPath(tempPath2, bg1Paint)

            tempPath2.reset()
            tempPath2.set(bg2Path)
            tempPath2.op(tempPath2, visibleAreaPath, Path.Op.INTERSECT)
            canvas.drawPath(tempPath2, bg2Paint)

            tempPath2.reset()
            tempPath2.set(bg3Path)
            tempPath2.op(tempPath2, visibleAreaPath, Path.Op.INTERSECT)
            canvas.drawPath(tempPath2, bg3Paint)

            tempPath2.reset()
            tempPath2.set(bg4Path)
            tempPath2.op(tempPath2, visibleAreaPath, Path.Op.INTERSECT)
            canvas.drawPath(tempPath2, bg4Paint)
        } else {
            // Below API 23 the transformed paths are drawn without the intersection step. Each
            // call reads its path and then its paint, so both are used before the next getters
            // overwrite them.
            canvas.drawPath(bg1Path, bg1Paint)
            canvas.drawPath(bg2Path, bg2Paint)
            canvas.drawPath(bg3Path, bg3Paint)
            canvas.drawPath(bg4Path, bg4Paint)
        }
    }

    /**
     * Top y of a box of height bgHeight whose bottom lies yFromBottom pixels above the view
     * bottom.
     */
    private fun getYFromTop(yFromBottom : Float, bgHeight : Float) : Float = height - bgHeight - yFromBottom

    private val timeLength = 1000L

    /**
     * Each animator writes through updater and invalidates on every frame. The listeners pin the
     * value to startY on start and to endY on cancel or end, so a cancelled shape snaps to its
     * resting place instead of stopping midway.
     */
    private fun createAnimator(startY: Float, endY: Float, interpolator: Interpolator, updater: (Float) -> Unit): ValueAnimator = ValueAnimator.ofFloat(startY, endY).apply {
        addUpdateListener { updater(animatedValue as Float); invalidate() }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: Animator) { updater(startY) }
            override fun onAnimationCancel(animator: Animator) { updater(endY) }
            override fun onAnimationEnd(animator: Animator) { updater(endY) }
        })
        this.interpolator = interpolator
        duration = timeLength
    }

    /**
     * Jumps all four shapes to their resting offsets without animating or calling any listener,
     * then redraws once.
     */
    fun setFinalPosition() {
        bg1CurrentYPosFromBottom = bg1EndYFromBottom
        bg2CurrentYPosFromBottom = bg2EndYFromBottom
        bg3CurrentYPosFromBottom = bg3EndYFromBottom
        bg4CurrentYPosFromBottom = bg4EndYFromBottom
        invalidate()
    }

    /**
     * All four animators start together with the same one-second duration but different curves, so
     * the shapes move with staggered timing. This is where the start offsets are first read, so
     * call it only after layout.
     */
    fun startAnimation() {
        val bg1Animator = createAnimator(bg1StartYFromBottom, bg1EndYFromBottom, PathInterpolator(interpolatorPath1)){ bg1CurrentYPosFromBottom = it }
        val bg2Animator = createAnimator(bg2StartYFromBottom, bg2EndYFromBottom, PathInterpolator(interpolatorPath2)){ bg2CurrentYPosFromBottom = it }
        val bg3Animator = createAnimator(bg3StartYFromBottom, bg3EndYFromBottom, PathInterpolator(interpolatorPath3)){ bg3CurrentYPosFromBottom = it }
        val bg4Animator = createAnimator(bg4StartYFromBottom, bg4EndYFromBottom, PathInterpolator(interpolatorPath4)){ bg4CurrentYPosFromBottom = it }

        bg1Animator.start()
        bg2Animator.start()
        bg3Animator.start()
        bg4Animator.start()

        // Poll the animators until all have finished, firing the icon listener once the third shape crosses the bottom
        val handler = Handler()
        // The poll repeats every 16 ms on the looper of the thread that called startAnimation. The
        // end listener therefore fires up to one interval after the last animator stops.
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (bg1Animator.isRunning || bg2Animator.isRunning || bg3Animator.isRunning || bg4Animator.isRunning) {
                    // bg3's offset reaching zero means the bottom of its box has reached the
                    // view's bottom edge. The check runs only while some animator is still
                    // running, and the flag limits the listener to one call.
                    if (bg3CurrentYPosFromBottom <= 0.0f && isIconAnimatorListenerInvoked.not()) {
                        isIconAnimatorListenerInvoked = true
                        iconAnimationStartListener?.invoke()
                    }
                    handler.postDelayed(this, 16)
                } else animationEndListener?.invoke()
            }
        }, 16)
    }

    /**
     * Setting a listener also re-arms it, so the next crossing fires the new one.
     */
    fun addIconAnimationStartListener(listener: () -> Unit) {
        iconAnimationStartListener = listener
        isIconAnimatorListenerInvoked = false
    }

    /**
     * Only one end listener is kept; each call replaces the previous one.
     */
    fun addAnimationEndListener(listener: () -> Unit) {
        animationEndListener = listener
    }
}
