/*
 * Both the Long id and String position are ignored here.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferLambda3Callback2 : Function2<Long, String, Unit> {
    override fun invoke(id: Long, position: String) {}
}
