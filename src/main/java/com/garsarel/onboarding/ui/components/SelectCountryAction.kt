/*
 * Click handler that reports its captured country to onCountrySelected and then calls
 * onDismissRequest, without hiding the sheet first.
 */
package com.garsarel.onboarding.ui.components

import com.garsarel.sdk.api.response.Country

internal class SelectCountryAction(
    private val onCountrySelected: (Country) -> Unit,
    private val country: Country,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCountrySelected(country)
        onDismissRequest()
    }
}
