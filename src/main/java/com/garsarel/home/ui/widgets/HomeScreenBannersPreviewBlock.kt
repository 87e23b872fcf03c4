/*
 * Previews the banners widget by running the shared preview content inside the app theme.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.AppTheme

class HomeScreenBannersPreviewBlock {
    @Composable
    operator fun invoke() {
        AppTheme(content = HomeScreenBannersSingletons.previewContent)
    }
}
