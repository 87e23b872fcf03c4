/*
 * Ignores both its Long id and its String position, doing nothing.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferLambda2Callback2 : Function2<Long, String, Unit> {
    override fun invoke(id: Long, position: String) {}
}
