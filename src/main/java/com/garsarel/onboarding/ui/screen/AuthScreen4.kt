/*
 * Follows validation. A failed number clears the validated flag and the pending next press. A
 * valid number fetches the account status for the dialing code and number, and stores the result
 * in currentAccountStatus, which may be null. validatedPhoneNumber is never set to true here.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import com.garsarel.sdk.api.response.AccountStatus
import com.garsarel.sdk.api.response.Country
import timber.log.Timber

private suspend fun WhenPressedProcess(
    getAccountStatus: suspend (String, String) -> AccountStatus?,
    isPhoneNumberValid: MutableState<Boolean>,
    selectedCountry: MutableState<Country>,
    phone: MutableState<String>,
    currentAccountStatus: MutableState<AccountStatus?>,
    validatedPhoneNumber: MutableState<Boolean>,
    nextPressed: MutableState<Boolean>
) {
    if (!isPhoneNumberValid.value) {
        validatedPhoneNumber.value = false
        nextPressed.value = false
    } else {
        currentAccountStatus.value = getAccountStatus(
            selectedCountry.value.dialing_code!!, phone.value
        )
        Timber.e("state: ${currentAccountStatus.value}")
    }
}
