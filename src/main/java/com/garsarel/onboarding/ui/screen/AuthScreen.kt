/*
 * Runs the login form as a two-tap flow over two states that the caller owns. The first "next"
 * checks the number and stores the account status, which reveals the secret field; the second
 * passes everything to progressState. Editing the number or picking another country clears the
 * stored status, so the flow falls back to the checking tap. Failures from either phase show in
 * the Scaffold's snackbar, and a processing flag keeps the button disabled while a tap's coroutine
 * runs.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.sdk.api.response.AccountStatus
import com.garsarel.sdk.api.response.Country
import kotlinx.coroutines.launch

/**
 * The phone step: a country (dialing code) and a number; "next" checks the number
 * ([validatePhoneNumber]) and asks the account's status ([getAccountStatus]), then a known account
 * gives its password and a new one the code sent to it, and "next" hands them to [progressState]
 * (status, number, dialing code, password or code, the country picked), whose failure shows in
 * the snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthScreen(
    countries: List<Country>,
    navigateUp: () -> Unit,
    validatePhoneNumber: suspend (String, String) -> Boolean,
    getAccountStatus: suspend (String, String) -> AccountStatus?,
    progressState: suspend (AccountStatus, String, String, String, Country?) -> Exception?,
    validatedPhoneNumber: MutableState<Boolean>,
    currentAccountStatus: MutableState<AccountStatus?>,
) {
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // These three states last as long as this screen's composition; processing gates the button,
    // phone holds the typed number and secret holds the password or code.
    val processing = remember(ProcessingState)
    val phone = remember(PhoneState)
    val secret = remember(PasswordState)
    // Keyed on countries, so the selection resets to the first country whenever the list changes;
    // it is null for an empty list, and that keeps "next" disabled.
    val selectedCountry = remember(countries) { mutableStateOf(countries.firstOrNull()) }
    val showCountryPicker = remember { mutableStateOf(false) }

    // Gives an empty string when the country has no dialing code.
    fun dialingCode() = selectedCountry.value?.dialing_code.orEmpty()

    // The branch depends on the stored state. For example, a first tap with a valid number stores
    // LOGIN, which shows the password field, and a second tap calls progressState(LOGIN, number,
    // code, password, country).
    val next: () -> Unit = {
        coroutineScope.launch {
            processing.value = true
            val status = currentAccountStatus.value
            // A valid number whose status came back null is checked again on the next tap, because
            // a null status always takes this branch.
            if (status == null || !validatedPhoneNumber.value) {
                // A blank number is rejected without calling validatePhoneNumber, and the status
                // is fetched only for a valid number.
                val valid = phone.value.isNotBlank() && validatePhoneNumber(dialingCode(), phone.value)
                validatedPhoneNumber.value = valid
                currentAccountStatus.value = if (valid) getAccountStatus(dialingCode(), phone.value) else null
                // showSnackbar suspends until the snackbar is dismissed, so processing stays true
                // and the button stays disabled until then.
                if (!valid) snackbarHostState.showSnackbar("Invalid phone number")
            } else {
                // Here the snackbar runs in a child coroutine so that processing is reset at once.
                // trim strips surrounding quote characters, so a message of "\"Wrong password\""
                // shows as Wrong password, and a null message shows "Login failed".
                progressState(status, phone.value, dialingCode(), secret.value, selectedCountry.value)?.let { ex ->
                    launch { snackbarHostState.showSnackbar(ex.message?.trim('"') ?: "Login failed", duration = SnackbarDuration.Long) }
                }
            }
            // Reached only after the branch above finishes, so a slow status request keeps the
            // button disabled for its whole duration.
            processing.value = false
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.enter_login_details)) },
                navigationIcon = { IconButton(onClick = navigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "back") } },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(Modifier.padding(padding).padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Row {
                Box {
                    // With a country selected, the label shows its flag and "+code" (for example
                    // "+44"); with none, it shows the select-country prompt.
                    TextButton(onClick = { showCountryPicker.value = true }, modifier = Modifier.testTag("country")) {
                        Text(selectedCountry.value?.let { "${it.flag_unicode.orEmpty()} ${it.dialing_code?.let { code -> "+$code" } ?: ""}" } ?: stringResource(R.string.login_select_your_country))
                    }
                    // Picking a country clears only the status, not validatedPhoneNumber, yet the
                    // null status alone is enough to send the next tap back to the checking phase.
                    DropdownMenu(expanded = showCountryPicker.value, onDismissRequest = { showCountryPicker.value = false }) {
                        countries.forEach { country ->
                            DropdownMenuItem(
                                text = { Text("${country.name} ${country.dialing_code?.let { "+$it" } ?: ""}") },
                                onClick = {
                                    selectedCountry.value = country
                                    showCountryPicker.value = false
                                    currentAccountStatus.value = null
                                },
                            )
                        }
                    }
                }
                // Typing resets both states, which hides the secret field; the secret text itself
                // is kept.
                OutlinedTextField(
                    value = phone.value,
                    onValueChange = {
                        phone.value = it
                        currentAccountStatus.value = null
                        validatedPhoneNumber.value = false
                    },
                    label = { Text(stringResource(R.string.enter_mobile_no)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    modifier = Modifier.fillMaxWidth().testTag("phone"),
                )
            }
            val status = currentAccountStatus.value
            // The secret field shows only for statuses that need one: the login statuses get a
            // masked password, and NEW_USER gets a code.
            if (status != null && status != AccountStatus.UNKNOWN && status != AccountStatus.NEW_USER_WITHOUT_OTP) {
                val isLogin = status == AccountStatus.LOGIN || status == AccountStatus.LOGIN_WITHOUT_OTP || status == AccountStatus.CREATE_PASSWORD
                OutlinedTextField(
                    value = secret.value,
                    onValueChange = { secret.value = it },
                    label = { Text(if (isLogin) stringResource(R.string.login_password) else "OTP") },
                    visualTransformation = if (isLogin) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
                    keyboardOptions = KeyboardOptions(keyboardType = if (isLogin) KeyboardType.Password else KeyboardType.NumberPassword),
                    modifier = Modifier.fillMaxWidth().testTag("secret"),
                )
            }
            // Enabled only while no tap is being processed and a country is picked.
            Button(
                onClick = next,
                enabled = !processing.value && selectedCountry.value != null,
                modifier = Modifier.fillMaxWidth().testTag("next"),
            ) { Text(stringResource(R.string.next)) }
        }
    }
}
