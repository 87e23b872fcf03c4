/*
 * Preview of an enabled picker in the app theme, whose selected value and only item are both "11",
 * shown unchanged.
 */
package com.garsarel.designsystem.components

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.AppTheme

@Composable
private fun GarsaRelPickerPreview() {
    AppTheme {
        GarsaRelPicker(
            disabled = false,
            value = "11",
            items = listOf("11"),
            onValueChanged = {},
            itemToName = { it }
        )
    }
}
