/*
 * Empty body: the Long id passed in is never used.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferLambda3Callback3 : Function1<Long, Unit> {
    override fun invoke(id: Long) {}
}
