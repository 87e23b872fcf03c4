/*
 * Preview wrapper that renders DetailsScreen inside GarsarelTheme with a blank phone, no
 * countries, step 1 of 5 on route "start", no-op navigation callbacks and a completion returning
 * null.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.GarsarelTheme

private class DetailsScreenPreviewRecompose(
    private val registrationData: RegistrationData
) {
    @Composable
    operator fun invoke() {

        GarsarelTheme {
            DetailsScreen(
                "",
                listOf(),
                "start",
                1,
                5,
                registrationData,
                {},
                { _, _, _ -> },
                { null }
            )
        }
    }
}
