/*
 * Calls the apply-referral callback at once with the offer's slug; nothing is deferred.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.StrikeThroughOfferData

private fun StrikeThroughOfferApplyReferral(
    onApplyReferral: (String) -> Unit,
    data: StrikeThroughOfferData
) = onApplyReferral(data.slug)
