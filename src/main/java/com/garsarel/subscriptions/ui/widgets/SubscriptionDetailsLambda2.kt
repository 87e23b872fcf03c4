/*
 * Previews SubscriptionDetails with the ExamplesSubscription sample and a placeholder mobile
 * value, themed by AppTheme.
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
private fun SubscriptionDetailsPreview() {
    AppTheme {
        // Because background is applied before padding, the primary-color area includes the 16dp
        // horizontal padding around the content.
        SubscriptionDetails(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.primary)
                .padding(start = 16.dp, end = 16.dp),
            subscription = ExamplesSubscription,
            mobile = "+1234567890"
        )
    }
}
