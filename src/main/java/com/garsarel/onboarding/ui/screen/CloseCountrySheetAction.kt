package com.garsarel.onboarding.ui.screen

import unnamed.MutableValue

/**
 * Hides the sheet only; parentPhoneRegion keeps whatever country was already chosen.
 */
internal class CloseCountrySheetAction(
    private val showCountryModal: MutableValue<Boolean>,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        this.showCountryModal.value = false
    }
}
