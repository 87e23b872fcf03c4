/*
 * Holds one row view, pushes new row data into it, and forces a redraw.
 */
package com.garsarel.controllers.customViews.graph.timeTakenGraph

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TimeTakenGraphVH(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(timeTakenRowData: TimeTakenRowData) {
        (itemView as TimeTakenRowItemView).timeTakenRowData = timeTakenRowData
        itemView.invalidate()
    }
}
