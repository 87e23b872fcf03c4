/*
 * Preview shell whose GarsarelTheme block is empty, so invoking it composes the theme and draws
 * nothing.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.GarsarelTheme

private class GuardianRadioButtonPreviewRecompose {
    @Composable
    operator fun invoke() {
        // Applies GarsarelTheme around its content.
        GarsarelTheme {

        }
    }
}
