/*
 * A RecyclerView adapter that binds each navigation item, together with one shared connectivity
 * flag, through NavItemVH.bind. It changes the list it was given in place. Both list updates and
 * connectivity changes redraw every row.
 */
package com.garsarel.controllers.customViews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.databinding.ListItemNavBinding

class NavItemAdapter(
    private var isInternetConnected: Boolean,
    private val navList: MutableList<NavItemUiModel>
) : RecyclerView.Adapter<NavItemVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavItemVH {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ListItemNavBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NavItemVH(binding)
    }

    override fun getItemCount(): Int {
        return navList.size
    }

    override fun onBindViewHolder(holder: NavItemVH, position: Int) {
        holder.bind(navList[position], isInternetConnected)
    }

    fun updateList(newList: List<NavItemUiModel>) {
        navList.clear()
        navList.addAll(newList)
        // A full refresh rebinds all rows, with no per-item change animations.
        notifyDataSetChanged()
    }

    fun adjustToInternetConnectionStatus(isInternetConnected: Boolean) {
        this.isInternetConnected = isInternetConnected
        notifyDataSetChanged()
    }

}
