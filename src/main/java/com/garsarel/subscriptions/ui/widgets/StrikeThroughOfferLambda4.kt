/*
 * Same call as StrikeThroughOfferLambda3, except previewOfferStateDefault receives 8 rather than
 * 12; third argument 1, empty callbacks, composer p0.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer

internal object StrikeThroughOfferLambda4 : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        SubscriptionWidgets.SubscriptionStrikeThroughOffer(null, SubscriptionWidgets.previewOfferStateDefault(true, false, 8), 1, StrikeThroughOfferLambda4Callback1,
            StrikeThroughOfferLambda4Callback2, StrikeThroughOfferLambda4Callback3, StrikeThroughOfferLambda4Callback4,
            p0, 1797568, 1)
    }
}
