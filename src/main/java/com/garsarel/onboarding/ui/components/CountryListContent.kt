/*
 * Fills a LazyColumn from filteredCounties: it emits one CountryItemContent per country, and it
 * appends a single ComposableSingletons.empty item when the list is empty. The key is null, so
 * Compose keys each row by its position. Every row gets the null content type from
 * EmptyKeyFunction.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.garsarel.sdk.api.response.Country

internal class CountryListContent(
    private val filteredCounties: State<List<Country>>,
    private val onCountrySelected: (Country) -> Unit,
    private val onDismissRequest: () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The list is captured once per invocation, so count and item lookups agree even if the
        // state changes mid-build.
        val countries: List<Country> = filteredCounties.value
        lazyListScope.items(
            count = countries.size,
            key = null,
            contentType = ItemContentTypeAdapter(EmptyKeyFunction, countries),
            itemContent = { index ->
                CountryItemContent(countries, index, onCountrySelected, onDismissRequest)
            },
        )
        if (filteredCounties.value.isEmpty()) {
            lazyListScope.item(
                content = ComposableSingletons.empty,
            )
        }
    }
}
