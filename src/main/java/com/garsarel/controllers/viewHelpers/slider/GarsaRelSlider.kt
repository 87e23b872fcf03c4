package com.garsarel.controllers.viewHelpers.slider

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.slider.Slider

/**
 * The app's slider: a material [Slider] whose touch listeners receive the GarsaRelSlider.
 */
class GarsaRelSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.sliderStyle
) : Slider(context, attrs, defStyleAttr) {

    interface OnSliderTouchListener {
        fun onStartTrackingTouch(slider: GarsaRelSlider)
        fun onStopTrackingTouch(slider: GarsaRelSlider)
    }

    fun addOnSliderTouchListener(listener: OnSliderTouchListener) {
        addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) = listener.onStartTrackingTouch(this@GarsaRelSlider)
            override fun onStopTrackingTouch(slider: Slider) = listener.onStopTrackingTouch(this@GarsaRelSlider)
        })
    }
}
