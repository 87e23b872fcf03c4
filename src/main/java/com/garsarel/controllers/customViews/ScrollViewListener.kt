/*
 * Callback receiving a CustomScrollView's new and old scroll positions.
 */
package com.garsarel.controllers.customViews

interface ScrollViewListener {
    fun onScrollChanged(
        scrollView: CustomScrollView,
        x: Int,
        y: Int,
        oldx: Int,
        oldy: Int
    )
}
