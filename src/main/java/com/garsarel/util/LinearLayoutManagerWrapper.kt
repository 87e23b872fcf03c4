package com.garsarel.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * A vertical LinearLayoutManager for lists whose data is replaced while a layout pass runs: it
 * predicts no item animations, and a layout pass that finds the adapter changed under it
 * (IndexOutOfBoundsException) is logged and skipped instead of crashing; the next pass lays the
 * list out again.
 */
class LinearLayoutManagerWrapper(context: Context) : LinearLayoutManager(context) {

    override fun supportsPredictiveItemAnimations(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e, "LinearLayoutManagerWrapper: inconsistent adapter")
        }
    }
}
