/*
 * Shared font lookup for the custom font views: reads the font name from CustomFont and loads
 * fonts/<name>.ttf from assets.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import com.garsarel.R

internal fun readTypeFace(context: Context, attrs: AttributeSet?, defStyleAttr: Int): Typeface? {
    if (attrs == null) {
        return null
    }
    // Passing defStyleAttr lets the font name come from the default style as well as the layout.
    val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomFont, defStyleAttr, 0)

    var result: Typeface?
    try {
        result = array.getString(1)?.let { fontName ->
            Typeface.createFromAsset(context.assets, "fonts/$fontName.ttf")
        }
    } catch (e: Exception) {
        // A missing asset or any other failure yields null, as do a null attrs or an absent name.
        result = null
    } finally {
        array.recycle()
    }

    return result
}
