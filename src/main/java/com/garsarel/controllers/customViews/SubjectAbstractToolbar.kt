/*
 * Abstract base for toolbars that sit above scrolling content. It raises the view and makes it
 * clickable and focusable, so taps on the bar are consumed by it rather than passed to views
 * beneath. One method ties a scroll offset to both its own white background alpha and the opacity
 * of a separate background view.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.garsarel.util.extensions.dpToPixel
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.withAlpha

abstract class SubjectAbstractToolbar(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        elevation = 10f
        isClickable = true
        isFocusable = true
    }

    // Fades the white toolbar background in over the first 100dp of scrolling
    fun updateBackground(scrollPosition: Int, customBackgroundView: CustomBackgroundView) {
        val colorInt = Color.parseColor("#FFFFFF")

        // At 50dp of a 100dp threshold, the view's alpha becomes 0.5 and the colour alpha becomes
        // 127, because 127.5 is truncated by toInt; at zero scroll both are fully transparent.
        val alphaVal = if (scrollPosition < context.dpToPixel(100)) {
            customBackgroundView.alpha = scrollPosition / context.dpToPixel(100).toFloat()
            (scrollPosition / context.dpToPixel(100).toFloat() * 255).toInt()
        } else {
            customBackgroundView.alpha = 1f
            255
        }
        try {
            backgroundColor = colorInt.withAlpha(alphaVal)
        } catch (e: Exception) {
        }
    }

}
