/*
 * A base toolbar frame that raises itself with elevation, takes clicks and fades a white
 * background in as the content scrolls.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.garsarel.util.extensions.ContextExtensionUtils
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.withAlpha

abstract class AbstractToolbar
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        elevation = 10f
        isClickable = true
        isFocusable = true
    }

    fun updateBackground(scrollPosition: Int) {
        val initColor = Color.parseColor("#FFFFFF")
        val dpToPixel = ContextExtensionUtils.dpToPixel(context, height)

        // Alpha grows in a straight line up to the threshold that dpToPixel returns for the view
        // height. With a threshold of 200 and a scroll of 50, 50/200*255 gives 63; at 200 or more
        // it stays fully opaque.
        val resultAlpha = if (scrollPosition < dpToPixel)
            ((scrollPosition.toFloat() / dpToPixel) * 255).toInt()
        else
            255

        try {
            backgroundColor = initColor.withAlpha(resultAlpha)
        } catch (e: Exception) {
            //do nothing
        }
    }
}
