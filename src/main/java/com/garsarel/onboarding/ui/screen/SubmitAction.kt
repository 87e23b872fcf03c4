/*
 * Submit callback that resets the registration data and then starts the completion function in the
 * given scope.
 */
package com.garsarel.onboarding.ui.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.RegistrationData

private class SubmitAction(
    private val registrationData: RegistrationData,
    private val scope: CoroutineScope,
    private val completed: suspend () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        registrationData.reset()
        // launch returns at once, so invoke does not wait for completed to finish.
        scope.launch { completed() }
    }
}
