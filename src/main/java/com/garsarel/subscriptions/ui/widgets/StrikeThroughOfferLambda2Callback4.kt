/*
 * Discards its Long id argument; invoking it has no effect whatsoever.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferLambda2Callback4 : Function1<Long, Unit> {
    override fun invoke(id: Long) {}
}
