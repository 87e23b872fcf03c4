/*
 * Shows AuthScreen under GarsarelTheme with do-nothing callbacks and fixed stub answers, so it can
 * render without real authentication behind it.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.GarsarelTheme
import com.garsarel.sdk.api.response.AccountStatus

@Composable
internal fun AuthScreenPreview(countries: @Composable () -> List<PhoneCountry?>) {
    GarsarelTheme {
        AuthScreen(
            countries = countries(),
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
            }
        )
    }
}
