package com.garsarel.util.extensions

import android.content.Context
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * color is a colour resource id, as in changeColorAndSetDrawable; a drawable that can't be loaded
 * clears the background.
 */
fun View.changeColorAndSetBackground(context: Context, drawableResId: Int, color: Int) {
    background = ContextCompat.getDrawable(context, drawableResId)
        ?.changeColor(ContextCompat.getColor(context, color))
}

/** Puts the drawable, tinted with the colour resource, at the start of the text. */
fun TextView.changeColorAndSetLeftDrawable(context: Context, drawableResId: Int, color: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableResId)
        ?.changeColor(ContextCompat.getColor(context, color))
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

fun String.isValidEmail(): Boolean = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** True when the text has at least one character. */
fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
