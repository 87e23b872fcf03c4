/*
 * Tells whether an offer's referral code is shown: true only when the referral is both available
 * and applicable.
 */
package com.garsarel.subscriptions.ui.widgets

class IsReferralCodeVisibleLambda(private val data: DiscountOfferItem) : Function0<Boolean> {
  override fun invoke(): Boolean {
    return data.isReferralAvailable && data.isReferralApplicable
  }
}
