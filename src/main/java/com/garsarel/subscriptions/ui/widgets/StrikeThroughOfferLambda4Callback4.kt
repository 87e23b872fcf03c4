/*
 * Accepts a Long id and does nothing; calls are harmless no-ops.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferLambda4Callback4 : Function1<Long, Unit> {
    override fun invoke(id: Long) {}
}
