/*
 * Shows a full-width Material 3 Button with 8dp corners in the brand colour. Callers cannot pass a
 * modifier, so width and shape are fixed.
 */
package com.garsarel.designsystem.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garsarel.designsystem.theme.PrimaryColors
import com.garsarel.designsystem.theme.White

/** The design system's main action: [text] on the brand colour, full width; not clickable while [isDisabled]. */
@Composable
fun PrimaryButton(text: String, isDisabled: Boolean, onClick: () -> Unit) {
    // isDisabled is inverted into enabled, so true switches the Button to its default disabled
    // colours and ignores clicks.
    Button(
        onClick = onClick,
        enabled = !isDisabled,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = PrimaryColors.primary, contentColor = White),
    ) { Text(text) }
}
