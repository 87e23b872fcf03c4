/*
 * Binds each SubjectFilter to a row inflated from view_subject_filter_performance and hands the
 * position and item to SubjectFilterVH. The same click callback, which takes a row position, goes
 * to every holder. setFilterList swaps the list and redraws all rows.
 */
package com.garsarel.controllers.learningAnalysis

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarel.R

class SubjectFilterAdapter(
    var list: List<SubjectFilter>,
    val callback: (Int) -> Unit,
) : RecyclerView.Adapter<SubjectFilterVH>() {

    fun setFilterList(list: List<SubjectFilter>) {
        this.list = list
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectFilterVH {
        val inflater = parent.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_subject_filter_performance, parent, false)

        return SubjectFilterVH(view, callback)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Position and item come from the current list, so a list replaced through setFilterList is
     * used at once.
     */
    override fun onBindViewHolder(holder: SubjectFilterVH, position: Int) {
        holder.bindView(position, list[position])
    }

}
