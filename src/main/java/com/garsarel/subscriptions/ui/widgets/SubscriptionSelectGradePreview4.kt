/*
 * Private composable lambda rendering SelectGradeDropdown for Ghana with the floating label
 * hidden, the search input shown and a dismiss callback that does nothing.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import unnamed.Country

private val SubscriptionSelectGradePreview4: @Composable () -> Unit = {
    SelectGradeDropdown(
        selectedCountry = Country("Ghana"),
        hideFloatingLabel = true,
        showSearchInput = true,
        onDismiss = SubscriptionSelectGradePreview4Dismiss
    )
}
