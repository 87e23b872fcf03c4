/*
 * Restartable composable lambda that renders SplashScreenPreviewContent inside GarsarelTheme,
 * unless it can skip.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.GarsarelTheme

internal class SplashScreenPreviewLambda(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val changed = updateChangedFlags(changed or 1)
        composer.startRestartGroup(-52886723)
        // The body is skipped only when no change bits remain and the composer allows skipping.
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            GarsarelTheme(content = SplashScreenPreviewContent)
        }
        // Registering a new instance with the updated flags lets Compose rerun this lambda when
        // its scope is invalidated.
        composer.endRestartGroup()?.updateScope(SplashScreenPreviewLambda(changed))
    }
}
