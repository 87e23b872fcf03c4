/*
 * Draws the picker's selected-value text, and falls back to the placeholder in gray when nothing
 * is selected.
 */
package com.garsarel.designsystem.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun <T> PickerSelectedText(
    value: T?,
    placeholder: String,
    itemToName: (T) -> String,
) {
    // For value "11" with identity naming, this yields "11"; for null, itemToName is skipped and
    // the placeholder is shown.
    val displayText = value?.let(itemToName) ?: placeholder
    Text(
        text = displayText,
        modifier = Modifier.padding(
            start = 16.dp
        ),
        color = if (value == null) Color.Gray
        else MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium.copy(
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp
        )
    )
}
