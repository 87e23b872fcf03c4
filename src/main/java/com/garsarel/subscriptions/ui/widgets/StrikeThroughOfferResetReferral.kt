/*
 * Calls the reset-referral callback right away, passing the offer's slug as its only argument.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.StrikeThroughOfferData

private fun StrikeThroughOfferResetReferral(
    onResetReferral: (String) -> Unit,
    data: StrikeThroughOfferData
) = onResetReferral(data.slug)
