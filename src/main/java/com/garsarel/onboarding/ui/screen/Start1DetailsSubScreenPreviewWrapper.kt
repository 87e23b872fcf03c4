/*
 * Wraps the preview content in AppTheme, so the sub-screen renders in the app's theme with the
 * given registration data.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.AppTheme
import unnamed.RegistrationData

@Composable
fun Start1DetailsSubScreenPreview(
    registrationData: RegistrationData,
) {
    AppTheme {
        Start1DetailsSubScreenPreviewContent(registrationData)
    }
}
