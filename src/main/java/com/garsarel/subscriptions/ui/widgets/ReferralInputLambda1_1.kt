/*
 * Draws the one action button that either applies or resets a referral code, depending on
 * isReferralApplied. The label and the click action both follow that flag, so the same button
 * switches between calling onApplyReferral and onResetReferral. It stays disabled while the code
 * is blank.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.garsarel.R

@Composable
fun ReferralButton(
    code: String,
    isReferralApplied: Boolean,
    onApplyReferral: () -> Unit,
    onResetReferral: () -> Unit,
) {
    // Keyed on isReferralApplied, so the label id is recomputed only when the flag changes: true
    // gives the reset string, false the apply string.
    val buttonTextId by remember(isReferralApplied) { derivedStateOf { if (isReferralApplied) R.string.subscription_referral_reset else R.string.subscription_referral_apply } }

    // The fixed 56dp by 132dp size and zero content padding keep the label inside the box. The
    // button is disabled for empty or whitespace-only codes, such as "  ".
    TextButton(
        modifier = Modifier
            .padding(top = 12.dp, start = 8.dp)
            .height(56.dp)
            .width(132.dp),
        enabled = code.isNotBlank(),
        contentPadding = PaddingValues(),
        onClick = {
            if (isReferralApplied) {
                onResetReferral()
            } else {
                onApplyReferral()
            }
        },
    ) {
        // The label is upper-cased after lookup, kept to one line and drawn in white whatever the
        // theme.
        Text(
            text = stringResource(buttonTextId).uppercase(),
            color = Color.White,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.Bold
            ),
        )
    }
}
