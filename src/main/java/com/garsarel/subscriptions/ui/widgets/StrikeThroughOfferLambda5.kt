/*
 * Renders SubscriptionStrikeThroughOffer with previewOfferStateDefault(false, true, 8) and third
 * argument 2, plus four no-op callbacks and composer p0; p1 goes unused.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer

internal object StrikeThroughOfferLambda5 : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        SubscriptionWidgets.SubscriptionStrikeThroughOffer(null, SubscriptionWidgets.previewOfferStateDefault(false, true, 8), 2, StrikeThroughOfferLambda5Callback1,
            StrikeThroughOfferLambda5Callback2, StrikeThroughOfferLambda5Callback3, StrikeThroughOfferLambda5Callback4,
            p0, 1797568, 1)
    }
}
