/*
 * Lists filter options in a RecyclerView. Every row gets a FilterViewHolder that shares the one
 * callback given here, and binding hands the holder the model at that position.
 */
package com.garsarel.controllers.dialogs.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.controllers.dialogs.FilterDialogModel
import com.garsarel.databinding.ItemFilterOptionBinding

class FilterDialogAdapter(
    private var filterModels: List<FilterDialogModel>,
    private var singleItemCallback: ((FilterDialogModel) -> Unit)?
) : RecyclerView.Adapter<FilterViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        // The row is inflated with attachToParent false because the RecyclerView attaches it
        // itself.
        val binding = ItemFilterOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(
            binding,
            singleItemCallback
        )
    }

    override fun getItemCount(): Int = filterModels.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(filterModels[position])
    }
}
