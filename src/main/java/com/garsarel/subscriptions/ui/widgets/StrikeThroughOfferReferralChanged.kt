/*
 * Builds a one-argument lambda that later forwards each referral text together with the offer's
 * slug.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.StrikeThroughOfferData

private fun StrikeThroughOfferReferralChanged(
    onReferralChanged: (String, String) -> Unit,
    data: StrikeThroughOfferData
): (String) -> Unit = {
    onReferralChanged(data.slug, it)
}
