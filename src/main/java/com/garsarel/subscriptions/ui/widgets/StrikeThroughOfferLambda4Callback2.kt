/*
 * Takes a Long id and String position, using neither of them.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferLambda4Callback2 : Function2<Long, String, Unit> {
    override fun invoke(id: Long, position: String) {}
}
