/*
 * Draws one graph row on a canvas: the question label right-aligned in a left column, then a
 * filled bar shape. The bar is scaled horizontally by the row's fraction of the axis maximum and
 * coloured by the answer result. Its shape comes from fixed path data, parsed once and copied into
 * a scratch path on every draw.
 */
package com.garsarel.controllers.customViews.graph.timeTakenGraph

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

class TimeTakenRowItemView(context: Context?, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * The view holder sets this before calling invalidate. While it is null, no label is drawn,
     * and the unscaled path is drawn in fillPaint's current colour.
     */
    var timeTakenRowData: TimeTakenRowData? = null

    private val labelColorResource = R.color.black_313848
    private val labelTextSize = sp(11)
    private val labelAlpha = 128
    private val labelFontName = "MuliRegular"

    /**
     * Path data in a 261 by 17 viewport, matching the two sizes below.
     */
    private val pathData =
            "M0.268,8.714C0.839,4.27 86.263,5.438 149.677,7.067C191.034,8.128 260.453,2.931 260.338,7.36C260.181,13.431 149.005,12.208 99.021,11.145C43.747,9.968 -0.465,14.41 0.268,8.714Z"
    private val pathViewPortWidth = 261f
    private val pathViewPortHeight = 17f

    private val originalPath = PathParser.createPathFromPathData(pathData)
    private var tempPath: Path = Path()
    private val rect = Rect()

    private val responseColor = ResponseColor()

    private val labelPaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = labelTextSize.toFloat()
            typeface = Typeface.createFromAsset(context?.assets, "fonts/$labelFontName.ttf")
            context?.let {
                color = ContextCompat.getColor(it, labelColorResource)
            }
            // Alpha is set after the colour, because setting a colour also replaces the alpha.
            alpha = labelAlpha
        }
    }

    private val fillPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            context?.let {
                color = ContextCompat.getColor(it, R.color.performance_hard)
            }
        }
    }

    /**
     * Left column reserved for the label; bars start at this x offset.
     */
    private val labelWidth = dip(60).toFloat()
    private val rightMargin = dip(10).toFloat()
    private val barMaxWidth: Float
        get() = width - labelWidth - rightMargin

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val label = timeTakenRowData?.getLabel(context)
        label?.let {
            labelPaint.getTextBounds(it, 0, it.length, rect)
            // The text ends at 35dp. A baseline at (height + text height) / 2 centres it
            // vertically; for example, a height of 90px and text of 30px give a baseline at 60px.
            canvas.drawText(label, dip(35).toFloat() - rect.width(), (height + rect.height()) / 2f, labelPaint)
        }

        tempPath.reset()
        // Starting from a fresh copy on each draw keeps transforms from piling up across redraws.
        tempPath.set(originalPath)
        timeTakenRowData?.let {
            val matrix = buildScaleMatrix(it.fractionWidth)
            tempPath.transform(matrix)
        }

        timeTakenRowData?.let {
            fillPaint.color = ContextCompat.getColor(context, getColorResource(it.isCorrect))
        }
        canvas.drawPath(tempPath, fillPaint)
    }

    private fun getColorResource(response: Int): Int {
        return when (response) {
            -1 -> responseColor.unAnsweredColorResource
            0 -> responseColor.wrongColorResource
            1 -> responseColor.rightColorResource
            else -> responseColor.rightColorResource
        }
    }


    private fun buildScaleMatrix(fractionWidth: Float): Matrix {
        val matrix = Matrix()
        // For example, a barMaxWidth of 522px and a fraction of 0.5 give an xScale of 1, drawing a
        // 261px bar that spans half the available width.
        val xScale = (barMaxWidth / pathViewPortWidth) * fractionWidth
        // dip(17) / 17 is the screen density factor, for example 51 / 17 = 3, which keeps the bar
        // about 17dp tall.
        val yScale = dip(pathViewPortHeight) / pathViewPortHeight
        val pX = 0f
        val pY = 0f
        matrix.postScale(xScale, yScale, pX, pY)
        // The translation is applied after scaling, so its values stay in pixels: bars start at
        // labelWidth and are centred vertically.
        matrix.postTranslate(labelWidth, (height - dip(pathViewPortHeight)) / 2f)
        return matrix
    }
}
