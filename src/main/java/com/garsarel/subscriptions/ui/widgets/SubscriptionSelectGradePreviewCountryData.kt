/*
 * Produces the preview's CountryData from a fixed country list and the currently selected country,
 * reading selectedCountry again on each call; the leading false is passed as given.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.Country
import unnamed.CountryData
import androidx.compose.runtime.MutableState

internal class SubscriptionSelectGradePreviewCountryData(
  private val countries: List<Country>,
  private val selectedCountry: MutableState<Country?>,
) : () -> CountryData {
  override fun invoke(): CountryData {
    val selected: Country? = this.selectedCountry.getValue()
    return CountryData(false, this.countries, selected)
  }
}
