/*
 * Callback that hides the country picker by clearing its shared flag.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

private class AuthScreen10_1(
  private val showCountryPicker: MutableState<Boolean>
  ) : () -> Unit {
    override fun invoke() {
      
    showCountryPicker.
    value = false}
  }
