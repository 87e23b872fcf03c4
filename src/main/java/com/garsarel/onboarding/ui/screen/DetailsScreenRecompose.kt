/*
 * Passes its constructor values to DetailsScreen unchanged and in the same order, adding no state
 * or logic. A caller can hold the screen's arguments in one object and compose the screen later by
 * invoking it.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composable
import com.garsarel.sdk.api.response.Country

private class DetailsScreenRecompose(
    private val phone: String,
    private val countries: List<Country>,
    private val route: String,
    private val step: Int,
    private val steps: Int,
    private val registrationData: RegistrationData,
    private val navigateUp: () -> Unit,
    private val progressTo: (route: String, step: Int, progress: Int) -> Unit,
    private val completed: suspend () -> String?
) {

    @Composable
    operator fun invoke() {
        DetailsScreen(
            phone,
            countries,
            route,
            step,
            steps,
            registrationData,
            navigateUp,
            progressTo,
            completed
        )
    }
}
