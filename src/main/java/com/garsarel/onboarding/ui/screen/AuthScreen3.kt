/*
 * Validates the entered phone number before any account lookup. It logs the input, then clears the
 * stored account status and both validity flags. It writes the result to isPhoneNumberValid and
 * calls validatePhoneNumber, with the dialing code first, only when the input is more than blank
 * or the bare code.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import com.garsarel.sdk.api.response.AccountStatus
import com.garsarel.sdk.api.response.Country
import timber.log.Timber

private suspend fun WhenPressedBase(
    validatePhoneNumber: suspend (String, String) -> Boolean,
    phone: MutableState<String>,
    selectedCountry: MutableState<Country>,
    currentAccountStatus: MutableState<AccountStatus?>,
    validatedPhoneNumber: MutableState<Boolean>,
    isPhoneNumberValid: MutableState<Boolean>
) {
    Timber.e("phone: ${phone.value}, selectedCountry: ${selectedCountry.value}")
    currentAccountStatus.value = null
    validatedPhoneNumber.value = false
    // These resets run before the suspend call, so readers see false while validation is still
    // pending.
    isPhoneNumberValid.value = false
    // Blank input is invalid. Input equal to the dialing code alone counts as invalid without
    // calling validatePhoneNumber.
    when {
        phone.value.isBlank() -> isPhoneNumberValid.value = false
        phone.value == selectedCountry.value.dialing_code -> isPhoneNumberValid.value = false
        else -> isPhoneNumberValid.value = validatePhoneNumber(
            selectedCountry.value.dialing_code!!, phone.value
        )
    }
}
