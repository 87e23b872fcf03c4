/*
 * Renders SubscriptionStrikeThroughOffer with state from previewOfferStateDefault(true, false,
 * 12), third argument 1, four empty callbacks and composer p0; p1 is not read.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer

internal object StrikeThroughOfferLambda3 : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        SubscriptionWidgets.SubscriptionStrikeThroughOffer(null, SubscriptionWidgets.previewOfferStateDefault(true, false, 12), 1, StrikeThroughOfferLambda3Callback1,
            StrikeThroughOfferLambda3Callback2, StrikeThroughOfferLambda3Callback3, StrikeThroughOfferLambda3Callback4,
            p0, 1797568, 1)
    }
}
