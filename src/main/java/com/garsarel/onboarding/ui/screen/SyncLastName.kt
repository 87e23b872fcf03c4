/*
 * Copies the current last-name text from state into registrationData, overwriting any earlier
 * value there.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import unnamed.RegistrationData

internal suspend fun syncLastName(
    registrationData: RegistrationData,
    lastNameState: MutableState<String>,
) {
    registrationData.lastName = lastNameState.value
}
