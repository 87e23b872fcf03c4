/*
 * Spinner adapter that shows each value's toString, in the given typeface when one is set. The
 * same mutable list backs both ArrayAdapter and the helper methods below, so updateList refills it
 * in place rather than replacing it.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.garsarel.R
import com.garsarel.databinding.ListItemCustomSpinnerBinding

class CustomAdapter(context: Context, var customTypeFace: Typeface?, private val values: MutableList<Any>) :
    ArrayAdapter<Any>(context, R.layout.list_item_custom_spinner, values) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is bound again instead of inflating a new layout.
        val binding: ListItemCustomSpinnerBinding = if (convertView != null) {
            ListItemCustomSpinnerBinding.bind(convertView)
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            ListItemCustomSpinnerBinding.inflate(layoutInflater, parent, false)
        }
        binding.tvDisplay.text = values[position].toString()

        // When the typeface is null, the layout's own typeface is kept.
        customTypeFace?.let {
            binding.tvDisplay.typeface = customTypeFace
        }

        return binding.root
    }

    fun getItemCount(): Int {
        return values.size
    }

    fun getItemAtIndex(index: Int) : Any {
        // Valid indexes are 0 to size - 1, and any other index throws.
        if (index >= 0 && index < values.size) {
            return values[index]
        } else {
            throw IllegalArgumentException("Index out of bound")
        }
    }

    fun updateList(newList: List<Any>) {
        // Clearing and refilling the list object handed to super keeps ArrayAdapter and this class
        // reading the same contents.
        values.clear()
        values.addAll(newList)
        notifyDataSetChanged()
    }


}
