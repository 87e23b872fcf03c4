/*
 * Restartable composable lambda that calls SplashScreen with the stored completion callback and
 * the saved change flags, with the lowest bit set.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SplashScreenComposable(
    private val splashIsComplete: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        SplashScreen(splashIsComplete = splashIsComplete, composer, updateChangedFlags(changed or 1))
    }
}
