/*
 * Lists share options as rows, each with an icon and a name. Tapping a row passes that option's
 * model to the callback given to the adapter. Unlike the filter list, a row keeps no selection
 * state; the holder only keeps references to the two views.
 */
package com.garsarel.controllers.dialogs.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.controllers.dialogs.ShareDialogModel
import com.garsarel.databinding.ItemShareOptionBinding
import com.garsarel.util.extensions.setClickListener

class ShareDialogAdapter(
    private var shareModels: List<ShareDialogModel>,
    private var itemCallback: (ShareDialogModel) -> Unit
): RecyclerView.Adapter<ShareDialogAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemShareOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The holder caches the icon and name views so that onBindViewHolder does not look them up
         * on each bind.
         */
        val optionIv = binding.ivOption
        val nameTv = binding.cftvOptionName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemShareOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return shareModels.size
    }

    /**
     * The click listener is set again on every bind, so a recycled row always reports the model it
     * currently shows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val shareModel = shareModels[position]
        holder.optionIv.setImageResource(shareModel.imageResourceId)
        holder.nameTv.text = shareModel.displayText

        // Unlike the filter adapter's callback, this one is not nullable and is always invoked on
        // tap.
        holder.itemView.setClickListener {
            itemCallback.invoke(shareModel)
        }
    }
}
