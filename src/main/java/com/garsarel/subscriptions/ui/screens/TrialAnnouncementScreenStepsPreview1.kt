package com.garsarel.subscriptions.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.GarsarelTheme

/**
 * Wrapped in GarsarelTheme because Steps reads its surface color from the theme.
 */
@Preview
@Composable
private fun StepsPreview() {
    GarsarelTheme {
        Steps()
    }
}
