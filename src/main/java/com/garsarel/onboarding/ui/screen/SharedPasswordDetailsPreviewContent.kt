/*
 * Preview body that places the shared-password sub-screen in a column with the given registration
 * data and a progress callback that ignores every call, so pressing Next in a preview goes
 * nowhere.
 */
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
            // Fixed preview inputs: step 1 of 5.
            SharedPasswordDetailsSubScreen(
                1,
                5,
                registrationData,
                PreviewProgressAction,
            )
        }
    }
}
