/*
 * Sets showCountryModal to false on every invoke, whatever its prior value, and never sets it
 * true.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

internal class CloseCountrySheetAction(
    private val showCountryModal: MutableState<Boolean>,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        this.showCountryModal.value = false
    }
}
