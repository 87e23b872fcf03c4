/*
 * Accepts a Long id with an empty body, so nothing happens.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferLambda2Callback3 : Function1<Long, Unit> {
    override fun invoke(id: Long) {}
}
