/*
 * Draws a progress ring inside a RelativeLayout. A faint base outline is drawn first. A coloured
 * part of the same outline follows the progress fraction, with a marker shape at each of its ends.
 * A centred percentage sits on top, with an optional label below it. The outline and marker come
 * from path-data strings in their own viewport units, and matrices scale them to the view on every
 * draw. setUp and setProgress store state and invalidate; onDraw then runs the base path,
 * trimPath, drawMarker and drawCenterTexts in order, sharing one paint, the path field and the
 * posArray/tanArray buffers.
 */
package com.garsarel.controllers.customViews.graph

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.PathParser

import com.garsarel.R

import kotlin.math.atan2
import kotlin.math.min

import org.jetbrains.anko.dip
import org.jetbrains.anko.sp

class ProgressWheel(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private lateinit var paint: Paint
    private var progressColor = 0
    /**
     * Starts at 0, so the progress stroke stays invisible until setUp sets it to 255.
     */
    private var progressAlpha255 = 0
    /**
     * Fraction from 0 to 1, not a percent; setProgress divides its input by 100.
     */
    private var progress = 0f
    private var invert = false
    /**
     * Fraction of the outline length added to both trim ends; setInvert makes it 0.5.
     */
    private var trimPathOffset = 0f
    private var trimmedPath: Path? = null
    private var baseColorRes = R.color.black_313848
    /**
     * Alpha out of 255 for the base outline, about 10% opacity.
     */
    private var baseAlpha255 = 25

    /**
     * onDraw multiplies this by screen density for the outline, while drawMarker multiplies it by
     * scaleRatio.
     */
    private var pathStrokeWidth = 6.5f
    private var markerStrokeWidth = 4.5f
    private val animationDuration = 300L

    private var pathData =
        "M72.979,9.174C18.803,12.26 -5.718,73.804 21.634,118.061C44.712,151.622 104.214,150.173 131.666,113.641C159.977,75.747 117.728,6.548 72.979,9.174Z"
    /**
     * pathData coordinates lie in this 150 by 150 box, which buildScaleMatrix maps onto the view.
     */
    private var pathViewPortWidth = 150f
    private var pathViewPortHeight = 150f
    private var markerData =
        "M8.6279,2.3044C3.2668,2.609 0.8338,8.5956 3.5354,12.8969C5.8153,16.1584 11.7031,16.0125 14.4235,12.4578C17.229,8.7706 13.0561,2.0453 8.6279,2.3044Z"
    private var markerViewPortWidth = 18f
    private var markerViewPortHeight = 18f

    // path and marker
    private val originalPath: Path = PathParser.createPathFromPathData(pathData)!!
    /**
     * Overwritten on each draw, first with the full scaled outline, then with the trimmed progress
     * part; originalPath itself is never transformed, so trims measure viewport-unit lengths.
     */
    private var path: Path = Path(originalPath)
    private val originalMarkerPath: Path = PathParser.createPathFromPathData(markerData)!!
    /**
     * scaleMarker resets this from originalMarkerPath before each transform, so scaling never
     * compounds between frames.
     */
    private var marker: Path = Path(originalMarkerPath)

    private val textPaintBig by lazy {
        TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            textSize = sp(20).toFloat()
            context?.run {
                typeface = Typeface.createFromAsset(assets, "fonts/MuliBold.ttf")
                color = ContextCompat.getColor(this, R.color.black_313848)
            }
            letterSpacing = -0.0625f
        }
    }
    private val textPaintSmall by lazy {
        TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            textSize = sp(10).toFloat()
            context?.run {
                typeface = Typeface.createFromAsset(assets, "fonts/MuliBold.ttf")
                color = ContextCompat.getColor(this, R.color.black_313848)
            }
            alpha = 102
            letterSpacing = 0.0625f
        }
    }
    private val rectBound = Rect()

    /**
     * Output buffers for PathMeasure.getPosTan, filled by calculateStartPoint or calculateEndPoint
     * and read at once by drawMarker, reused instead of allocated per frame.
     */
    private val posArray = FloatArray(2)
    private val tanArray = FloatArray(2)

    /**
     * Computed once, on first access, from the size at that moment; a 300 by 200 view gives min(2,
     * 1.333) = 1.333.
     */
    private val scaleRatio by lazy {
        min(width / pathViewPortWidth, height / pathViewPortHeight)
    }

    private val markerScaleMatrix by lazy {
        Matrix().apply {
            postScale(
                scaleRatio, scaleRatio, markerViewPortWidth / 2, markerViewPortHeight / 2
            )
            // With scaleRatio 2, scaling about (9,9) leaves the marker centre there; postX = (-36
            // - 18)/2 + 4 = -23 and postY = -9 - 2 = -11 then move it to (-14, -2), i.e.
            // 7·scaleRatio back and scaleRatio up from the point drawMarker translates to.
            val postX =
                (-markerViewPortWidth * scaleRatio - markerViewPortWidth) / 2f + 2 * scaleRatio
            val postY =
                (-markerViewPortHeight / 2f) - 1 * scaleRatio
            postTranslate(postX, postY)
        }
    }

    /**
     * A getter, so each use rebuilds the matrix from the current size and invert flag.
     */
    private val pathScaleMatrix
        get() = buildScaleMatrix(pathViewPortWidth, pathViewPortHeight)

    private var showProgressLabel = false//if needs to show a label along progress e.g. used to show "average performance" text

    init {
        // ViewGroups skip onDraw by default; clearing this flag makes the wheel draw.
        setWillNotDraw(false)
        val attributes: TypedArray? = context?.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.ProgressWheel,
            0, 0
        )
        try {
            // Reads index 0 of the ProgressWheel styleable, defaulting to true when the attribute
            // is absent.
            showProgressLabel = attributes?.getBoolean(0, true)!!
        } finally {
            // Recycling in finally returns the TypedArray even if reading throws.
            attributes?.recycle()
        }

        initPaint()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = pathStrokeWidth * resources.displayMetrics.density

        // Draw base path
        paint.color = ContextCompat.getColor(context, baseColorRes)
        paint.alpha = baseAlpha255
        // The base outline must be drawn before trimPath replaces path with the progress segment.
        scaleOriginalPath()
        canvas.drawPath(path, paint)

        // Draw progress path
        paint.color = progressColor
        paint.alpha = progressAlpha255
        // Keeps the stretch from 1 - progress to 1, so the coloured part grows backwards from the
        // outline's end; progress 0.25 keeps 0.75 to 1.0 of the length.
        trimPath(1 - progress)
        canvas.drawPath(path, paint)

        // Draw end point
        drawMarker(canvas)

        // Draw start point
        if (progress != 0f && progress < 0.97f) {
            // At 0 both markers would sit on the same point, and from 0.97 up the two ends nearly
            // meet, so only one is drawn there.
            drawMarker(canvas, false)
        }

        // Draw Texts
        drawCenterTexts(canvas)
    }

    private fun drawCenterTexts(canvas: Canvas) {
        // toInt truncates, so a progress of 0.999 shows 99%.
        val progressString = "${(progress * 100).toInt()}%"
        textPaintBig.getTextBounds(progressString, 0, progressString.length, rectBound)
        val textHeight = rectBound.height()
        val textWidth = rectBound.width()
        if (showProgressLabel) {
            val progressLabel = context.getString(R.string.average_performance)

            // From API 23 the builder caps the label at two ellipsized lines; the older
            // constructor sets no line limit.
            val staticLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder.obtain(
                    progressLabel,
                    0,
                    progressLabel.length,
                    textPaintSmall,
                    context.dip(100)
                )
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setLineSpacing(context.dip(3).toFloat(), 1.0f)
                    .setMaxLines(2)
                    .build()
            } else {
                StaticLayout(
                    progressLabel,
                    textPaintSmall,
                    context.dip(100),
                    Layout.Alignment.ALIGN_CENTER,
                    1.0f,
                    context.dip(3).toFloat(),
                    false
                )
            }

            val staticLayoutHeight = staticLayout.height
            val staticLayoutWidth = staticLayout.width
            val spaceBetween = context.dip(5)
            val totalHeight = textHeight + spaceBetween + staticLayoutHeight
            // Centres the whole block; with height 300, textHeight 20, spacing 5 and label height
            // 30, totalHeight is 55 and yPosition 122.5, so the percent baseline is 142.5.
            val yPosition = (measuredHeight - totalHeight) / 2f

            canvas.drawText(
                progressString,
                (measuredWidth - textWidth) / 2f,
                yPosition + textHeight,
                textPaintBig
            )
            canvas.save()
            // The label's top is the block's bottom minus its height: in the example 177.5 - 30 =
            // 147.5, five pixels under the baseline.
            canvas.translate(
                (measuredWidth - staticLayoutWidth) / 2f,
                (measuredHeight + totalHeight) / 2f - staticLayoutHeight
            )
            staticLayout.draw(canvas)
            canvas.restore()
        } else {
            // Adding half the bounds height to the centre line places the text's bounding box
            // roughly in the middle.
            canvas.drawText(
                progressString,
                (measuredWidth - textWidth) / 2f,
                measuredHeight / 2f + textHeight / 2f,
                textPaintBig
            )
        }
    }

    private fun drawMarker(canvas: Canvas, start: Boolean = true) {
        // trimPath(1 - 0) yields an empty segment; trimming 0.999 to 1 instead gives a tiny
        // segment that still has a position and tangent.
        if (progress == 0f) {
            trimPath(0.999f)
        }

        // true reads the point at the path's full length, where trim end 1 plus offset lies; false
        // reads distance 0, the point at 1 - progress.
        if (start) {
            calculateStartPoint()
        } else {
            calculateEndPoint()
        }

        canvas.save()
        canvas.translate(posArray[0], posArray[1])
        // Rotating by the tangent's angle aligns the marker's x axis with the path direction; the
        // true branch turns it 180 degrees further.
        val angle: Double = atan2(tanArray[1].toDouble(), tanArray[0].toDouble())
        var rotate = Math.toDegrees(angle).toFloat()

        if (start) {
            rotate += 180
        }

        canvas.rotate(rotate)
        scaleMarker()

        // draw fill
        paint.style = Paint.Style.FILL
        // The same marker path is filled grey, then stroked in the progress colour as an outline.
        paint.color = ContextCompat.getColor(context, R.color.grey_EDEDEE)
        paint.strokeWidth = pathStrokeWidth * scaleRatio
        canvas.drawPath(marker, paint)

        // draw stroke
        paint.style = Paint.Style.STROKE
        paint.color = progressColor
        paint.strokeWidth = markerStrokeWidth * scaleRatio
        canvas.drawPath(marker, paint)

        canvas.restore()
    }

    fun setUp(
        progressColor: Int,
        invert: Boolean = false
    ) {
        this.progressColor = progressColor
        progressAlpha255 = 255
        // Inverting both rotates the outline 180 degrees in buildScaleMatrix and shifts trims by
        // half the length.
        setInvert(invert)
        invalidate()
    }

    fun setProgress(progressPercent: Float, duration: Long = animationDuration, animated: Boolean = false) {
        // Input is a percent clamped to 0..100; -5 becomes 0 and 140 becomes 100.
        val progressPercent1 = when {
            progressPercent < 0 -> 0f
            progressPercent > 100 -> 100f
            else -> progressPercent
        }

        val newProgress = progressPercent1 / 100

        if (animated) {
            // Animates from the current fraction; each frame calls the non-animated branch with
            // value * 100, and the end listener sets the exact target.
            ValueAnimator.ofFloat(progress, newProgress).apply {
                addUpdateListener {
                    val value = it.animatedValue as Float
                    setProgress(value * 100)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        setProgress(newProgress * 100)
                    }
                })
                this.duration = duration
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        } else {
            progress = newProgress
            invalidate()
        }
    }

    private fun setInvert(value: Boolean) {
        invert = value
        trimPathOffset = if (value) 0.5f else 0f
    }

    private fun initPaint() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, android.R.color.transparent)
            style = Paint.Style.STROKE
            strokeWidth = pathStrokeWidth * resources.displayMetrics.density
            // Round caps round off both ends of the trimmed segment.
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Moves the viewport centre onto the view centre, then scales about it; for a 300 by 300 view
     * and 150 viewport, (0,0) goes to (75,75) and then to 150 + (75 - 150)·2 = 0.
     */
    private fun buildScaleMatrix(viewPortWidth: Float, viewPortHeight: Float): Matrix {
        val scale = min(width / viewPortWidth, height / viewPortHeight)
        return Matrix().apply {
            postTranslate((width - viewPortWidth) / 2f, (height - viewPortHeight) / 2f)
            postScale(scale, scale, (width / 2).toFloat(), (height / 2).toFloat())
            if (invert) {
                postRotate(180f, (width / 2).toFloat(), (height / 2).toFloat())
            }
        }
    }

    private fun trimPath(
        trimPathStart: Float = 0f,
        trimPathEnd: Float = 1f,
        trimPathOffset: Float = this.trimPathOffset
    ) {
        // Untrimmed and unshifted, the outline is copied whole without measuring.
        if (trimPathStart == 0f && trimPathEnd == 1f && trimPathOffset == 0f) {
            this.path = Path(originalPath)
        } else {
            val path = originalPath
            val measure = PathMeasure(path, false)
            val pathLength = measure.length
            val trimmedPath = Path()

            // Both values are fractions of the length, and the offset can push them past 1.
            val startDistance = trimPathStart + trimPathOffset
            val endDistance = trimPathEnd + trimPathOffset
            // Parts past the end of the outline wrap round to its beginning.
            val wrap = if (startDistance >= 1f) 1f else 0f
            // With offset 0.5 and progress 0.3, start is 1.2 and end 1.5, so wrap is 1 and the
            // segment runs from 0.2 to 0.5 of the length.
            measure.getSegment(
                pathLength * (startDistance - wrap),
                pathLength * min(endDistance - wrap, 1f),
                trimmedPath,
                true
            )
            // With offset 0.5 and progress 0.8, start is 0.7 and end 1.5: the first call took 0.7
            // to 1.0, and this appends 0 to 0.5 without a moveTo, so the stroke stays joined.
            if (endDistance - wrap > 1f) {
                measure.getSegment(0f, pathLength * (endDistance - wrap - 1f), trimmedPath, false)
            }

            this.trimmedPath = trimmedPath
            this.path = Path(trimmedPath)
        }

        // Scaling happens after trimming, so trim fractions stay in viewport units while drawing
        // uses view pixels.
        this.path.transform(pathScaleMatrix)
    }

    private fun scaleOriginalPath() {
        this.path = Path(originalPath)
        this.path.transform(pathScaleMatrix)
    }

    private fun scaleMarker() {
        this.marker.reset()
        this.marker.set(this.originalMarkerPath)
        this.marker.transform(markerScaleMatrix)
    }

    private fun calculateEndPoint() {
        // Measures whatever path holds, so it must run after trimPath has set the progress
        // segment.
        val pathMeasure = PathMeasure(path, false)
        pathMeasure.getPosTan(0f, posArray, tanArray)
    }

    private fun calculateStartPoint() {
        val pathMeasure = PathMeasure(path, false)
        pathMeasure.getPosTan(pathMeasure.length, posArray, tanArray)
    }

}
