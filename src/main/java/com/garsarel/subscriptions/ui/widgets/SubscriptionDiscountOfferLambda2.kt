/*
 * Renders SubscriptionDiscountOffer with a style that has neither VAT nor the free week, shows
 * zero offers remaining, and makes every click callback ignore its input.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable

internal val SubscriptionDiscountOfferLambda2: @Composable () -> Unit = {
    SubscriptionDiscountOffer(
        style = discountOfferStyle(
            includeVat = false,
            hasFreeWeek = false
        ),
        offersRemaining = 0,
        onMailClicked = {},
        onTermsClicked = { _, _ -> },
        onFaqsClicked = {},
        onPrivacyClicked = {},
    )
}
