/*
 * Supplies only the countries whose enabled flag is set, ordered by CountryComparator, and leaves
 * the input list unchanged.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.sdk.api.response.Country

private class SortedEnabledCountries(
    private val countries: List<Country>
) : Function0<List<Country>> {
    override fun invoke(): List<Country> {
        return countries.filter{ it.enabled }.sortedWith(CountryComparator())
    }
}
