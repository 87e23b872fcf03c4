/*
 * A text view that takes its font through readTypeFace, with the platform textViewStyle as default
 * style, so a style may supply the font.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

open class CustomFontTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        typeface = readTypeFace(context, attrs, defStyleAttr)
    }
}
