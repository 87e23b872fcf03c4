/*
 * Renders AuthScreen in GarsarelTheme with the password shown and the account status preset to
 * LOGIN, passing both as state holders. The stub lambdas still accept any password and report
 * UNKNOWN for every status lookup.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import com.garsarel.designsystem.theme.GarsarelTheme
import com.garsarel.sdk.api.response.AccountStatus

@Composable
internal fun AuthScreenPreviewWithPassword(
    countries: @Composable () -> List<PhoneCountry?>,
) {
    GarsarelTheme {
        val states = countries()
        // rememberSaveable keeps this flag across configuration changes, while the status below
        // uses plain remember and goes back to LOGIN when the activity is recreated.
        val showPassword = rememberSaveable() { mutableStateOf(true) }
        val previewAccountStatus = remember() { mutableStateOf(AccountStatus.LOGIN) }
        AuthScreen(
            countries = states,
            onBackButton = {
            },
            onAuthRequest = { _ ->
            },
            previewPasswordValidate = { _, _ ->
                true
            },
            previewGetAccountStatus = { _, _ ->
                AccountStatus.UNKNOWN
            },
            onPasswordReset = { _, _, _ ->
                null
            },
            previewShowPassword = showPassword,
            previewAccountStatus = previewAccountStatus
        )
    }
}
