/*
 * Draws the close icon in a 48 dp square. The padding comes after the size, so it insets the icon
 * by 8 dp on each side and leaves a 32 dp glyph.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import unnamed.closeIcon

internal val `CountryPickerLambda2`: @Composable () -> Unit = {
    Icon(
        imageVector = closeIcon(),
        contentDescription = "close",
        modifier = androidx.compose.ui.Modifier.size(size = 48.dp).padding(all = 8.dp)
    )
}
