package com.garsarel.designsystem.components

import androidx.compose.material3.DatePickerState

// Passes the picked date, if there is one, to selectedDate

internal class ConfirmSelectionAction(
    private val datePickerState: DatePickerState,
    private val selectedDate: (Long?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // If no date is picked, selectedDate is not called at all.
        datePickerState.selectedDateMillis?.let { selectedDate(it) }
    }
}
