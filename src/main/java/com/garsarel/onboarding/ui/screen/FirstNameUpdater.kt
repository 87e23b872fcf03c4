package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class FirstNameUpdater(
    private val registrationData: RegistrationData,
    private val firstName: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Copies the first name field's current value into registrationData each time this runs.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        registrationData.setFirstName(firstName.value)
    }
}
