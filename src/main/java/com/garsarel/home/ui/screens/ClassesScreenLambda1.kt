/*
 * Holds a reusable composable row slot that shows the label "Toggle Offline" in the theme's
 * toggleOfflineText colour.
 */
package com.garsarel.home.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.garsarel.home.ui.theme.ThemeColors

internal val toggleOfflineText: @Composable RowScope.() -> Unit = {
    Text(text = "Toggle Offline", color = ThemeColors.toggleOfflineText)
}
