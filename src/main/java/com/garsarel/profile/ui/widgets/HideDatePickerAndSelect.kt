/*
 * Handles the date picker's result by hiding the picker, then formatting any chosen
 * epoch-millisecond date with DateParser.dateFormat and reporting it.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.MutableState
import java.util.Date
import unnamed.DateParser

internal class HideDatePickerAndSelect(
    private val showDatePicker: MutableState<Boolean>,
    private val selectedGraduationDate: (String) -> Unit
) : (Long?) -> Unit {
    override fun invoke(it: Long?) {
        showDatePicker.value = false
        // A null result reports nothing, but the picker has already been hidden.
        it?.let {
            val graduationDate = Date(it)
            selectedGraduationDate(DateParser.dateFormat.format(graduationDate))
        }
    }
}
