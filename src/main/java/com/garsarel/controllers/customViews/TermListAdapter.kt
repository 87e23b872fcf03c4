/*
 * RecyclerView adapter that shows each string of a list as one drop-down style row and reports
 * taps back to the caller. onCreateViewHolder inflates the row binding, and onBindViewHolder hands
 * the holder the row's text, index and callback.
 */
package com.garsarel.controllers.customViews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.databinding.ListItemCustomDropDownBinding
import com.garsarel.util.extensions.setClickListener

class TermListAdapter(
    val list: List<String>,
    private val onItemListClick: (position: Int, id: String?) -> Unit,
    val isSubjects: Boolean = false
) :
    RecyclerView.Adapter<TermListAdapter.TermListVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermListVH {
        val binding = ListItemCustomDropDownBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TermListVH(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: TermListVH, position: Int) {
        holder.bindData(list[position], position, onItemListClick)
    }

    /**
     * Declared inner so that bindData can read the adapter's isSubjects flag, which turns the row
     * text white.
     */
    inner class TermListVH(val binding: ListItemCustomDropDownBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(name: String, position: Int, onItemListClick: (position: Int, id: String) -> Unit) = with(binding) {
            if (isSubjects) {
                tvTerm.setTextColor(ContextCompat.getColor(this.root.context, R.color.white_FFFFFF))
            }
            tvTerm.text = name
            // The callback receives the position at bind time and the row text as its id argument,
            // so binding row 2 labelled "Term B" reports (2, "Term B").
            root.setClickListener {
                onItemListClick(position, name)
            }
        }
    }
}
