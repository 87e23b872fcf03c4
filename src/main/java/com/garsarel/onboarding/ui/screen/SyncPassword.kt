/*
 * Copies the current password text from state into registrationData, replacing whatever value it
 * held before.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import unnamed.RegistrationData

internal suspend fun syncPassword(
    registrationData: RegistrationData,
    passwordState: MutableState<String>,
) {
    registrationData.password = passwordState.value
}
