/*
 * Ignores its Long id argument entirely; invoking it changes no state.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferLambda5Callback4 : Function1<Long, Unit> {
    override fun invoke(id: Long) {}
}
