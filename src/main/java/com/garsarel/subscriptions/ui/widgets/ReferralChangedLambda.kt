/*
 * Feeds each referral text change to the two-argument callback, with the offer's id first and the
 * new text second.
 */
package com.garsarel.subscriptions.ui.widgets

class ReferralChangedLambda(private val onReferralChanged: (String, String) -> Unit,
    private val data: DiscountOfferItem) :
    Function1<String, Unit> {
  override fun invoke(p1: String) = onReferralChanged(data.id, p1)
}
