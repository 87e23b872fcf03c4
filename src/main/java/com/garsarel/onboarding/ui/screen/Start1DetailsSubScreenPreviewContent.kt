/*
 * Feeds the sub-screen fixed preview arguments, so it renders as step 1 of 5 of the "start" route
 * with no countries.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import unnamed.RegistrationData

// Hosts the sub-screen in a column for the preview.
@Composable
internal fun Start1DetailsSubScreenPreviewContent(
    registrationData: RegistrationData,
) {
    Column {
        // Every callback is a no-op: back and progress do nothing, and completed returns null at
        // once.
        Start1DetailsSubScreen(
            route = "start",
            step = 1,
            steps = 5,
            registrationData = registrationData,
            countries = emptyList(),
            navigateUp = EmptyNavigateUp,
            progressTo = IgnoreProgress,
            completed = ::completedSuspendStub,
        )
    }
}
