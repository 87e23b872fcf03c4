/*
 * Binds one offer's id to the reset-referral callback as a no-argument action.
 */
package com.garsarel.subscriptions.ui.widgets

class ResetReferralLambda(private val onResetReferral: (String) -> Unit,
    private val data: DiscountOfferItem) :
    Function0<Unit> {
  override fun invoke() {
    onResetReferral(data.id)
  }
}
