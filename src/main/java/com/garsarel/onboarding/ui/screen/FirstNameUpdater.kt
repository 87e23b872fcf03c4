/*
 * Function objects for a first-name field. FirstNameChange writes each edited value into the
 * MutableState. FirstNameUpdater ignores its CoroutineScope and copies that state's current value
 * into registrationData.firstName.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import unnamed.RegistrationData

private class FirstNameUpdater(
    private val registrationData: RegistrationData,
    private val firstName: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        registrationData.firstName = firstName.value
    }
}


private class FirstNameChange(private val firstNameState: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        firstNameState.value = it
    }
}
