/*
 * Shows strings as rows inflated from item_gender_type and reports the string of a tapped row
 * through onItemClicked. Each holder reads its text from the adapter's items list by position.
 */
package com.garsarel.controllers.profile.parentinfo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R

class GenderAdapter(val items: List<String>, val onItemClicked: (String) -> Unit) : RecyclerView.Adapter<GenderAdapter.GenderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenderViewHolder {
        return GenderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_gender_type, parent, false))
    }

    override fun onBindViewHolder(holder: GenderViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemCount(): Int = items.size

    inner class GenderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(position: Int) {
            val typeTV = itemView.findViewById<TextView>(R.id.tv_gender)
            typeTV?.text = items[position]
            // The listener is replaced on each bind, so a recycled row reports the string at its
            // current position.
            itemView.setOnClickListener {
                onItemClicked(items[position])
            }
        }

    }
}
