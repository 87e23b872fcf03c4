/*
 * An edit text that takes its font through readTypeFace and gives up focus when the back key
 * reaches it before the keyboard.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

import com.garsarel.R

open class CustomFontEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        typeface = readTypeFace(context, attrs, defStyleAttr)
    }

    /**
     * Runs for each back event, down and up; focus is cleared, but super still receives the event
     * and its result is returned.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
