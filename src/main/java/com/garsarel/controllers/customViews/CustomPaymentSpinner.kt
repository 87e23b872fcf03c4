/*
 * Wraps a spinner and its tag label in one view, with the label text taken from attributes.
 * Callers fill it by passing a list to a StateAdapter, then attach a selection listener and
 * restore a saved position.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.FrameLayout

import com.garsarel.R
import com.garsarel.controllers.payment.addresses.adapters.StateAdapter
import com.garsarel.databinding.CustomPaymentSpinnerBinding

class CustomPaymentSpinner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: CustomPaymentSpinnerBinding
    private var spinnerHintText: String?
    private var spinnerTagText: String?
    init {

        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomPaymentSpinner)
        try {
            // The inflated layout is attached to this frame, and the binding is assigned inside
            // the try so it is set before the array is recycled.
            binding = CustomPaymentSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
            spinnerHintText = a.getString(0)
            spinnerTagText = a.getString(1)
            binding.spTag.text = spinnerTagText
        } finally {
            a.recycle()
        }
    }



    fun setSpinner(locationArray: List<Any>?) {
        // Each call builds a new adapter and replaces the old one.
        binding.spPayment.adapter = StateAdapter(context, locationArray)
    }

    fun setSelectedListened(onItemSelectedListener: AdapterView.OnItemSelectedListener) {
        // Assigning the listener replaces any previous one, so only the last listener receives
        // selections.
        binding.spPayment.onItemSelectedListener = onItemSelectedListener
    }

    /**
     * A null position (nothing to restore) leaves the selection as it is.
     */
    fun setSelection(position: Int?) {
        position?.let { binding.spPayment.setSelection(it) }
    }
}
