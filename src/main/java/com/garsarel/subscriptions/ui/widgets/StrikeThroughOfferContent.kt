/*
 * Composable wrapper that passes every argument unchanged to SubscriptionStrikeThroughOffer. Each
 * callback is typed to take the offer's slug first, so the caller can tell which offer raised it.
 * onReferralChanged also takes the referral text.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.StrikeThroughOfferData

@Composable
private fun StrikeThroughOfferContent(
    modifier: Modifier,
    data: StrikeThroughOfferData,
    position: Int,
    onClick: (slug: String) -> Unit,
    onReferralChanged: (slug: String, referral: String) -> Unit,
    onApplyReferral: (slug: String) -> Unit,
    onResetReferral: (slug: String) -> Unit
) {
    SubscriptionStrikeThroughOffer(
        modifier = modifier,
        data = data,
        position = position,
        onClick = onClick,
        onReferralChanged = onReferralChanged,
        onApplyReferral = onApplyReferral,
        onResetReferral = onResetReferral
    )
}
