/*
 * Binds one offer's id to the offer click callback, so each invoke reports which offer was
 * clicked.
 */
package com.garsarel.subscriptions.ui.widgets

class SubscriptionDiscountOfferClickLambda(private val onClick: (String) -> Unit,
    private val data: DiscountOfferItem) :
    Function0<Unit> {
  override fun invoke() {
    onClick(data.id)
  }
}
