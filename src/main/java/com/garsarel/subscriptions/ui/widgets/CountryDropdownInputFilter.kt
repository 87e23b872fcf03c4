/*
 * Filters countries by name for a dropdown search: a blank query returns the whole list; any other
 * query keeps names that contain it, ignoring case.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.Country
import unnamed.CountryData

internal class CountryDropdownInputFilter(private val data: CountryData) : (String) -> List<Country> {
  override fun invoke(query: String): List<Country> {
    // isBlank also treats whitespace-only input as blank, so "  " returns every country.
    return if (query.isBlank()) {
      data.countries
    } else {
      data.countries.filter { country ->
        country.name.contains(query, ignoreCase = true)
      }
    }
  }
}
