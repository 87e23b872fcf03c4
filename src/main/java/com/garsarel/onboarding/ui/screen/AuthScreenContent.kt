/*
 * Holds the login screen's shared state, focus requesters and callbacks, and when invoked draws
 * them inside a padded, full-size box that scrolls vertically. It keeps no state of its own and
 * hands every constructor value unchanged to AuthScreenBody, which draws the form.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.garsarel.sdk.api.response.AccountStatus
import com.garsarel.sdk.api.response.Country
import kotlinx.coroutines.CoroutineScope
import unnamed.Analytics

// Scaffold-Inhalt: scrollbarer Bereich mit dem Anmeldeformular
internal class AuthScreenContent(
	private val validatedPhoneNumber: MutableState<Boolean>,
	private val phoneFocusRequester: FocusRequester,
	private val checkPhoneNumber: () -> Unit,
	private val phone: MutableState<String?>,
	private val isPhoneNumberValid: MutableState<Boolean>,
	private val coroutineScope: CoroutineScope,
	private val showCountryPicker: MutableState<Boolean>,
	private val sheetState: SheetState,
	private val selectedCountry: MutableState<Country>,
	private val currentAccountStatus: MutableState<AccountStatus?>,
	private val password: MutableState<String>,
	private val passwordFocusRequester: FocusRequester,
	private val doLogin: () -> Unit,
	private val onResetPassword: (String) -> Unit,
	private val analytics: Analytics,
	private val isPasswordValid: State<Boolean>
) {

	/**
	 * Takes the padding given by the enclosing scaffold. Because invoke is an operator, callers
	 * render the content by calling instance(padding).
	 */
	@Composable
	operator fun invoke(
		padding: PaddingValues
	) {
		// The padding is applied before fillMaxSize and verticalScroll, so the scrolling area
		// starts inside the scaffold's insets. rememberScrollState keeps the scroll position
		// across recompositions.
		Box(
			modifier = Modifier
				.padding(padding)
				.fillMaxSize()
				.verticalScroll(rememberScrollState())
		) {
			// The arguments are positional, so their order must match AuthScreenBody's parameters.
			// Reordering fields could silently swap two values of the same type, such as the two
			// focus requesters.
			AuthScreenBody(
				validatedPhoneNumber,
				phoneFocusRequester,
				checkPhoneNumber,
				phone,
				isPhoneNumberValid,
				coroutineScope,
				showCountryPicker,
				sheetState,
				selectedCountry,
				currentAccountStatus,
				password,
				passwordFocusRequester,
				doLogin,
				onResetPassword,
				analytics,
				isPasswordValid
			)
		}
	}
}
