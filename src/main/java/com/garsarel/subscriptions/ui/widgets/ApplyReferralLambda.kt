/*
 * Binds one offer's id to the apply-referral callback, giving a no-argument action.
 */
package com.garsarel.subscriptions.ui.widgets

class ApplyReferralLambda(private val onApplyReferral: (String) -> Unit,
    private val data: DiscountOfferItem) : Function0<Unit> {
  override fun invoke() {
    onApplyReferral(data.id)
  }
}
