package com.garsarel.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets around every item of a list: left, top, right and bottom in pixels. With
 * setFirstPositionExtra the first item gets its top inset twice, so the list starts with a larger
 * gap.
 */
class RecyclerInsetsDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val setFirstPositionExtra: Boolean = false
) : RecyclerView.ItemDecoration() {

    /** [itemMargin] above each item, [horizontalMargin] on both sides. */
    constructor(itemMargin: Int, horizontalMargin: Int) :
        this(horizontalMargin, itemMargin, horizontalMargin, 0)

    constructor(horizontal: Int = 0, top: Int = 0, setFirstPositionExtra: Boolean = false) :
        this(horizontal, top, horizontal, 0, setFirstPositionExtra)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val extraTop = if (setFirstPositionExtra && position == 0) top else 0
        outRect.set(left, top + extraTop, right, bottom)
    }
}
