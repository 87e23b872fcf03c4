/*
 * Renders a Cancel text button that reports null to selectedDate through DismissSelectionAction.
 */
package com.garsarel.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text

// Button that clears the selected date

@Composable
internal fun DismissButtonContent(
    selectedDate: (Long?) -> Unit,
) {
    // Rebuilt only when a different selectedDate callback arrives.
    val onClick = remember(selectedDate) { DismissSelectionAction(selectedDate) }

    TextButton(onClick = onClick) { Text("Cancel") }
}
