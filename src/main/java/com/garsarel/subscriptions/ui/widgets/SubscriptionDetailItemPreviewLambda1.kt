/*
 * Previews a SubscriptionDetailItem with placeholder title and subtitle inside AppTheme.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garsarel.designsystem.theme.AppTheme

@Preview
@Composable
private fun SubscriptionDetailItemPreview() {
    AppTheme {
        // The background comes before the padding in the modifier chain, so the primary color also
        // fills the 16dp start and end padding around the item.
        SubscriptionDetailItem(
            title = "Title",
            subtitle = "Subtitle",
            modifier = Modifier
                .background(MaterialTheme.colorScheme.primary)
                .padding(start = 16.dp, end = 16.dp),
        )
    }
}
