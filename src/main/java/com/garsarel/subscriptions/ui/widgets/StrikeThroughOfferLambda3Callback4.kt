/*
 * Accepts a Long id and returns without doing anything with it.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferLambda3Callback4 : Function1<Long, Unit> {
    override fun invoke(id: Long) {}
}
