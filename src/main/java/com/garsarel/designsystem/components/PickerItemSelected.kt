/*
 * Builds the item click handler, which reports the chosen item first and then hides the sheet by
 * clearing the flag.
 */
package com.garsarel.designsystem.components

import androidx.compose.runtime.MutableState

internal fun <T> PickerItemSelected(
    showPicker: MutableState<Boolean>,
    onValueChanged: (T) -> Unit,
): (T) -> Unit = {
    onValueChanged(it)
    showPicker.value = false
}
