/*
 * Wraps the default preview content from StrikeThroughOfferPreviews in AppTheme for rendering.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.AppTheme

@Composable
private fun StrikeThroughOfferPreviewContent() {
    AppTheme(content = StrikeThroughOfferPreviews.preview)
}
