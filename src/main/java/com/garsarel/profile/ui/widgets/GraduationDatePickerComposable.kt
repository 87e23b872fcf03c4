/*
 * Holds the arguments of one GraduationDatePicker call so that invoking it with a Composer repeats
 * that call.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class GraduationDatePickerComposable(
    private val graduationDate: String,
    private val isInEditMode: Boolean,
    private val selectedGraduationDate: (String) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The flags sent are the stored changed value with its lowest bit set and passed through
        // updateChangedFlags, not the second argument of invoke.
        GraduationDatePicker(
            graduationDate,
            isInEditMode,
            selectedGraduationDate,
            p1,
            updateChangedFlags(changed or 0b0001)
        )
    }
}
