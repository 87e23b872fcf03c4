/*
 * Takes a Long id and ignores it, so calling it does nothing.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferLambda5Callback1 : Function1<Long, Unit> {
    override fun invoke(id: Long) {}
}
