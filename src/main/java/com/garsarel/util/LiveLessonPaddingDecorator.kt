package com.garsarel.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the live lesson lists: [hPadding] on both sides of every card, [vPadding] above each
 * card and below the last one.
 */
class LiveLessonPaddingDecorator(
    private val vPadding: Int,
    private val hPadding: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val isLast = position != RecyclerView.NO_POSITION && position == state.itemCount - 1
        outRect.set(hPadding, vPadding, hPadding, if (isLast) vPadding else 0)
    }
}
