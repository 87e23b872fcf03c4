/*
 * A radio button whose font comes from the CustomFont attributes through readTypeFace, resolved
 * against the radioButtonStyle default style.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

import com.garsarel.R

class CustomFontRadioButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {
    init {
        typeface = readTypeFace(context, attrs, defStyleAttr)
    }
}
