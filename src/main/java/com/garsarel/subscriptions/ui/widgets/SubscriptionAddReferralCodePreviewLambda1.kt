/*
 * Previews the referral section in its starting state: empty code, not applied and no error.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.AppTheme

@Preview(showBackground = true)
@Composable
private fun SubscriptionAddReferralCodePreview() {
    AppTheme {
        // Because the code is blank, the button renders disabled, and the input shows only its
        // label.
        SubscriptionAddReferralCode(
            color = MaterialTheme.colorScheme.primary,
            referralCode = "",
            isReferralApplied = false,
            referralError = null,
            onReferralChanged = {},
            onApplyReferral = {},
            onResetReferral = {},
        )
    }
}
