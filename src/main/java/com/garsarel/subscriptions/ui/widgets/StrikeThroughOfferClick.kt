/*
 * Calls the click callback immediately, passing only the offer's slug to identify it.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.StrikeThroughOfferData

private fun StrikeThroughOfferClick(
    onClick: (String) -> Unit,
    data: StrikeThroughOfferData
) = onClick(data.slug)
