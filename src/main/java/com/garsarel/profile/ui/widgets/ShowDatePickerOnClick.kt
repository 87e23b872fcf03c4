/*
 * Opens the date picker by setting showDatePicker to true, a flag of the kind that
 * HideDatePickerAndSelect sets back to false.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.MutableState

internal class ShowDatePickerOnClick(private val showDatePicker: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDatePicker.value = true
    }
}
