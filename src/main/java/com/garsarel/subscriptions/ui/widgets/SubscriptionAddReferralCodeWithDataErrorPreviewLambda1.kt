/*
 * Previews the referral section with a code entered and an error message set, so the text field
 * renders in its error style.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.AppTheme

@Preview(showBackground = true)
@Composable
private fun SubscriptionAddReferralCodeWithDataErrorPreview() {
    AppTheme {
        // The error message appears below the field. The button is enabled with the apply label
        // because the code is non-blank.
        SubscriptionAddReferralCode(
            color = MaterialTheme.colorScheme.primary,
            referralCode = "...",
            isReferralApplied = false,
            referralError = "Invalid referral code",
            onReferralChanged = {},
            onApplyReferral = {},
            onResetReferral = {},
        )
    }
}
