/*
 * Wraps Learner2DetailsSubScreen in the app theme and a Scaffold, passing the given registration
 * data with state-change and submit handlers that do nothing.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garsarel.designsystem.theme.GarsarelTheme
import unnamed.RegistrationData

@Composable
private fun Learner2DetailsSubScreenPreview(registrationData: RegistrationData) {
    GarsarelTheme {
        // The scaffold's inner padding becomes the screen's modifier, so the content is inset by
        // whatever space the scaffold reserves.
        Scaffold(
        ) { innerPadding ->
            Learner2DetailsSubScreen(
                modifier = Modifier.padding(innerPadding),
                registrationData = registrationData,
                onStateChange = {},
                onSubmit = {},
            )
        }
    }
}
