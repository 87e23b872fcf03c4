/*
 * Composes the referral section as a column: first either the editable input or the applied-code
 * card, then the action button. The caller owns the code, the applied flag and the error, and this
 * function only forwards them and the callbacks.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun SubscriptionAddReferralCode(
    color: Color,
    referralCode: String,
    isReferralApplied: Boolean,
    referralError: String?,
    onReferralChanged: (String) -> Unit,
    onApplyReferral: () -> Unit,
    onResetReferral: () -> Unit,
) {
    Column {
        // Once a referral is applied, the input and its error are hidden. The button still gets
        // referralCode, so reset is enabled only while that code is non-blank.
        if (isReferralApplied.not()) {
            ReferralInput(
                code = referralCode,
                color = color,
                referralError = referralError,
                onReferralChanged = onReferralChanged
            )
        } else {
            AppliedReferralCode()
        }
        ReferralButton(
            code = referralCode,
            isReferralApplied = isReferralApplied,
            onApplyReferral = onApplyReferral,
            onResetReferral = onResetReferral
        )
    }
}
