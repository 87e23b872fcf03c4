/*
 * Preview of a disabled picker with "11" as its selection and only item, so tapping the row never
 * opens the sheet.
 */
package com.garsarel.designsystem.components

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.AppTheme

@Composable
private fun GarsaRelPickerLargeDisabledPreview() {
    AppTheme {
        GarsaRelPicker(
            disabled = true,
            value = "11",
            items = listOf("11"),
            onValueChanged = {},
            itemToName = { it }
        )
    }
}
