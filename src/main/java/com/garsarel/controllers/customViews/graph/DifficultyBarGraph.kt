/*
 * Draws a custom View with three groups of three bars (correct, unanswered, wrong) for easy,
 * medium and hard questions. Each bar is a fixed outline whose height is its count divided by the
 * largest count in the data set. setBarGraphData assigns dataSet, whose setter recomputes bestNum,
 * then invalidate leads to onDraw. onDraw places the groups left, centre and right and calls
 * drawBarGroup, then drawBarWithNum, then buildScaleMatrix. fillPaint, tempPath and rect are
 * shared by every bar and are overwritten before each use.
 */
package com.garsarel.controllers.customViews.graph

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.PathParser

import com.garsarel.R
import com.garsarel.util.ResponseColor

import org.jetbrains.anko.dip
import org.jetbrains.anko.sp

class DifficultyBarGraph constructor(context: Context?, attr: AttributeSet?) : View(context, attr) {

    var dataSet = DifficultyGraphDataSet()
        set(value) {
            field = value
            // Recomputed here so every group's bars use the same scale, the largest count in the
            // whole data set. It is at least 1, so counts that are all 0 give bars of height 0.
            bestNum = field.getTopNum().coerceAtLeast(1)
        }
    private val responseColor = ResponseColor()

    /**
     * Divisor for every bar's height fraction; it starts at 1 so a graph drawn before any data is
     * set divides by a non-zero value.
     */
    private var bestNum = 1

    private val labelColorResource = R.color.black_313848
    private val labelTextSize = sp(10)
    private val labelAlpha = 102
    private val labelLetterSpacing = 0.0625f
    private val numColorResource = R.color.black_313848
    private val numTextSize = sp(14)

    private val labelFontName = "MuliBold"

    private val rightPathData = "M0.558,105C0.287,102.571 -1.276,34.533 2.426,9.494C3.937,-0.693 18.868,-2.239 20.915,2.747C23.107,8.082 22.999,105 22.999,105H0.558Z"
    private val notAnsweredPathData = "M1.275,105C1.013,100.945 -1.768,55.938 1.816,14.138C3.273,-2.879 18.623,-2.887 20.611,5.445C22.732,14.352 23,105 23,105H1.275Z"
    private val wrongPathData = "M21.871,105C22.131,101.975 22.146,49.126 20.45,11.628C19.869,-1.208 5.82,-2.456 3.186,3.224C-1.521,13.374 0.379,105 0.379,105H21.871V105Z"

    private val pathViewPortWidth = 23f
    private val pathViewPortHeight = 105f

    /**
     * Parsed once in the coordinate space set by pathViewPortWidth and pathViewPortHeight, and
     * never transformed themselves; each draw works on a copy in tempPath.
     */
    private val originalRightPath = PathParser.createPathFromPathData(rightPathData)
    private val originalNotAnsweredPath = PathParser.createPathFromPathData(notAnsweredPathData)
    private val originalWrongPath = PathParser.createPathFromPathData(wrongPathData)

    private var tempPath = Path()
    private val rect = Rect()

    /**
     * Evaluated once, on first use during drawing, from the height at that time; a 200 px tall
     * view gives 160 px, leaving the bottom strip for the group labels.
     */
    private val barMaxHeight: Float by lazy { (0.8f * height) }
    /**
     * Matches the span of one group: bars start at 0, dip(28) and 2 × dip(28), and the last one is
     * dip(23) wide, so a group covers 79 dp.
     */
    private val performanceWidth: Float = dip(pathViewPortWidth * 3 + 10).toFloat()

