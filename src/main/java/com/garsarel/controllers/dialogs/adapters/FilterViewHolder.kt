/*
 * Draws one filter option as a checkbox icon and label, and toggles that option when the row is
 * tapped. The toggle changes the model in place and redraws only this row's icon, then reports the
 * changed model through the optional callback.
 */
package com.garsarel.controllers.dialogs.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.controllers.dialogs.FilterDialogModel
import com.garsarel.databinding.ItemFilterOptionBinding
import com.garsarel.util.extensions.setClickListener

class FilterViewHolder(
    val binding: ItemFilterOptionBinding,
    private var singleItemCallback: ((FilterDialogModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: FilterDialogModel) {
        binding.ivOption.setImageResource(
            if (item.isChecked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked
        )
        binding.cftvOptionName.text = item.displayText
        // A tap flips isChecked on the shared model, so the adapter's list keeps the new state for
        // later rebinds. For example, an unchecked option that is tapped becomes true, shows the
        // checked icon, and the callback receives it with isChecked true.
        itemView.setClickListener {
            item.isChecked = !item.isChecked
            binding.ivOption.setImageResource(
                if (item.isChecked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked
            )
            singleItemCallback?.invoke(item)
        }
    }
}
