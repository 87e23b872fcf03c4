/*
 * Wraps the noReferral1 preview content from StrikeThroughOfferPreviews in AppTheme for rendering.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.AppTheme

@Composable
private fun StrikeThroughOfferNoReferral1PreviewContent() {
    AppTheme(content = StrikeThroughOfferPreviews.noReferral1)
}
