/*
 * The Long id is accepted but never read; body is empty.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferLambda5Callback3 : Function1<Long, Unit> {
    override fun invoke(id: Long) {}
}
