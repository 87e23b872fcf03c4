/*
 * Returns the countries that match the current countrySearch text, in their original order. A
 * country matches when its name starts with the text, ignoring case (for example, "uni" matches
 * "United Kingdom"), or when its dialing code starts with the text, with case counting. A null
 * dialing code never matches. Empty search text matches every country.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.runtime.MutableState

import com.garsarel.sdk.api.response.Country

internal class FilterCountries(
    private val countries: List<Country>,
    private val countrySearch: MutableState<String>,
) : () -> List<Country> {
    override fun invoke(): List<Country> {
        val destination = ArrayList<Country>()
        val iterator =
            countries.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (element.name.startsWith(prefix = countrySearch.value, ignoreCase = true) ||
                (
                    element.dialing_code?.startsWith(
                        prefix = countrySearch.value,
                    ) == true
                    )
            ) {
                destination.add(element)
            }
        }
        return destination
    }
}
