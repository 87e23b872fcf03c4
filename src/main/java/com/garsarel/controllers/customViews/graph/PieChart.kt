/*
 * Draws a donut chart around a closed Bézier outline. Each entry's share of the total becomes a
 * stretch of that outline, joined to a point near its centre and filled, with a shrunken copy of
 * the outline cut out. onDraw walks the entries, accumulating fractions, and passes each pair to
 * drawSegment. drawSegment maps the pair onto the outline, splits or wraps stretches that cross
 * the outline's start, and scales the result from viewport units to the view. The working paths
 * and the posArray/tanArray buffers are shared and overwritten by every helper, and drawing
 * assumes width and height are already laid out. setProgress, drawMarker and the trim helpers keep
 * a separate progress fraction and place a marker at an end of the current path.
 */
package com.garsarel.controllers.customViews.graph

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import androidx.core.graphics.PathParser

import com.garsarel.R

import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.sin

import org.jetbrains.anko.dip

import timber.log.Timber

/**
 * Segment geometry is worked out in the outline's 170x170 viewport units and only mapped to pixels
 * at the end through pathScaleMatrix, while the marker shape is already in pixels.
 */
class PieChart(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    @ColorRes private var baseColorRes: Int = R.color.black_313848
    /**
     * A fraction of 0.1 becomes 25 on the 0–255 alpha scale.
     */
    @IntRange(from = 0, to = 255) private var baseAlpha255: Int =
            (0.1f * 255).toInt()
    // DataModel
    @ColorRes private var progressColorRes: Int = android.R.color.transparent
    private var progress: Float = 0f
    /**
     * Zero until setUp raises it to 255.
     */
    private var progressAlpha255: Int = 0
    private var invert: Boolean = false
    /**
     * Set by setInvert: 0.5 shifts every trim window by half the outline length.
     */
    private var trimPathOffset: Float = 0f
    /**
     * Divisor that turns each entry's percent into a fraction of the ring, recomputed whenever
     * pieEntityList is assigned.
     */
    private var totalPercent: Float = 0f

    // Drawing Configuration
    private var pathStrokeWidth: Float = 6.5f
    private var markerStrokeWidth: Float = 4.5f

    private val animationDuration: Long = 300

    // Drawing Objects
    private lateinit var paint: Paint
    /**
     * Outline in SVG path syntax, parsed into originalPath in init; its coordinates are in the
     * viewport units below.
     */
    private var pathData: String =
            "M3.183,73.987C-1.45,154.3 82.754,182.463 136.523,152.755C177.433,127.472 179.152,57.215 137.649,22.735C94.59,-12.837 10.906,11.179 3.183,73.987Z"

    // ViewPort Variables
    private var pathViewPortWidth: Float = 170f
    private var pathViewPortHeight: Float = 170f
    private var markerViewPortWidth: Float = 18f
    private var markerViewPortHeight: Float = 18f

    // Local variables for paths
    private val originalPath: Path
    /**
     * Working copy that trimPath, drawSegment, scaleOriginalPath and the originalSmallPath getter
     * each replace, so its content depends on the last call.
     */
    private var path: Path

    // Value of Small Path Scale Factor
    private val smallPathSF: Float = 12f / 34f

    /**
     * Built on each read, so width and height must already be laid out. It shrinks the outline to
     * 12/34 about the view centre. As a side effect it also overwrites path.
     */
    private val originalSmallPath: Path get() = pathScaleMatrix.let { matrix ->
        matrix.postScale(smallPathSF, smallPathSF, (width / 2).toFloat(), (height / 2).toFloat())
        path = Path(originalPath)
        path.apply { transform(matrix) }
    }

    private lateinit var trimmedPath: Path

    /**
     * Bounds are taken in unscaled units, matching the untransformed segment that calculateCenter
     * works on.
     */
    private val pathBounds: RectF by lazy {
        RectF().apply { originalPath.computeBounds(this, true) }
    }

    /**
     * Turns 6.5 viewport units into a fraction of the closed outline length: for a length of 500
     * it is 0.013, and each cut end of a segment gives up half of it.
     */
    private val entityGap: Float by lazy {
        val originalPathMeasure = PathMeasure(originalPath, true)
        6.5f /  originalPathMeasure.length
    }

    /**
     * Built with toDp at construction, so its points are already pixels and markerScaleMatrix only
     * needs to centre it.
     */
    private val originalMarker: Path =
            Path().apply {
                moveTo(8.6279.toDp(), 2.3044.toDp())
                cubicTo(3.2668.toDp(), 2.609.toDp(), 0.8338.toDp(), 8.5956.toDp(), 3.5354.toDp(), 12.8969.toDp())
                cubicTo(5.8153.toDp(), 16.1584.toDp(), 11.7031.toDp(), 16.0125.toDp(), 14.4235.toDp(), 12.4578.toDp())
                cubicTo(17.229.toDp(), 8.7706.toDp(), 13.0561.toDp(), 2.0453.toDp(), 8.6279.toDp(), 2.3044.toDp())
                close()
            }

    private var marker: Path

    /**
     * Scratch buffers filled by getPosTan; calculateCenter and the point calculators overwrite
     * them, so values must be read before the next call.
     */
    private val posArray: FloatArray = FloatArray(2)
    private val tanArray: FloatArray = FloatArray(2)

    /**
     * A new matrix on each read, so it follows the current size and the invert flag.
     */
    private val pathScaleMatrix: Matrix
        get() = buildScaleMatrix(pathViewPortWidth, pathViewPortHeight)

    /**
     * Lazy: it uses scaleRatio to shift the marker's viewport centre onto the origin, which is the
     * point drawMarker translates to.
     */
    private val markerScaleMatrix: Matrix by lazy {
        Matrix().apply {
            postTranslate(- markerViewPortWidth * scaleRatio / 2, - markerViewPortHeight * scaleRatio / 2)
        }
    }

    /**
     * Fixed at first read, so it must not be read before layout, or it keeps the zero-size ratio.
     */
    private val scaleRatio: Float by lazy {
        min(width / pathViewPortWidth, height / pathViewPortHeight)
    }

    /**
     * The setter refills the existing list instead of swapping it and keeps totalPercent in step;
     * if every percent is zero, the shares become NaN and drawSegment rejects them.
     */
    private var pieEntityList: MutableList<PieEntity> = mutableListOf()
        set(value) {
            pieEntityList.clear()
            pieEntityList.addAll(value)
            totalPercent = pieEntityList.map { it.percent }.sum()
        }

    /**
     * Shifts where fraction 0 lands: after mirroring in drawSegment, entry fraction 0 maps to 0.77
     * of the way along the outline.
     */
    private val baseOffset: Float = 0.23f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

            paint.style = Paint.Style.STROKE
            paint.alpha = progressAlpha255

            var startF = 0.0f
            var endF: Float
            Timber.d("pieEntityListSize: ${pieEntityList.size}")

            pieEntityList.forEach {
                // With percents 4, 2, 2, 2 and 4 (total 14), the first entry covers 0 to 0.2857
                // and the second 0.2857 to 0.4286.
                endF = startF + it.percent / totalPercent
                paint.apply {
                    // Each wedge is closed through the centre point, so it is filled rather than
                    // stroked.
                    color = ContextCompat.getColor(context, it.colorResource)
                    style = Paint.Style.FILL
                }
                drawSegment(startF, endF, canvas)
                startF = endF
            }
    }

    private fun drawMarker(canvas: Canvas, start: Boolean = true) {
        // With zero progress, the path is trimmed to its last 0.1% so the marker still has a
        // position and tangent to read.
        if (progress == 0f) {
            trimPath(0.999f)
        }
        if (start) {
            calculateStartPoint()
        } else {
            calculateEndPoint()
        }

        with(canvas) {
            save()
            translate(posArray[0], posArray[1])

            // The tangent's direction in degrees turns the marker along the path, and the start
            // marker is flipped by 180 to face the other way.
            val degrees = Math.toDegrees(atan2(tanArray[1].toDouble(), tanArray[0].toDouble())).toFloat()
            rotate(degrees + if (start) 180f else 0f)
            scaleMarker()
            paint.style = Paint.Style.FILL
            paint.color = ContextCompat.getColor(context, R.color.grey_EDEDEE)
            drawPath(marker, paint)
            paint.style = Paint.Style.STROKE
            paint.color = ContextCompat.getColor(context, progressColorRes)
            // The stroke width is given in dp and converted to pixels here.
            paint.setStrokeWidth( markerStrokeWidth * resources.displayMetrics.density)
            drawPath(marker, paint)
            restore()
        }
    }

    fun setUp(
            @ColorRes progressColorResource: Int,
            invert: Boolean = false
    ) {
        progressColorRes = progressColorResource
        progressAlpha255 = 255f.toInt()
        // Also changes later drawing, because buildScaleMatrix rotates by 180 when invert is set.
        setInvert(invert)
        invalidate()
    }

    fun setProgress(progressPercent: Float, duration: Long = animationDuration, animated: Boolean = false) {
        // Clamps to 0–100, then scales to 0–1: 150 becomes 1.0 and −5 becomes 0.
        val normalizedProgress = when {
            progressPercent < 0 -> 0f
            progressPercent > 100 -> 100f
            else -> progressPercent
        } / 100f
        if (animated) {
            // Animates from the stored progress, and each frame re-enters with animated = false,
            // so only the else branch stores values.
            val animator = ValueAnimator.ofFloat(progress, normalizedProgress).apply {
                addUpdateListener {
                    val animatedProgress = it.animatedValue as Float
                    setProgress(100 * animatedProgress, animated = false)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Reasserts the exact target when the animation ends.
                        setProgress(100 * normalizedProgress, animated = false)
                    }
                })
                setDuration(duration)
                setInterpolator(AccelerateDecelerateInterpolator())
            }
            animator.start()
        } else {
            progress = normalizedProgress
            invalidate()
        }
    }

    init {
        // A ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false)
        initPaint()
        // Must run before the pieEntityList assignment and before any drawing, since the path
        // helpers all read originalPath.
        originalPath = PathParser.createPathFromPathData(pathData)
        path = Path(originalPath)

        marker = Path(originalMarker)

        // Goes through the setter, giving totalPercent = 14.
        pieEntityList = mutableListOf(
                PieEntity("Biology", 4f, R.color.colorBiology),
                PieEntity("Chemistry", 2f, R.color.colorChemistry),
                PieEntity("Physics", 2f, R.color.colorPhysics),
                PieEntity("Maths", 2f, R.color.colorMaths),
                PieEntity("English", 4f, R.color.colorAccent)
        )
    }

    private fun setInvert(invert: Boolean) {
        this.invert = invert
        trimPathOffset = if (this.invert) 0.5f else 0.0f
    }

    private fun initPaint() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, android.R.color.transparent)
            style = Paint.Style.STROKE
            // Converts the dp width to pixels using the display density.
            strokeWidth = pathStrokeWidth * resources.displayMetrics.density
            strokeCap = Paint.Cap.ROUND
        }
    }

    private fun buildScaleMatrix(viewPortWidth: Float, viewPortHeight: Float): Matrix {
        // For a 340x340 view and a 170 viewport: translate by 85,85 to centre, then scale by 2
        // about 170,170, and rotate half a turn when inverted.
        val minScaleRatio = min(width / viewPortWidth,  height / viewPortHeight)
        return Matrix().apply {
            postTranslate(((width - viewPortWidth) / 2), ((height - viewPortHeight) / 2))
            postScale(minScaleRatio, minScaleRatio, (width / 2).toFloat(), (height / 2).toFloat())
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
        Timber.d("trimPathStart: $trimPathStart trimPathEnd: $trimPathEnd trimPathOffset: $trimPathOffset, normalizedOffset: $trimPathOffset")
        // With no trimming and no offset, the whole outline is used without measuring.
        if (trimPathStart == 0f && trimPathEnd == 1f && trimPathOffset == 0f) {
            path = Path(originalPath)
        } else {
            val pathMeasure = PathMeasure(originalPath, false)
            val pathLength = pathMeasure.length
            trimmedPath = Path()

            // Calculation of start and end position
            val startPoint = reduceToDecimal(trimPathStart + trimPathOffset) * pathLength
            val stopPoint = reduceToDecimal(trimPathEnd + trimPathOffset) * pathLength

            Timber.d("startPoint: ${reduceToDecimal(trimPathStart + trimPathOffset)}, endPoint: ${reduceToDecimal(trimPathEnd + trimPathOffset)}")

            pathMeasure.getSegment(startPoint, stopPoint, trimmedPath, true)
            path = Path(trimmedPath)
        }
        // The trimmed path is still in viewport units until this transform.
        path.transform(pathScaleMatrix)
    }

    private fun drawSegment(
            startF: Float,
            endF: Float,
            canvas: Canvas,
            entityType: EntityType = EntityType.ORIGINAL
    ) {
        Timber.d("drawSegment startF: $startF, endF: $endF")
        // Fractions outside 0–1, reversed pairs and NaN all fail this check and draw nothing.
        if (startF !in 0f..1f || endF !in 0f..1f || startF > endF) {
            Timber.e("drawSegment Wrong Parameters: startF: $startF, endF: $endF")
            return
        }

        // An ORIGINAL segment loses half the gap at both ends, a FIRST_PART only at its end, and a
        // SECOND_PART only at its start, so a split wedge has no gap at the seam.
        val shouldBeIncremented = entityType == EntityType.ORIGINAL || entityType == EntityType.SECOND_PART
        val shouldBeDecremented = entityType == EntityType.ORIGINAL || entityType == EntityType.FIRST_PART

        // Mirrors the fractions so entries run against the outline's direction: Biology 0–0.2857
        // becomes 0.4843–0.77 before the gaps.
        var startDF = (1 - endF - baseOffset).reduceNearZeros()
        var endDF = (1 - startF - baseOffset).reduceNearZeros()

        if (shouldBeIncremented) startDF += entityGap / 2
        if (shouldBeDecremented) endDF -= entityGap / 2

        Timber.d("drawSegment startDF before cond: $startDF, endDF: $endDF")
        when {
            // The whole stretch lies before the outline's start, so it is moved up by one turn.
            startDF < 0 && endDF <= 0 -> {
                startDF += 1
                endDF += 1
            }
            // Only the start crosses zero. For English (0.7143–1), startDF is −0.23 and endDF is
            // 0.0557, so it is drawn as 0.7143–0.77 plus 0.77–1; the second part then wraps to
            // about 0.77–1.
            startDF < 0 -> {
                Timber.d("drawSegment: Inside startDF negative")
                val rightSideHavingEndPercent = 1 - baseOffset

                drawSegment(startF, rightSideHavingEndPercent, canvas, EntityType.FIRST_PART)

                drawSegment(rightSideHavingEndPercent, endF, canvas, EntityType.SECOND_PART)
                return
            }
        }
        Timber.d("drawSegment startDF after cond: $startDF, endDF: $endDF")
        // Measured on the untransformed outline, so the segment and its centre point share
        // viewport units.
        var pathMeasure = PathMeasure(originalPath, false)
        // Calculation of start and end position
        val startPoint = pathMeasure.length * startDF
        val endPoint = pathMeasure.length * endDF
        trimmedPath = Path()
        pathMeasure.getSegment(startPoint, endPoint, trimmedPath, true)

        val pathCenter = calculateCenter(pathMeasure, startDF, endDF)

        path = Path(trimmedPath)
        // Joining the arc to a point near the centre makes a closed wedge.
        path.lineTo(pathCenter.x, pathCenter.y)
        path.close()

        path.transform(pathScaleMatrix)
        // Path(path) is copied before the originalSmallPath getter replaces path; the difference
        // cuts the 12/34-scale inner outline out of the wedge.
        canvas.drawPath(Path(path).apply { op(originalSmallPath, Path.Op.DIFFERENCE) }, paint)
    }

    private fun calculateCenter(pathMeasure: PathMeasure, startDF: Float, endDF: Float): PointF {
        // Calculate the Angle One
        pathMeasure.getPosTan(pathMeasure.length * startDF, posArray, tanArray)
        val angleOne = atan2(tanArray[1].toDouble(), tanArray[0].toDouble())

        // Calculate the Angle Two
        pathMeasure.getPosTan(pathMeasure.length * endDF, posArray, tanArray)
        val angleTwo = atan2(tanArray[1].toDouble(), tanArray[0].toDouble())

        Timber.d("angleOne: ${Math.toDegrees(angleOne)}, angleTwo: ${Math.toDegrees(angleTwo)}")

        // The mean of the two tangent directions plus a quarter turn gives a normal, so the
        // wedge's inner point sits slightly off the centre, toward its arc.
        val angleAverage  = angleOne + (angleTwo - angleOne) / 2 + Math.PI / 2

        // VisualSize of Line from Inside Arc to Center
        val middleCircleR = 5.0

        return PointF(
                (pathBounds.centerX() + middleCircleR * cos(angleAverage)).toFloat(),
                (pathBounds.centerY() + middleCircleR * sin(angleAverage)).toFloat()
        )
    }

    private fun scaleOriginalPath() {
        path = Path(originalPath)
        path.transform(pathScaleMatrix)
    }

    private fun scaleMarker() {
        marker = Path(originalMarker)
        marker.transform(markerScaleMatrix)
    }

    private fun calculateEndPoint() {
        // Reads the position and tangent at distance 0 of the current working path.
        val pathMeasure = PathMeasure(path, false)
        pathMeasure.getPosTan(0f, posArray, tanArray)
    }

    private fun calculateStartPoint() {
        val pathMeasure = PathMeasure(path, false)
        // Reads the position and tangent at the full length of the current working path.
        pathMeasure.getPosTan(pathMeasure.length, posArray, tanArray)
    }

    private fun reduceToDecimal(num: Float): Float {
        // Returns the fractional part, except that exactly 1 stays 1: 1.25 gives 0.25, 2.0 gives
        // 0, and −0.3 clamps to 0.
        val floor = when {
            num == 1f -> 0f
            num < 0 -> ceil(num.toDouble()).toFloat()
            else -> floor(num.toDouble()).toFloat()
        }
        val result = num - floor
        return when {
            result < 0 -> 0f
            result > 1 -> 1f
            else -> result
        }
    }

    /**
     * Converts a dp value to pixels through Anko's dip.
     */
    private fun Double.toDp(): Float = context.dip(this.toFloat()).toFloat()

    // Treats values within 0.001 of zero as zero
    private fun Float.reduceNearZeros(): Float {
        val dim: Float = 1000f
        val current = this * dim
        // The limit is |value| ≤ 0.001. Float residue from 1 − 0.77 − 0.23 becomes exactly zero
        // here, so a SECOND_PART call takes the wrap branch rather than splitting again.
        return if ((this > 0 && current <= 1) || (this < 0 && current >= - 1)) {
            0f
        } else {
            this
        }
    }
}
