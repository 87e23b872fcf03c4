/*
 * Callback that stores the chosen country in the shared selected-country state, replacing any
 * earlier choice.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import com.garsarel.sdk.api.response.Country

private class AuthScreen12_1(
  private val selectedCountry: MutableState<Country>
  ) : (Country) -> Unit {
    override fun invoke(country: Country) {
      
    selectedCountry.
    value = country}
  }
