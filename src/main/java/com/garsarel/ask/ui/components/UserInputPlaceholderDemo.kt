/*
 * Previews the input placeholder text in the placeholder colour token.
 */
package com.garsarel.ask.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.garsarel.R

@Composable
private fun UserInputPlaceholderDemo() {
    // Copies body-large, overriding just the font weight, the 15 sp size and the 0.5 sp letter
    // spacing.
    Text(
        text = stringResource(R.string.placeholder),
        color = ColorTokens.placeholder,
        style = MaterialTheme.typography.bodyLarge.copy(
            fontWeight = FontWeightTokens.weight,
            fontSize = 15.sp,
            letterSpacing = 0.5.sp
        )
    )
}