    private val labelPaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = labelTextSize.toFloat()
            context?.let {
                typeface = Typeface.createFromAsset(it.assets, "fonts/$labelFontName.ttf")
                color = ContextCompat.getColor(it, labelColorResource)
            }
            // Set after the colour because setting a Paint colour also replaces its alpha.
            alpha = labelAlpha
            letterSpacing = labelLetterSpacing
        }
    }

    private val numPaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = numTextSize.toFloat()
            context?.let {
                typeface = Typeface.createFromAsset(it.assets, "fonts/$labelFontName.ttf")
                color = ContextCompat.getColor(it, numColorResource)
            }
        }
    }

    /**
     * One paint for all bars; drawBarGroup sets its colour before each bar.
     */
    private val fillPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            context?.let {
                color = ContextCompat.getColor(it, responseColor.rightColorResource)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBarGroup(canvas, 0f, 0f, dataSet.performanceOnEasyQuestions)
        // Medium is centred and hard is right-aligned: with width 1080 px and performanceWidth 237
        // px, the groups start at 0, 421.5 and 843.
        drawBarGroup(canvas, 0f, width / 2f - performanceWidth / 2, dataSet.performanceOnMediumQuestions)
        drawBarGroup(canvas, 0f, width - performanceWidth, dataSet.performanceOnHardQuestions)
    }

    /**
     * Each bar's fraction is its count over bestNum, so 3 with bestNum 6 gives a half-height bar.
     * The group's uppercased label is centred under it with its baseline 2 px above the view's
     * bottom.
     */
    private fun drawBarGroup(canvas: Canvas, barHeight: Float, xOffset: Float, performance: Performance) {
        val fractionHeight = performance.numOfCorrectAnswers / bestNum.toFloat()
        val label = performance.numOfCorrectAnswers.toString()
        fillPaint.color = ContextCompat.getColor(context, responseColor.rightColorResource)
        drawBarWithNum(canvas, barHeight, xOffset, originalRightPath, fractionHeight, label, fillPaint)

        val nextXOffset = xOffset + dip(pathViewPortWidth + 5)
        val fractionHeight1 = performance.numOfUnanswered / bestNum.toFloat()
        val label1 = performance.numOfUnanswered.toString()
        fillPaint.color = ContextCompat.getColor(context, responseColor.unAnsweredColorResource)
        drawBarWithNum(canvas, barHeight, nextXOffset, originalNotAnsweredPath, fractionHeight1, label1, fillPaint)

        val nextXOffset2 = xOffset + dip(pathViewPortWidth + 5) * 2
        val fractionHeight2 = performance.numOfWrongAnswers / bestNum.toFloat()
        val label2 = performance.numOfWrongAnswers.toString()
        fillPaint.color = ContextCompat.getColor(context, responseColor.wrongColorResource)
        drawBarWithNum(canvas, barHeight, nextXOffset2, originalWrongPath, fractionHeight2, label2, fillPaint)

        val topicI = performance.label.uppercase()
        labelPaint.getTextBounds(topicI, 0, topicI.length, rect)
        canvas.drawText(topicI, xOffset + (performanceWidth - rect.width()) / 2f, height - 2f, labelPaint)
    }

    private fun drawBarWithNum(canvas: Canvas, barHeight: Float, xOffset: Float, originalPath: Path,
                               fractionHeight: Float, number: String, paint: Paint) {
        // An empty bar is still drawn with a 2dp minimum height
        val barHeightWithMinValue = if (fractionHeight == 0f) dip(2) / pathViewPortHeight else fractionHeight
        val scaleMatrix = buildScaleMatrix(barHeightWithMinValue, xOffset, barHeight)
        // Copying the untouched original each time keeps scale and translation from building up
        // over bars and frames.
        tempPath.reset()
        tempPath.set(originalPath)
        tempPath.transform(scaleMatrix)
        canvas.drawPath(tempPath, paint)

        // Tested on the original fraction, so the minimum-height bar of a zero count gets no
        // number. Numbers are centred on the bar's dp width at a baseline 5 dp above the bars'
        // common base.
        if (fractionHeight > 0f) {
            numPaint.getTextBounds(number, 0, number.length, rect)
            canvas.drawText(number, xOffset + (dip(pathViewPortWidth) - rect.width()) / 2f, barMaxHeight - dip(5), numPaint)
        }
    }

    /**
     * Scales x from viewport units to dp and scales y so the full viewport height becomes
     * barMaxHeight × fraction. The shape is then shifted down by the unused height so every bar
     * ends at translationY + barMaxHeight. Example: fraction 0.5 with barMaxHeight 160 spans y 80
     * to 160.
     */
    private fun buildScaleMatrix(fractionHeight: Float, translationX: Float, translationY: Float): Matrix {
        val matrix = Matrix()
        matrix.postScale(dip(pathViewPortWidth) / pathViewPortWidth, (barMaxHeight / pathViewPortHeight) * fractionHeight, 0f, 0f)
        matrix.postTranslate(translationX, translationY + (1 - fractionHeight) * barMaxHeight)
        return matrix
    }

    /**
     * The dataSet setter updates bestNum before invalidate schedules the redraw that reads it.
     */
    fun setBarGraphData(difficultyGraphDataSet: DifficultyGraphDataSet) {
        dataSet = difficultyGraphDataSet

        invalidate()
    }
}
