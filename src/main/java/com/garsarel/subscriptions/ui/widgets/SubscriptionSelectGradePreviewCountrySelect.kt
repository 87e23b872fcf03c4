package com.garsarel.subscriptions.ui.widgets

import unnamed.Country
import unnamed.gf7

internal class SubscriptionSelectGradePreviewCountrySelect(private val selectedCountry: gf7<Country?>) : (Country) -> Unit {
  /**
   * Writes the picked country into the state that the preview country data reads.
   */
  override fun invoke(it: Country) {
    this.selectedCountry.setValue(it)
  }
}
