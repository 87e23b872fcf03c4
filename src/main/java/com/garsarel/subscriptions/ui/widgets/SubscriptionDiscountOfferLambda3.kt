/*
 * Renders SubscriptionDiscountOffer with VAT included and no free week, shows two offers
 * remaining, and makes the mail, terms, FAQ and privacy callbacks do nothing.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable

internal val SubscriptionDiscountOfferLambda3: @Composable () -> Unit = {
    SubscriptionDiscountOffer(
        style = discountOfferStyle(
            includeVat = true,
            hasFreeWeek = false
        ),
        offersRemaining = 2,
        onMailClicked = {},
        onTermsClicked = { _, _ -> },
        onFaqsClicked = {},
        onPrivacyClicked = {},
    )
}
