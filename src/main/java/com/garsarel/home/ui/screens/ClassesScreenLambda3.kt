/*
 * Holds a reusable composable slot that draws the vector from ScreenIcons.actionIcon() as an icon
 * with no content description.
 */
package com.garsarel.home.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.garsarel.home.ui.theme.ScreenIcons

internal val actionIconContent: @Composable () -> Unit = {
    Icon(imageVector = ScreenIcons.actionIcon(), contentDescription = null)
}
