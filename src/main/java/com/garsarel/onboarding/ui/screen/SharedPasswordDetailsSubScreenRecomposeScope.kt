package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.garsarel.sdk.api.response.Country
import unnamed.RegistrationData

/**
 * Captures the ColumnScope receiver and all arguments of the shared-password step, so the step can
 * be called as a receiver-less composable; the screen takes four of them.
 */
internal class SharedPasswordDetailsSubScreenRecomposeScope(
    private val thisSharedPasswordDetailsSubScreen: ColumnScope,
    private val route: String,
    private val step: Int,
    private val steps: Int,
    private val registrationData: RegistrationData,
    private val countries: List<Country>,
    private val navigateUp: () -> Unit,
    private val progressTo: (String, Int, Int) -> Unit,
    private val completed: suspend () -> String?,
) {
    @Composable
    operator fun invoke() {
        // Arguments are forwarded in declared order; the screen's parameter order must match.
        SharedPasswordDetailsSubScreen(
            step,
            steps,
            registrationData,
            progressTo,
        )
    }
}
