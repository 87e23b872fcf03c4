/*
 * Preview that passes only the required arguments plus an identity labeller, so label, title,
 * placeholder and disabled keep their defaults.
 */
package com.garsarel.designsystem.components

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.AppTheme

@Composable
private fun GarsaRelWithPrefixPickerAndSupportTextPreview1() {
    AppTheme {
        GarsaRelPicker(
            value = "11",
            items = listOf("11"),
            onValueChanged = {},
            itemToName = { it }
        )
    }
}
