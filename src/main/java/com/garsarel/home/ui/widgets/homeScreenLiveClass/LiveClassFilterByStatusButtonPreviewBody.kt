/*
 * Renders the status button preview content inside AppTheme when invoked as a composable lambda,
 * so the preview picks up the app's theme values.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.garsarel.designsystem.theme.AppTheme

private class LiveClassFilterByStatusButtonPreviewBody(
    private val changedFlags: Int
) : @Composable (Composer, Int) -> Unit {

    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {

        AppTheme {
            LiveClassFilterByStatusButtonPreviewContent()
        }
    }
}
