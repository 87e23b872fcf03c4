/*
 * Renders an OK text button whose click passes the picker's current selection to selectedDate
 * through ConfirmSelectionAction.
 */
package com.garsarel.designsystem.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text

// Button that confirms the picked date

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ConfirmButtonContent(
    datePickerState: DatePickerState,
    selectedDate: (Long?) -> Unit,
) {
    // Keyed on both arguments, so the action is rebuilt only when the state or the callback
    // instance changes.
    val onClick = remember(datePickerState, selectedDate) {
        ConfirmSelectionAction(datePickerState, selectedDate)
    }

    TextButton(onClick = onClick) { Text("OK") }
}
