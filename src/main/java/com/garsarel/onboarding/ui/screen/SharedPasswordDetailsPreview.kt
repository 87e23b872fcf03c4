/*
 * Preview entry that renders the shared-password preview content inside AppTheme, so the app's
 * colours and typography apply.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.AppTheme
import unnamed.RegistrationData

internal class SharedPasswordDetailsPreview(
    private val registrationData: RegistrationData,
) {
    @Composable
    operator fun invoke() {
        AppTheme {
            SharedPasswordDetailsPreviewContent(registrationData)()
        }
    }
}
