/*
 * Draws a gradient-filled area chart of a FilledLineChartDataSet, with duration labels up the left
 * and date labels along the bottom. setDataSet stores the colour, rebuilds the paints and the
 * data, then either animates progressPercent from 0 to 100 or sets it to 100 at once. Each onDraw
 * clips the area under a smoothed curve to a rectangle that is that percentage of the view width,
 * so the fill is revealed from left to right. rectBound, tempPath and tempRect are reused on every
 * draw, and lastXaxisLabel carries the previous label's time between the x-label calls of one
 * pass.
 */
package com.garsarel.controllers.customViews.graph

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.garsarel.R
import java.util.Calendar
import java.util.Date
import org.jetbrains.anko.dip
import org.jetbrains.anko.sp

class FilledLineChart : View {

    private var chartLineColorResource: Int = R.color.colorPhysics
    private val labelColorResource = R.color.black_313848
    private val labelFontName = "MuliRegular"
    private val labelTextSize = context.sp(11)
    private val rectBound = Rect()
    private val tempPath = Path()
    private val numOfXAxisLabels = 6
    private val numOfYAxisLabels = 5
    /**
     * The lazy delegate creates the typeface and paint once, on the first label measurement or
     * draw.
     */
    private val textPaintDelegate = lazy {
        val _paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        _paint.textSize = labelTextSize.toFloat()
        val typeFace = Typeface.createFromAsset(context.assets, "fonts/$labelFontName.ttf")
        _paint.typeface = typeFace

        _paint.color = ContextCompat.getColor(context, labelColorResource)

        _paint
    }
    private var dataSet: FilledLineChartDataSet = FilledLineChartDataSet()
    private var lineStrokePaint: Paint = {
        val stroke = Paint(Paint.ANTI_ALIAS_FLAG)
        stroke.apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, chartLineColorResource)
            strokeWidth = context.dip(2).toFloat()
        }
    }()

    private var fillPaint: Paint = {
        val fill = Paint(Paint.ANTI_ALIAS_FLAG)
        fill.apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, chartLineColorResource)
            // The gradient runs from the chart colour at the top to transparent at the height the
            // view has when this runs. changeChartColors builds it again with the height at that
            // moment.
            shader = LinearGradient(0f, 0f, 0f, height.toFloat(),
                    ContextCompat.getColor(context, chartLineColorResource), Color
                    .TRANSPARENT, Shader.TileMode.MIRROR)
        }
    }()

    /**
     * Reveal progress goes from 0 to 100 and sets the right edge of the clip rectangle as a
     * percentage of the measured width.
     */
    private var progressPercent = 0f
    private var animationDuration = 300L

    private val tempRect = RectF()
    private val rectPathAnimator = Path()

    /**
     * Holds the time in milliseconds of the previous x-axis label, and is -1 until the first label
     * is made.
     */
    private var lastXaxisLabel = -1L

    private fun getDDMMM(date : Date) : String{
        return DateFormat.format("dd MMM", date).toString()
    }

    private fun getDDMMMYY(date: Date) : String{
        return DateFormat.format("dd MMM, yy",date).toString()
    }

    private fun getDD(date : Date) : String{
        return DateFormat.format("dd",date).toString()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)


    override fun onDraw(canvas: Canvas) {
        val height = measuredHeight
        val width = measuredWidth

        // A 40 dp strip at the bottom is kept for x labels and a 50 dp strip at the left for y
        // labels. For a 400×300 px view at density 1, this leaves graphHeight 260 and graphWidth
        // 350.
        val offsetY = context.dip(40)
        val offsetX = context.dip(50)

        val graphHeight = height - offsetY
        val graphWidth = width - offsetX

        drawYAxisLabels(canvas, graphHeight, offsetX)
        drawXAxisLabels(canvas, graphWidth, offsetX)

        // Labels are drawn even with no entries, but the curve is skipped then because it reads
        // the first and last entries.
        if(!dataSet.entryList.isEmpty())
            drawBezierCurve(canvas, graphHeight, graphWidth, offsetX / 2f, 0f)

    }


    private fun drawBezierCurve(canvas: Canvas, graphHeight: Int, graphWidth: Int, xOffset: Float,
                                yOffset: Float) {
        // The first x label is measured so the curve can be inset right by its width and down by
        // its height.
        val str = getXLabel(dataSet.minX)
        getTextPaint().getTextBounds(str, 0, str.length, rectBound)

        val xLabelWidth = rectBound.width()
        val xLabelHeight = rectBound.height()

        val heightFactor = (graphHeight + xLabelHeight) / (dataSet.maxY - dataSet.minY)
        // Pixels per unit of data. With 300 px free and a span of 86400 s, one second is 300/86400
        // px.
        val widthFactor = (graphWidth - xLabelWidth.toFloat()) / (dataSet.maxX - dataSet.minX)

        val startX = xOffset + xLabelWidth
        val startY = graphHeight + yOffset + xLabelHeight

        tempPath.reset()
        tempPath.moveTo(startX, startY)

        // Points are placed relative to the first entry, not to minX/minY, so the first entry sits
        // at the bottom-left corner (startX, startY). Larger y values are subtracted from the
        // baseline, so they rise.
        val pointsList = dataSet.entryList.map {
            val x = (it.xDateInSecs - dataSet.entryList[0].xDateInSecs ) * widthFactor + (xOffset + xLabelWidth)
            val y = (graphHeight + yOffset + xLabelHeight) - (it.yDurationInMin - dataSet.entryList[0].yDurationInMin) * heightFactor
            PointF(x, y)
        }

        for (i in 1 until pointsList.size) {
            // Both control points sit at the midpoint x, one at the previous point's y and one at
            // the current point's y, which makes the curve flat at each data point. For (0,100) to
            // (20,50) the controls are (10,100) and (10,50).
            tempPath.cubicTo((pointsList[i].x + pointsList[i - 1].x) / 2.0f, pointsList[i - 1].y,
                    (pointsList[i].x + pointsList[i - 1].x) / 2.0f, pointsList[i].y,
                    pointsList[i].x, pointsList[i].y)
        }

        rectPathAnimator.reset()
        // The rectangle is set as left, top, right, bottom. With width 400 and progress 25, it
        // covers x from 0 to 100 down to the baseline.
        tempRect[0f, 0f, getMeasuredWidth() * progressPercent / 100f] = (graphHeight + yOffset + xLabelHeight)
        rectPathAnimator.addRect(tempRect, Path.Direction.CW)

        // This is the pixel x of the last entry. Running a line straight down to the baseline and
        // closing the path turns the curve into a fillable area.
        var endDate = startX + (dataSet.entryList.last().xDateInSecs - dataSet.entryList[0].xDateInSecs) * widthFactor

        tempPath.lineTo(endDate, startY)
        tempPath.close()

        val animPath = Path()
        // Only the part of the area left of the reveal edge stays after the intersection.
        animPath.op(tempPath, rectPathAnimator, Path.Op.INTERSECT)

        canvas.drawPath(animPath, fillPaint)


    }

    private fun drawXAxisLabels(canvas: Canvas, widthXAxis: Int, widthYAxis: Int) {
        val str = getXLabel(dataSet.minX)
        getTextPaint().getTextBounds(str, 0, str.length, rectBound)

        val xLabelWidth = rectBound.width()
        // Six labels split the span into five steps using integer division. A 432000 s span gives
        // 86400 s, or one day per label.
        val xIncrement = (dataSet.maxX - dataSet.minX) / (numOfXAxisLabels - 1)
        val xSpace = (widthXAxis - (2 * xLabelWidth)) / (numOfXAxisLabels - 1)

        for (i in 0 until numOfXAxisLabels) {
            // The labels must be made in order from i = 0, because each call reads and updates
            // lastXaxisLabel, and the first call, at minX, resets it.
            val xLabel = getXAxisLabel(dataSet.minX + (i * xIncrement))
            getTextPaint().getTextBounds(xLabel, 0, xLabel.length, rectBound)

            // Each label is centred on its slot, and its baseline sits 5 dp above the bottom edge.
            canvas.drawText(xLabel, (xLabelWidth + i * xSpace + widthYAxis - rectBound.width() /
                    2f), measuredHeight.toFloat() - context.dip(5), getTextPaint())
        }
    }

    private fun drawYAxisLabels(canvas: Canvas, heightYAxis: Int, widthYAxis: Int) {
        val yIncrement = (dataSet.maxY - dataSet.minY) / (numOfYAxisLabels - 1)
        // The five labels go from minY at the bottom to maxY at the top. A height of 260 gives a
        // 65 px gap, found by integer division.
        val ySpace = heightYAxis / (numOfYAxisLabels - 1)
        for (i in 0 until numOfYAxisLabels) {
            val yLabel = getYLabel(dataSet.minY + (i * yIncrement))
            getTextPaint().getTextBounds(yLabel, 0, yLabel.length, rectBound)

            // The label is right-aligned to the left margin, with its top at the tick height.
            canvas.drawText(yLabel, (widthYAxis - rectBound.width()).toFloat(), (heightYAxis - (i
                    * ySpace) + rectBound.height()).toFloat(), getTextPaint())
        }
    }

    /**
     * The year is shown only when minX and maxX fall in different years. The label is used to
     * measure inset width and height.
     */
    private fun getXLabel(xValue: Long) : String{
        val xDate = xValue * 1000

        val cal = Calendar.getInstance()

        cal.timeInMillis = dataSet.minX * 1000
        val minYear = cal.get(Calendar.YEAR)

        cal.timeInMillis = dataSet.maxX * 1000
        val maxYear = cal.get(Calendar.YEAR)

        if (minYear != maxYear) {
            return getDDMMMYY(Date(xDate))
        } else {
            return getDDMMM(Date(xDate))
        }

    }

    /**
     * The first label always shows the year. Each later one shows the year when it differs from
     * the previous label's year, the month when only the month differs, and otherwise just the
     * day. For example, 30 Dec 2020, 1 Jan 2021 and 2 Jan 2021 give "30 Dec, 20", "01 Jan, 21" and
     * "02".
     */
    private fun getXAxisLabel(xDateInSec: Long): String {
        val xDate = xDateInSec * 1000

        if(xDateInSec == dataSet.minX) {                    //-------set min year
            lastXaxisLabel = xDate                            //also hold last label
            return getDDMMMYY(Date(xDate))
        }

        val cal = Calendar.getInstance()
        cal.timeInMillis = lastXaxisLabel
        val lastYear = cal.get(Calendar.YEAR)

        cal.timeInMillis = xDate
        val currYear = cal.get(Calendar.YEAR)

        if (lastYear != currYear) {                         //-----set new year
            lastXaxisLabel = xDate
            return getDDMMMYY(Date(xDate))
        } else {
            cal.timeInMillis = lastXaxisLabel
            val lastMonth = cal.get(Calendar.MONTH)

            cal.timeInMillis = xDate
            val currMonth = cal.get(Calendar.MONTH)

            lastXaxisLabel = xDate
            if (lastMonth != currMonth) {                   //-------set new month
                return getDDMMM(Date(xDate))
            } else {
                return getDD(Date(xDate))                   //-------set day
            }
        }

    }

    /**
     * When maxY is above 1000, values show as whole hours, so 150 becomes "2 hr". Otherwise they
     * show as whole minutes, "150 min". Both are truncated.
     */
    private fun getYLabel(yLabel: Float) = if (dataSet.maxY > 1000) "" + (yLabel / 60).toInt() + " hr" else "" + yLabel.toInt() + " min"




    private fun getTextPaint(): Paint {
        return textPaintDelegate.value
    }


    /**
     * Builds both paints again from chartLineColorResource, so that field must already hold the
     * new colour.
     */
    private fun changeChartColors(){

        lineStrokePaint = {
            val stroke = Paint(Paint.ANTI_ALIAS_FLAG)
            stroke.apply {
                style = Paint.Style.STROKE
                color = ContextCompat.getColor(context, chartLineColorResource)
                strokeWidth = context.dip(2).toFloat()
            }
        }()

        fillPaint = {
            val fill = Paint(Paint.ANTI_ALIAS_FLAG)
            fill.apply {
                style = Paint.Style.FILL
                color = ContextCompat.getColor(context, chartLineColorResource)
                shader = LinearGradient(0f, 0f, 0f, height.toFloat(),
                        ContextCompat.getColor(context, chartLineColorResource), Color.TRANSPARENT,
                        Shader.TileMode.MIRROR)
            }
        }()
    }


    // Public API

    fun setDataSet(lineDataSet: FilledLineChartDataSet, chartLineColorResource: Int, duration: Long = animationDuration, animated: Boolean = false) {
        // The colour must be stored before changeChartColors runs, because the paints read it.
        this.chartLineColorResource = chartLineColorResource
        changeChartColors()
        dataSet = lineDataSet

        // Animates from 0, so each new data set is revealed from the left edge.
        if (animated) {
            ValueAnimator.ofFloat(0f, 100f).apply {
                this.addUpdateListener { animation ->
                    progressPercent = animation.animatedValue as Float
                    invalidate()
                }
                this.addListener(object : AnimatorListenerAdapter() {
                    // onAnimationEnd also runs on cancel, so the chart always ends fully revealed.
                    override fun onAnimationEnd(animation: Animator) {
                        progressPercent = 100f
                        invalidate()
                    }
                })
                this.duration = duration
                interpolator = AccelerateDecelerateInterpolator()
            }.start()
        } else {
            // Without animation, the whole area shows on the next draw.
            progressPercent = 100f
            invalidate()
        }
    }

}
