package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import unnamed.RegistrationData

internal class SharedPasswordDetailsPreviewContent(
    private val registrationData: RegistrationData,
) {
    @Composable
    operator fun invoke() {
        Column {
            // Fixed preview inputs: route "start", step 1 of 5, no countries. The Column supplies
            // the ColumnScope receiver the sub-screen needs.
            SharedPasswordDetailsSubScreen(
                "start",
                1,
                5,
                registrationData,
                emptyList(),
                PreviewNavigateUpAction,
                PreviewProgressAction,
                PreviewCompletedAction(),
            )
        }
    }
}
