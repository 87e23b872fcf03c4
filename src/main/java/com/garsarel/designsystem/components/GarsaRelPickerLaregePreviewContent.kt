/*
 * Preview of an enabled picker in the app theme, with "11" as both the selected value and the only
 * item, named by identity.
 */
package com.garsarel.designsystem.components

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.AppTheme

@Composable
private fun GarsaRelPickerLaregePreview() {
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
