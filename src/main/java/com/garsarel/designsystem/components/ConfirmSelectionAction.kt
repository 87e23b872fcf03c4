package com.garsarel.designsystem.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DatePickerState

// Passes the picked date, if there is one, to selectedDate

@OptIn(ExperimentalMaterial3Api::class)
internal class ConfirmSelectionAction(
    private val datePickerState: DatePickerState,
    private val selectedDate: (Long?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // If no date is picked, selectedDate is not called at all.
        datePickerState.selectedDateMillis?.let { selectedDate(it) }
    }
}
