/*
 * Backs the graph's RecyclerView with a list of row data. Each row view is built in code and bound
 * through the view holder, and setList replaces the whole list and refreshes every row.
 */
package com.garsarel.controllers.customViews.graph.timeTakenGraph

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.jetbrains.anko.dip

class TimeTakenGraphAdapter(private val timeTakenRowDataList: MutableList<TimeTakenRowData>) : RecyclerView.Adapter<TimeTakenGraphVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeTakenGraphVH {
        val view = TimeTakenRowItemView(parent.context).apply {
            // Rows fill the parent's width and are 30dp tall.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.context.dip(30))
        }

        return TimeTakenGraphVH(view)
    }

    override fun getItemCount(): Int = timeTakenRowDataList.size

    override fun onBindViewHolder(holder: TimeTakenGraphVH, position: Int) {
        holder.bind(timeTakenRowDataList[position])
    }

    fun setList(list: List<TimeTakenRowData>) {
        timeTakenRowDataList.clear()
        timeTakenRowDataList.addAll(list)
        notifyDataSetChanged()
    }
}
