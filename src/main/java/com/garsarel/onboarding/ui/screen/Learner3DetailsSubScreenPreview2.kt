/*
 * Preview that wraps the subscreen in the app theme and a Column, which supplies the ColumnScope
 * it needs. It passes a fresh registration object, fixed step numbers and no-op callbacks.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.AppTheme
import com.garsarel.sdk.api.response.Country
import unnamed.RegistrationDataImpl

@Composable
internal fun Learner3DetailsSubScreenPreview(
    countries: @Composable () -> List<Country>
) {
    AppTheme {
        Column {
            Learner3DetailsSubScreen(
                route = "start",
                step = 1,
                steps = 5,
                registrationData = RegistrationDataImpl().apply {
                    type = ""
                },
                countries = countries(),
                navigateUp = {},
                progressTo = { _, _, _ -> },
                completed = { null }
            )
        }
    }
}
