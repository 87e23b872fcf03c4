/*
 * Draws a Material 3 DatePicker bound to the caller's state and titled by DatePickerTitleContent,
 * with dateValidator wrapped in ValidatorAdapter to decide which dates can be picked.
 */
package com.garsarel.designsystem.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

// Date picker shown inside the dialog, with its title and without the mode toggle

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.DatePickerDialogContent(
    datePickerState: DatePickerState,
    dateValidator: (Long) -> Boolean,
) {
    // The title inset is uneven: 24dp at the start, 12dp at the end, 16dp on top and none below.
    val datePickerTitlePadding =
        PaddingValues(start = 24.dp, top = 16.dp, end = 12.dp, bottom = 0.dp)
    val colors = DatePickerDefaults.colors()

    // Remembered per dateValidator, so recomposition reuses the same adapter until a different
    // validator is passed.
    val selectableDates = remember(dateValidator) { ValidatorAdapter(dateValidator) }

    DatePicker(
        state = datePickerState,
        dateValidator = selectableDates,
        title = { DatePickerTitleContent(datePickerTitlePadding) },
        showModeToggle = false,
        colors = colors,
    )
}
