/*
 * A text view used as a button that sets its elevation to 0 and takes its font from readTypeFace
 * under the buttonStyle default style.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.garsarel.R

open class CustomFontButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.buttonStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        elevation = 0f
        typeface = readTypeFace(context, attrs, defStyleAttr)
    }
}
