/*
 * Takes a Long id and ignores it, so calling it changes nothing.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferLambda2Callback1 : Function1<Long, Unit> {
    override fun invoke(id: Long) {}
}
