/*
 * Wraps a material Slider in a FrameLayout and converts between the Slider's Float values and
 * Double at every boundary: the value and upper-bound properties, the change and touch listeners,
 * and the label formatter. Each listener receives this wrapper instead of the inner Slider, so
 * callers never handle the Slider directly.
 */
package com.garsarel.controllers.viewHelpers.slider

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.slider.Slider

/**
 * The app's slider: a material [Slider] held in a frame, whose value, bounds, listeners and label
 * formatter work in Double and receive the GarsaRelSlider.
 */
class GarsaRelSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Built from the context alone, so XML attributes set on this view are not passed to the inner
     * slider.
     */
    private val slider = Slider(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    interface OnSliderTouchListener {
        fun onStartTrackingTouch(slider: GarsaRelSlider)
        fun onStopTrackingTouch(slider: GarsaRelSlider)
    }

    fun interface OnChangeListener {
        fun onValueChange(slider: GarsaRelSlider, value: Double, fromUser: Boolean)
    }

    var value: Double
        get() = slider.value.toDouble()
        set(value) { slider.value = value.toFloat() }

    var valueTo: Double
        get() = slider.valueTo.toDouble()
        set(value) { slider.valueTo = value.toFloat() }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Forwarded because disabling the frame alone does not stop its child from taking touches.
        slider.isEnabled = enabled
    }

    fun addOnChangeListener(listener: OnChangeListener) {
        // Each call registers a new wrapper, so adding the same listener twice makes it fire
        // twice.
        slider.addOnChangeListener { _, value, fromUser -> listener.onValueChange(this, value.toDouble(), fromUser) }
    }

    fun addOnSliderTouchListener(listener: OnSliderTouchListener) {
        slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) = listener.onStartTrackingTouch(this@GarsaRelSlider)
            override fun onStopTrackingTouch(slider: Slider) = listener.onStopTrackingTouch(this@GarsaRelSlider)
        })
    }

    fun setLabelFormatter(formatter: LabelFormatter) {
        slider.setLabelFormatter { formatter.getFormattedValue(it.toDouble()) }
    }
}
