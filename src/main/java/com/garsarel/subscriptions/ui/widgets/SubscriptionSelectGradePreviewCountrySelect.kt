/*
 * Country selection callback for the preview: stores the chosen country in the shared
 * selectedCountry state.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.Country
import androidx.compose.runtime.MutableState

internal class SubscriptionSelectGradePreviewCountrySelect(private val selectedCountry: MutableState<Country?>) : (Country) -> Unit {
  override fun invoke(it: Country) {
    this.selectedCountry.setValue(it)
  }
}
