/*
 * Draws a donut chart with one equal-angle slice per entry, plus a leader line and labels for each
 * slice and a total percentage in the middle. The inner and outer edges of the ring follow one
 * shape parsed from SVG path data. buildScaleMatrix maps that shape into the view twice: once full
 * size and once shrunk about the view center. Each slice wedge is cut down to the space between
 * the two outlines, then gaps are cut by a rotating bar. setUp swaps the data, and
 * renderWithAnimation drives animFraction from 0 to 1, which scales every sweep, line length,
 * number and label size in onDraw.
 */
package com.garsarel.controllers.customViews.graph

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.PathParser

import com.garsarel.R

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

import org.jetbrains.anko.sp

import timber.log.Timber

class SimplePieChart(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {


    private var pathStrokeWidth = 6.5f
    /**
     * Parsed into originalPath; its coordinates are mapped from a viewport of pathViewPortWidth by
     * pathViewPortHeight.
     */
    private var pathData =
        "M3.183,73.987C-1.45,154.3 82.754,182.463 136.523,152.755C177.433,127.472 179.152,57.215 137.649,22.735C94.59,-12.837 10.906,11.179 3.183,73.987Z"


    private var pathViewPortWidth = 170f
    private var pathViewPortHeight = 170f
    private val originalPath = PathParser.createPathFromPathData(pathData)
    private var path: Path = Path(originalPath)
    private var circlePath = Path()
    /**
     * About 0.353, applied about the view center on top of the full-size mapping, so the hole
     * keeps the outline's shape at roughly a third of its size.
     */
    private val smallPathSF = 60f / 170f


    private lateinit var paint: Paint
    private lateinit var linePaint: Paint
    private lateinit var textPaint: TextPaint

    /**
     * These lazy sizes are read on the first draw and then cached, so they keep the size the view
     * had at that moment.
     */
    private val centerX: Float by lazy {
        width / 2f
    }

    private val centerY: Float by lazy {
        height / 2f
    }

    private val pieDimenFraction = 0.7f

    /**
     * Equal to pieHeight, so the pie is sized from the view height alone: for a 400 px tall view,
     * both are 280.
     */
    private val pieWidth: Float by lazy {
        pieHeight
    }

    private val pieHeight: Float by lazy {
        height * pieDimenFraction
    }

    /**
     * 140 for a 400 px tall view; leader lines start and end at fractions of this radius.
     */
    private val circleRadius: Float by lazy {
        height * pieDimenFraction * 0.5f
    }

    private var totalPercent = 0f
    private var pieEntityList = mutableListOf<PieEntity>()
    private val line = Line()
    private val linePath = Path()
    private val pathMeasure = PathMeasure()
    private val trimmedPath = Path()
    private val rect = Rect()

    private val originalSmallPath: Path by lazy {
        val scaleMatrix = buildScaleMatrix(pathViewPortWidth, pathViewPortHeight)
        scaleMatrix.postScale(smallPathSF, smallPathSF, (width / 2).toFloat(), (height / 2).toFloat())

        path = Path(originalPath)
        path.transform(scaleMatrix)

        path
    }

    private val originalBigPath: Path by lazy {
        Path(originalPath).apply {
            transform(
                buildScaleMatrix(pathViewPortWidth, pathViewPortHeight)
            )
        }
    }

    /**
     * A bar 18 px thick running from the pie center to its right edge, along angle 0. onDraw
     * rotates this same Path in place to cut the gap at each slice boundary.
     */
    private val entitySpacePath by lazy {
        val spaceWidth = 18f
        val width = pieWidth / 2

        Path().apply {
            addRect(
                RectF(
                    centerX, centerY - spaceWidth / 2f,
                    centerX + width, centerY + spaceWidth / 2f
                ), Path.Direction.CW
            )
        }
    }


    private val pieGraphBound: RectF by lazy {
        val width = pieWidth / 2
        RectF(centerX - width, centerY - width, centerX + width, centerY + width)
    }


    /**
     * This is 0 until renderWithAnimation runs, so before that the slices have no sweep and the
     * labels have zero size.
     */
    private var animFraction = 0f
    private var animator: ValueAnimator? = null
    private val entitySpaceTM = Matrix()

    init {
        // A RelativeLayout is a ViewGroup, which skips onDraw unless this flag is cleared.
        setWillNotDraw(false)

        initPaint()

        val list = mutableListOf<PieEntity>()
        list.add(PieEntity("Biology", 20f, R.color.colorBiology))
        list.add(PieEntity("Chemistry", 16f, R.color.colorChemistry))
        list.add(PieEntity("Physics", 12f, R.color.colorPhysics))
        list.add(PieEntity("Maths", 18f, R.color.colorMaths))

        setPieEntityList(list)
    }

    private fun setPieEntityList(value: List<PieEntity>) {
        pieEntityList.clear()
        pieEntityList.addAll(value)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        with(pieGraphBound) {
            val centerX = this.centerX()
            val centerY = this.centerY()

            // Slices start at the top and go clockwise, since Android arc angles grow clockwise.
            var arcStart = -90f


            val entitySpacePath = entitySpacePath
            entitySpaceTM.reset()
            // Turns the gap bar from angle 0 to the top so it lines up with the first slice's
            // start edge.
            entitySpaceTM.postRotate(-90f, centerX, centerY)
            entitySpacePath.transform(entitySpaceTM)



            pieEntityList.forEach {

                // Every slice gets the same angle whatever its percent value: with four entries
                // each sweeps 90 degrees, and the percent only feeds the text.
                val arcSweep = 360f / pieEntityList.size
                var arcSweepFraction = arcSweep * animFraction


                circlePath.run {
                    addArc(this@with, arcStart, arcSweepFraction)
                    lineTo(centerX, centerY)
                    close()
                }

                paint.run {
                    color = ContextCompat.getColor(context, it.colorResource)
                    style = Paint.Style.FILL
                }


                // Removing the small outline makes the hole, and intersecting with the big outline
                // trims the wedge's outer edge to the shape.
                circlePath = Path(circlePath).apply {
                    op(originalSmallPath, Path.Op.DIFFERENCE)
                }

                circlePath = Path().apply {
                    op(circlePath, originalBigPath, Path.Op.INTERSECT)
                }


                // spread entities

                circlePath = Path(circlePath).apply {
                    // Cuts the gap at the slice's start edge. The bar is then turned by arcSweep
                    // to the end edge and cut again, which leaves it at the next slice's start
                    // edge.
                    op(entitySpacePath, Path.Op.DIFFERENCE)
                }

                entitySpacePath.transform(entitySpaceTM.apply {
                    reset()
                    postRotate(arcSweep, centerX, centerY)
                })


                circlePath = Path(circlePath).apply {
                    op(entitySpacePath, Path.Op.DIFFERENCE)
                }


                canvas.drawPath(circlePath, paint)
                circlePath.reset()


                // The line points at the middle of the slice; for the first of four slices this is
                // -90 + 45 = -45 degrees.
                line.setValue(centerX, centerY, arcStart + arcSweep / 2)
                // With a 140 px radius, the leader line runs from 112 px to about 157 px from the
                // center.
                val p1 = line.getPointAtDist(circleRadius * 0.8f)
                val p2 = line.getPointAtDist(circleRadius * 1.12f)
                val quadrant = Quadrant.getQuadrant(centerX, centerY, p1)



                linePath.run {

                    reset()


                    moveTo(p1.x, p1.y)
                    lineTo(p2.x, p2.y)

                    Timber.d("${it.label}: ${line.theta}")

                    // only bend the line horizontally when it is not close to the horizontal axis
                    if (abs(line.theta) > 30f && abs(line.theta - 360) > 30f && abs(line.theta - 180) > 30f) {
                        quadrant.getHorDispPoint(p2)
                        lineTo(p2.x, p2.y)
                    }
                }



                // Drawing only the first animFraction of the line's length makes the leader line
                // grow along with the slices.
                pathMeasure.run {
                    trimmedPath.reset()
                    setPath(linePath, false)

                    val length = this.length
                    getSegment(0f, length * animFraction, trimmedPath, true)
                }

                canvas.drawPath(trimmedPath, linePaint)


                val labelHeight = this@SimplePieChart.labelHeight


                // draw Numeric label
                val horizStart = quadrant.getHorDispPoint(p2, 20f).x
                updateTextPaint(20f, "MuliBold", -1f)

                // Counts up with the animation: a 20 percent entry shows "10 %" at animFraction
                // 0.5.
                val perText = (it.percent * animFraction).roundToInt().toString() + " %"

                var perTextStart = horizStart
                // In QUAD_TWO or QUAD_THREE the number is shifted left by its own width, so it
                // ends at horizStart instead of starting there.
                if (listOf(Quadrant.QUAD_TWO, Quadrant.QUAD_THREE).contains(quadrant)) {
                    textPaint.run {
                        getTextBounds(perText, 0, perText.length, rect)
                        perTextStart -= rect.width()
                    }
                }

                canvas.drawText(
                    perText,
                    perTextStart, p2.y - labelHeight / 2, textPaint
                )

                val subString = it.label.split("\n")
                val label1 = subString[0]

                // Measured at the full 11 sp so the label's box stays fixed while the animated
                // text grows inside it.
                updateTextPaint(11f, "MuliSemiBold", 0f, it.colorResource)
                val width = textPaint.run {
                    getTextBounds(label1, 0, label1.length, rect)
                    rect.width()
                }


                // Draw label
                updateTextPaint(11f * animFraction, "MuliSemiBold", 0f, it.colorResource)

                // Centers the growing text in the full-size box: at horizStart + width/2 on the
                // right side, and at horizStart - width/2 on the left. With width 60 and a current
                // width of 30, the right-side start is horizStart + 15.
                val labelStart = textPaint.run {
                    getTextBounds(label1, 0, label1.length, rect)

                    var start = if (listOf(Quadrant.QUAD_TWO, Quadrant.QUAD_THREE).contains(quadrant)) {
                        horizStart - rect.width() - width / 2 + rect.width() / 2
                    } else {
                        horizStart + width / 2f - rect.width() / 2f
                    }

                    start
                }


                val topStart = p2.y - labelHeight / 2 + context.sp(15)

                canvas.drawText(
                    label1, labelStart,
                    topStart, textPaint
                )

                // draw second label
                if (subString.size > 1) {

                    // Measured at the current animated size, so rect holds the same bounds. On the
                    // left side the start therefore reduces to horizStart minus the text width,
                    // which right-aligns the text.
                    val label2 = subString[1]
                    val width = textPaint.run {
                        getTextBounds(label2, 0, label2.length, rect)
                        rect.width()
                    }

                    val labelStart = if (listOf(Quadrant.QUAD_TWO, Quadrant.QUAD_THREE).contains(quadrant)) {
                        horizStart - rect.width() - width / 2 + rect.width() / 2
                    } else {
                        horizStart
                    }


                    canvas.drawText(
                        label2, labelStart,
                        topStart + rect.height() * 1.25f, textPaint
                    )

                }


                // The next slice starts where this slice's full sweep ends, not its animated
                // sweep, so slices keep fixed positions while they grow.
                arcStart = arcStart + arcSweep
            }




            // draw total label
            val perText = (totalPercent * animFraction).roundToInt().toString() + " %"
            // The text is measured first so it can be centered horizontally. Adding half its
            // height to the baseline centers it vertically at the pie center.
            updateTextPaint(20f, "MuliBold", -1f)
            val horizStart = textPaint.run {
                getTextBounds(perText, 0, perText.length, rect)
                centerX - rect.width() / 2
            }

            val topStart = centerY + rect.height() / 2

            canvas.drawText(perText, horizStart, topStart, textPaint)

            // After n slices the bar has turned -90 + 360 degrees. This +90 brings it back to
            // angle 0, so the next draw starts from the same orientation.
            entitySpacePath.transform(entitySpaceTM.apply {
                reset()
                postRotate(90f, centerX, centerY)
            })
        }

    }


    /**
     * Redraws at the current animFraction, so the new data stays hidden while that is still 0.
     */
    fun setUp(newEntityList: List<PieEntity>, totalPercent: Float) {
        this.totalPercent = totalPercent
        setPieEntityList(newEntityList)
        invalidate()
    }


    /**
     * Cancelling first stops an earlier animation from overwriting animFraction. Without
     * animation, the chart jumps straight to its final state.
     */
    fun renderWithAnimation(animationDuration: Long, withAnimation: Boolean = true) {

        animator?.cancel()
        if (withAnimation) {
            this.animFraction = 0f
            animator = ValueAnimator.ofFloat(0f, 1f).apply {

                this.duration = animationDuration

                addUpdateListener {
                    this@SimplePieChart.animFraction = it.animatedValue as Float
                    invalidate()
                }

            }
            animator?.start()
        } else {
            this.animFraction = 1f
            invalidate()
        }
    }


    private fun initPaint() {
        // Its style is set to FILL again in onDraw before each slice is drawn.
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, android.R.color.transparent)

            style = Paint.Style.STROKE
            strokeWidth = pathStrokeWidth * resources.displayMetrics.density
            strokeCap = Paint.Cap.ROUND
        }

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, android.R.color.black)
            strokeWidth = 2f * resources.displayMetrics.density
        }


        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = (context.sp(20)).toFloat()
            typeface = Typeface.createFromAsset(context.assets, "fonts/MuliBold.ttf")
            letterSpacing = -1f / 16f * resources.displayMetrics.density
        }

    }

    /**
     * Sizes are in sp and letter spacing in sixteenths of an em, so -1 gives -0.0625. The font is
     * loaded from fonts/<font>.ttf in the assets on every call.
     */
    private fun updateTextPaint(textSize: Float, font: String, letterSpacing: Float, textColorResource: Int = R.color.black_313848) {
        textPaint.run {
            this.textSize = context.sp(textSize).toFloat()
            this.typeface = Typeface.createFromAsset(context.assets, "fonts/${font}.ttf")
            this.letterSpacing = letterSpacing / 16
            color = ContextCompat.getColor(context, textColorResource)
        }
    }


    /**
     * Moves the viewport's box to the view center, then scales it about that center by the smaller
     * fit ratio. For a 400 by 400 view the shift is 115 on each axis and the scale is 280/170,
     * about 1.65.
     */
    private fun buildScaleMatrix(viewPortWidth: Float, viewPortHeight: Float): Matrix {
        val min = min(pieWidth / viewPortWidth, pieHeight / viewPortHeight)

        return Matrix().apply {

            // center the viewport in the view
            postTranslate((width - viewPortWidth) / 2f, (height - viewPortHeight) / 2f)

            // scale
            postScale(min, min, (width / 2).toFloat(), (height / 2).toFloat())
        }
    }


    /**
     * Adds the height of the first two characters of a sample number to the height of the first
     * five characters of a sample label, minus 18 sp. It leaves textPaint in the small label font,
     * which onDraw resets before drawing.
     */
    private val labelHeight: Float by lazy {

        updateTextPaint(20f, "MuliBold", -1f)

        val label1 = "5 %"



        var height = 0f
        textPaint.run {
            getTextBounds(label1, 0, 2, rect)

            height += rect.height()
        }

        updateTextPaint(11f, "MuliSemiBold", 0f)


        val label2 = "Buisness\nStudies"


        textPaint.run {
            getTextBounds(label2, 0, 5, rect)
            val twoLineOffset = rect.height() - context.sp(18)
            height += twoLineOffset
        }


        return@lazy height

    }
}
