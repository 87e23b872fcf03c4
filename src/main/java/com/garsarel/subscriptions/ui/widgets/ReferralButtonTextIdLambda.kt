/*
 * Renders a design-time preview of the referral section in its applied state, wrapped in AppTheme
 * so the MaterialTheme colors resolve.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.AppTheme

@Preview(showBackground = true)
@Composable
private fun SubscriptionAddReferralCodeAppliedPreview() {
    AppTheme {
        // With isReferralApplied true, the applied card replaces the input and the button shows
        // its reset label; the callbacks are no-ops.
        SubscriptionAddReferralCode(
            color = MaterialTheme.colorScheme.primary,
            referralCode = "...",
            isReferralApplied = true,
            referralError = null,
            onReferralChanged = {},
            onApplyReferral = {},
            onResetReferral = {},
        )
    }
}
