/*
 * Adapts a list of arbitrary items for a Spinner, showing each item's toString() text in one
 * layout for the closed spinner and another for the drop-down rows. Both view methods bind to a
 * recycled view when one is given, or inflate a fresh one, then fill the same text field from
 * getItem.
 */
package com.garsarel.controllers.payment.addresses.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.garsarel.databinding.SpinnerDropDownViewStateBinding
import com.garsarel.databinding.SpinnerViewStateBinding

/**
 * A null list throws at construction, because list!! is handed to ArrayAdapter; getItem and
 * getCount read this same reference.
 */
class StateAdapter<X>(
    context: Context,
    private val list: List<X>?
) : ArrayAdapter<Any>(context, 0, list!!) {
    private val inflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val binding: SpinnerDropDownViewStateBinding = if (convertView == null) {
            SpinnerDropDownViewStateBinding.inflate(
                inflater,
                parent,
                false
            )
        } else {
            SpinnerDropDownViewStateBinding.bind(convertView)
        }
        val item: X? = getItem(position)
        // A null item leaves the bound view's text as it already was.
        if (item != null) {
            binding.tvStateName.text = item.toString()
        }
        return binding.root
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val binding: SpinnerViewStateBinding = if (convertView == null) {
            SpinnerViewStateBinding.inflate(
                inflater,
                parent,
                false
            )
        } else {
            SpinnerViewStateBinding.bind(convertView)
        }
        val item: X? = getItem(position)
        if (item != null) {
            binding.tvStateName.text = item.toString()
        }
        return binding.root
    }

    // Out-of-range positions yield null instead of throwing
    override fun getItem(position: Int): X? {
        return try {
            list?.get(position)
        } catch (e: Exception) {
            null
        }
    }

    override fun getCount(): Int {
        // The count comes from the constructor's list, so the spinner shows exactly those items.
        return list?.size!!
    }
}
