package com.garsarel.controllers.search.resultSelected

import android.animation.AnimatorInflater
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.controllers.viewHelpers.ButtonOutlineProvider
import com.garsarel.util.extensions.ContextExtensionUtils

/**
 * Two-column grid that gives each laid-out child rounded corners and a press animation.
 */
class FtsLessonsGridLayoutManager(context: Context?) : GridLayoutManager(context, 2) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Children must be laid out first so width and height hold their measured sizes.
        super.onLayoutChildren(recycler, state)
        val itemCount = itemCount
        var i = 0
        // Counts up to the adapter's item count, but only attached children exist. getChildAt
        // returns null beyond them, and those are skipped.
        while (i < itemCount) {
            getChildAt(i)?.let { style(it) }
            ++i
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Rows brought in by scrolling are laid out here rather than in onLayoutChildren. Rows
        // styled before keep their outline and animator, so only new ones are styled.
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        for (index in 0 until childCount) {
            getChildAt(index)?.takeIf { it.outlineProvider !is ButtonOutlineProvider }?.let { style(it) }
        }
        return scrolled
    }

    /** Rounded corners and the press animation, sized from the child's laid-out width and height. */
    private fun style(child: View) = child.apply {
        val cornerRadius = ContextExtensionUtils.dpToPixel(context, 10)
        outlineProvider = ButtonOutlineProvider(width, height, cornerRadius.toFloat())
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.button_press)
    }
}
