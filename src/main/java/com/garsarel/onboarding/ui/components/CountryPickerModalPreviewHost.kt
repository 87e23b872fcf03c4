/*
 * Renders the ComposableSingletons.preview content inside AppTheme so it uses the app's theme.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.runtime.Composable

import com.garsarel.designsystem.theme.AppTheme

@Composable
internal fun CountryPickerModalPreviewHost() {
    AppTheme(
        content = ComposableSingletons.preview,
    )
}
