/*
 * Draws the labels under the time-taken graph. A "sec" caption is right-aligned in the left
 * column, then numOfLabels evenly spaced second values run from the end of that column to the
 * right margin. The caller sets numOfLabels and maxTimeInSecs before the view draws. onDraw reuses
 * one paint and one Rect for every label, switching the text size between the caption and the
 * numbers.
 */
package com.garsarel.controllers.customViews.graph.timeTakenGraph

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.garsarel.R
import org.jetbrains.anko.dip
import org.jetbrains.anko.sp

class TimeTakenXAxisView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    // to be set from outside
    var numOfLabels = 9
    var maxTimeInSecs = 0

    // label col and sizes
    private val labelColorResource = R.color.black_313848
    private val labelTextSize = sp(13)
    private val labelAlpha = 127
    private val labelLetterSpacing = 0.0625f
    private val labelFontName = "MuliRegular"

    private val numTextSize = sp(11)

    private val labelPaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = labelTextSize.toFloat()
            typeface = Typeface.createFromAsset(context?.assets, "fonts/${labelFontName}.ttf")
            if (context != null)
                color = ContextCompat.getColor(context, labelColorResource)
            // Alpha is applied after color because setting a color also replaces the paint's
            // alpha.
            alpha = labelAlpha
            letterSpacing = labelLetterSpacing
        }
    }
    private val rect = Rect()

    private val labelWidth = dip(60).toFloat()
    private val rightMargin = dip(10).toFloat()
    /**
     * Lazy, so the width is captured at the first draw, after layout; a later size change keeps
     * that first value.
     */
    private val availableWidth by lazy { width - labelWidth - rightMargin }
    /**
     * Splits the space left after the label column and right margin evenly; numOfLabels is read
     * on every draw.
     */
    private val spaceWidth: Float get() = availableWidth / (numOfLabels - 1.0f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        labelPaint.apply {
            // Reset on every draw because the loop below leaves the shared paint at the number
            // size.
            textSize = labelTextSize.toFloat()
            val secText = context.getString(R.string.sec)

            getTextBounds(secText, 0, secText.length, rect)
            // The caption's right edge sits at 35dp, and a baseline at half of height plus text
            // height centres it vertically.
            canvas.drawText(
                secText,
                context.dip(35).toFloat() - rect.width(),
                (height + rect.height()) / 2.0f,
                this
            )

            // numOfLabels must be at least 2, since this value is a divisor. The step uses integer
            // division, so maxTimeInSecs 100 with 9 labels gives 100 / 8 = 12 and labels 0, 12,
            // ..., 96.
            val labelSteps = numOfLabels - 1
            textSize = numTextSize.toFloat()
            (0 until numOfLabels).forEach { i ->
                val text = ((maxTimeInSecs / labelSteps) * i).toString()
                getTextBounds(text, 0, text.length, rect)
                // Each number is centred on its tick by subtracting half its measured width.
                canvas.drawText(
                    text,
                    labelWidth + (i * spaceWidth) - (rect.width() / 2f),
                    (height + rect.height()) / 2.0f,
                    this
                )
            }
        }
    }
}
