/*
 * Neither the Long id nor the String position is used here.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferLambda5Callback2 : Function2<Long, String, Unit> {
    override fun invoke(id: Long, position: String) {}
}
