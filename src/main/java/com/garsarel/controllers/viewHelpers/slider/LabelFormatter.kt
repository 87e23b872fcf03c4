package com.garsarel.controllers.viewHelpers.slider

/**
 * Formats the value shown in a [GarsaRelSlider]'s label.
 */
interface LabelFormatter {
    fun getFormattedValue(value: Double): String
}
