package com.garsarel.util.extensions

import android.app.Activity
import android.util.TypedValue

/**
 * The status bar height in its getter form ([statusBarHeight]).
 */
fun Activity.getStatusBarHeight(): Int = statusBarHeight

/**
 * The height of the theme's action bar (toolbar), 0 where the theme gives none.
 */
fun Activity.getToolBarHeight(): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
        TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
    } else {
        0
    }
}
