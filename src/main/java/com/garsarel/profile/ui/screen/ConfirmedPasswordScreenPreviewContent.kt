/*
 * Shows the confirmed-password screen inside the app theme with no-op navigation callbacks, for
 * previews.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.AppTheme

@Composable
private fun ConfirmedPasswordScreenPreview() {
    AppTheme {
        ConfirmedPasswordScreen(
            navigateUp = {},
            navigateToNext = {},
        )
    }
}
