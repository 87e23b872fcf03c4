// Stand-in for Anko (org.jetbrains.anko, not served): view setter functions, as the app calls them.
package org.jetbrains.anko

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

fun View.setBackgroundDrawable(drawable: Drawable?) {
    background = drawable
}

fun TextView.setTextResource(textId: Int) = setText(textId)
