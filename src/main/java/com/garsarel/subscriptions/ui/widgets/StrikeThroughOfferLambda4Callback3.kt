/*
 * Has an empty body, so the Long id is simply dropped.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferLambda4Callback3 : Function1<Long, Unit> {
    override fun invoke(id: Long) {}
}
