/*
 * Wraps the noPrice preview content from StrikeThroughOfferPreviews in AppTheme for rendering.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.AppTheme

@Composable
private fun StrikeThroughOfferNoPricePreviewContent() {
    AppTheme(content = StrikeThroughOfferPreviews.noPrice)
}
