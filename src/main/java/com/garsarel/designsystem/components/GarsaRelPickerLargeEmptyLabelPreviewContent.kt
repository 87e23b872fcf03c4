/*
 * Preview that renders the picker with the label "Label" above a selected "11", which is the sole
 * item, named by identity.
 */
package com.garsarel.designsystem.components

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.AppTheme

@Composable
private fun GarsaRelPickerLargeEmptyLabelPreview() {
    AppTheme {
        GarsaRelPicker(
            label = "Label",
            value = "11",
            items = listOf("11"),
            onValueChanged = {},
            itemToName = { it }
        )
    }
}
