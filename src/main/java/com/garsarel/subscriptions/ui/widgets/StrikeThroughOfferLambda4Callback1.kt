/*
 * Ignores the Long id it receives; invoking it has no effect.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferLambda4Callback1 : Function1<Long, Unit> {
    override fun invoke(id: Long) {}
}
