/*
 * Previews the referral section with a non-blank code, not applied and no error.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.AppTheme

@Preview(showBackground = true)
@Composable
private fun SubscriptionAddReferralCodeWithDataPreview() {
    AppTheme {
        // The input shows the code, and the button is enabled with the apply label. The callbacks
        // are no-ops, so interacting in the preview changes nothing.
        SubscriptionAddReferralCode(
            color = MaterialTheme.colorScheme.primary,
            referralCode = "...",
            isReferralApplied = false,
            referralError = null,
            onReferralChanged = {},
            onApplyReferral = {},
            onResetReferral = {},
        )
    }
}
