/*
 * Renders SubscriptionStrikeThroughOffer with state built by previewOfferState(true, true, true,
 * false), third argument 0, four no-op callbacks and composer p0; p1 is unused.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer

internal object StrikeThroughOfferLambda2 : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        SubscriptionWidgets.SubscriptionStrikeThroughOffer(null, SubscriptionWidgets.previewOfferState(true, true, true, false), 0, StrikeThroughOfferLambda2Callback1,
            StrikeThroughOfferLambda2Callback2, StrikeThroughOfferLambda2Callback3, StrikeThroughOfferLambda2Callback4, p0, 1797568, 1)
    }
}
