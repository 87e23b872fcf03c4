/*
 * Handles a Next press once the number is validated and an account status is known. A status other
 * than LOGIN or LOGIN_WITHOUT_OTP starts onboarding in a new coroutine, passing the joined number
 * and the password, with processing raised while it runs. The two login statuses move focus to the
 * password field instead.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.garsarel.sdk.api.response.AccountStatus
import com.garsarel.sdk.api.response.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun WhenNextPressed(
    passwordFocusRequester: FocusRequester,
    coroutineScope: CoroutineScope,
    nextPressed: MutableState<Boolean>,
    validatedPhoneNumber: MutableState<Boolean>,
    currentAccountStatus: MutableState<AccountStatus?>,
    progressState: suspend (AccountStatus, String, String) -> Unit,
    processing: MutableState<Boolean>,
    phone: MutableState<String>,
    selectedCountry: MutableState<Country>,
    password: MutableState<String>
) {
    // If either flag is false, or the status is still null, nothing changes and nextPressed keeps
    // its value.
    if (nextPressed.value && validatedPhoneNumber.value) {
        if (currentAccountStatus.value != null) {
            // Cleared before acting, so a later run with the same state does not handle the same
            // press twice.
            nextPressed.value = false

            // EXECUTE ONBOARD IF AND ONLY IF ONBOARDING

            val state = currentAccountStatus.value
            if (state != AccountStatus.LOGIN && state != AccountStatus.LOGIN_WITHOUT_OTP) {
                coroutineScope.launch {
                    processing.value = true
                    // The number is sent as dialing code then phone, e.g. "44" and "123" give
                    // "44123".
                    progressState(
                        currentAccountStatus.value!!,
                        selectedCountry.value.dialing_code + phone.value,
                        password.value
                    )
                    // If progressState throws, this line is skipped and processing stays true.
                    processing.value = false
                }
            } else {
                try {
                    // Any exception from requestFocus is swallowed, so a missing focus target does
                    // not end the press with an error.
                    passwordFocusRequester.requestFocus()
                } catch (e: Exception) {
                    // ignored
                }
            }
        }
    }
}
