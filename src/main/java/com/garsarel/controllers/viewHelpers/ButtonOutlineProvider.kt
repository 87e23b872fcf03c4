/*
 * Gives a view a rounded-rectangle outline of fixed size, taken from the constructor rather than
 * from the view's own bounds.
 */
package com.garsarel.controllers.viewHelpers

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class ButtonOutlineProvider(val width: Int, val height: Int, val radius: Float) :
        ViewOutlineProvider() {
    /** Callers pass the radius in whole pixels too. */
    constructor(width: Int, height: Int, radius: Int) : this(width, height, radius.toFloat())

    override fun getOutline(view: View?, outline: Outline?) {
        // A null outline is skipped; the rectangle always starts at the view's top-left corner.
        outline?.setRoundRect(0, 0, width, height, radius)
    }
}
