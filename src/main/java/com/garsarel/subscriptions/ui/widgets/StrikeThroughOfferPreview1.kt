/*
 * Private composable lambda that renders SubscriptionStrikeThroughOffer with both limits shown, a
 * free limit of 12 and zero used credit.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable

/**
 * Every callback here is a singleton object whose invoke does nothing, so interaction in the
 * rendered widget changes no state.
 */
private val StrikeThroughOfferPreview1: @Composable () -> Unit = {
    SubscriptionStrikeThroughOffer(
        style = StrikeThroughOfferStyle(
            showPrimaryLimit = true,
            showSecondaryLimit = true,
            freeLimit = 12,
        ),
        usedCredit = 0,
        maxPrimarySegment = StrikeThroughOfferPreview1Start,
        usageLabel = StrikeThroughOfferPreview1Label,
        maxSecondarySegment = StrikeThroughOfferPreview1End,
        maxExtraSegment = StrikeThroughOfferPreview1Extra
    )
}
