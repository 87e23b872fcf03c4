package com.garsarel.onboarding.ui.screen

import androidx.compose.material3.h1
import androidx.compose.runtime.MutableState
import com.garsarel.sdk.api.response.Country
import unnamed.RegistrationData
import unnamed.parsePhoneNumber

/**
 * Copies the state's current value once. Later edits need another call.
 */
suspend fun updateParentsName(registrationData: RegistrationData, parentsName: MutableState<String>) {
    registrationData.parentsName = parentsName.value
}

suspend fun updateParentHonorific(registrationData: RegistrationData, parentHonorific: MutableState<String>) {
    registrationData.parentHonorific = parentHonorific.value
}

suspend fun updateParentsPhone(
    registrationData: RegistrationData,
    parentsPhone: MutableState<String>,
    parentPhoneRegion: MutableState<Country>,
    parentsPhoneValid: MutableState<Boolean>,
) {
    try {
        // Any exception marks the number invalid. If storing the country code fails, the new
        // national number stays stored.
        val phoneNumber = parsePhoneNumber(parentsPhone.value, parentPhoneRegion.value.country_code)
        // The national number and the country code are stored separately.
        registrationData.parentsPhoneNumber = phoneNumber.nationalNumber.toString()
        registrationData.parentsPhoneCountryCode = phoneNumber.countryCode.toString()
        parentsPhoneValid.value = true
    } catch (e: Exception) {
        parentsPhoneValid.value = false
    }
}

suspend fun updateParentsEmail(registrationData: RegistrationData, parentsEmail: MutableState<String>) {
    registrationData.parentsEmail = parentsEmail.value
}

suspend fun showCountrySheet(countrySheetState: h1) {
    // Suspends while the country sheet state is driven
    countrySheetState.d()
}
