package com.garsarel.util.extensions

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Sets [drawableResId] as the view's background, tinted with the theme colour [color] ("#RRGGBB").
 */
fun View.changeColorAndSetBackground(context: Context, drawableResId: Int, color: String) {
    ContextCompat.getDrawable(context, drawableResId)?.let { background = it.changeColor(color) }
}

@JvmName("changeViewColorAndSetBackground")
fun changeColorAndSetBackground(view: View, context: Context, drawableResId: Int, color: String) =
    view.changeColorAndSetBackground(context, drawableResId, color)

/**
 * Sets [drawableResId], tinted with the theme colour [color], as the text's start (left) drawable;
 * the other compound drawables stay.
 */
fun TextView.changeColorAndSetLeftDrawable(context: Context, drawableResId: Int, color: String) {
    val drawable = ContextCompat.getDrawable(context, drawableResId)?.changeColor(color)
    val current = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, current[1], current[2], current[3])
}
