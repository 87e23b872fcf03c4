/*
 * Supplies content that takes PaddingValues, the shape of Material3 Scaffold's content slot, and
 * shows ScreenPlaceholder.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.garsarel.designsystem.components.ScreenPlaceholder

internal object ChatScreenLambda1 {
    val content: @Composable (PaddingValues) -> Unit = {
        ScreenPlaceholder()
    }
}
