/*
 * Renders SubscriptionDiscountOffer with a style that leaves out VAT but has the free week, shows
 * zero offers remaining, and makes every click callback do nothing.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable

internal val SubscriptionDiscountOfferLambda1: @Composable () -> Unit = {
    SubscriptionDiscountOffer(
        style = discountOfferStyle(
            includeVat = false,
            hasFreeWeek = true
        ),
        offersRemaining = 0,
        onMailClicked = {},
        onTermsClicked = { _, _ -> },
        onFaqsClicked = {},
        onPrivacyClicked = {},
    )
}
