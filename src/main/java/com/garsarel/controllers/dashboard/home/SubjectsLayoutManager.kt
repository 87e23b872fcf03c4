/*
 * Lays out subject cards in a two-column grid and, after each layout pass, gives every attached
 * child an outline and a press animator.
 */
package com.garsarel.controllers.dashboard.home

import android.animation.AnimatorInflater
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.controllers.viewHelpers.ButtonOutlineProvider
import com.garsarel.util.extensions.ContextExtensionUtils

class SubjectsLayoutManager(context: Context) : GridLayoutManager(context, 2) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The superclass layout runs first, so children have measured width and height before
        // their outlines are built.
        super.onLayoutChildren(recycler, state)
        val childCount = itemCount

        for(i in 0 until childCount) {
            // The loop runs to itemCount, the adapter size; getChildAt returns null past the
            // attached children, and the let skips those.
            val view = getChildAt(i)

            view?.let {
                val width = it.width
                val height = it.height
                // The outline gets the child's current size and 15 dp converted to pixels for that
                // view's display.
                it.outlineProvider = ButtonOutlineProvider(width, height, ContextExtensionUtils.dpToPixel(it.context, 15))
                it.stateListAnimator = AnimatorInflater.loadStateListAnimator(it.context, R.animator.button_press)
            }
        }
    }
}
