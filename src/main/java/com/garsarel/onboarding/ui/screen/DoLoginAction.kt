/*
 * Builds the login click handler. Each click launches a coroutine that sends the account status,
 * the full phone number and the password. It raises the processing flag around that call and shows
 * any returned error in a snackbar.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.garsarel.sdk.api.response.AccountStatus
import com.garsarel.sdk.api.response.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun doLoginAction(
	coroutineScope: CoroutineScope,
	currentAccountStatus: MutableState<AccountStatus?>,
	progressState: suspend (AccountStatus, String, String) -> Exception?,
	processing: MutableState<Boolean>,
	phone: MutableState<String?>,
	selectedCountry: MutableState<Country>,
	password: MutableState<String>,
	snackbarHostState: SnackbarHostState
): () -> Unit = {
	coroutineScope.launch {
		val status = currentAccountStatus.value
		// Without a known account status nothing is sent, and processing is left untouched.
		if (status == null) {
			return@launch
		}
		processing.value =
			true
		// This shadows the phone parameter. For example, a dialing code of 49 and "1701234" give
		// "491701234", and a null number leaves only the code.
		val phone =
			selectedCountry.value.dialing_code.toString() +
				phone.value.orEmpty()
		val password = password.value
		val ex = progressState(
			status,
			phone,
			password,
		)
		if (ex != null) {
			Timber.d(ex, "Login failed")
			// The snackbar runs in its own coroutine because showSnackbar suspends until
			// dismissed, so processing is cleared without waiting. Surrounding quotes are
			// stripped, and a null message becomes "Login failed".
			coroutineScope.launch {
				// Umschließende Anführungszeichen entfernen
				val errorMsg = (
					ex.message?.trim('"') ?: "Login failed"
					)
				snackbarHostState.showSnackbar(errorMsg, duration = SnackbarDuration.Long)
			}
		}
		processing.value =
			false
	}
}
