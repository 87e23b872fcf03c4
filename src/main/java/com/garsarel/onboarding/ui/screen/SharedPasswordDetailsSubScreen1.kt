/*
 * Effect body that copies the password state's current value into the registration data; it
 * ignores its scope and runs once per effect launch.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import unnamed.RegistrationData

internal class SharedPasswordSync(
    private val registrationData: RegistrationData,
    private val password: State<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        registrationData.password = password.value
    }
}
