/*
 * Renders a preview of the intro screen by calling AppTheme with darkTheme false and the
 * introScreen360x712Preview content. It then registers a copy of itself as the restart block for
 * the group it opened.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.designsystem.theme.AppTheme
import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal class IntroScreen360x712Preview1(
    private val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // This untyped entry point casts its arguments to Composer and Number and throws
    // ClassCastException if either cast fails.
    override fun invoke(composer: Any?, params: Any?): Any? {
        invoke(composer as Composer, (params as Number).toInt())
        return Unit
    }

    operator fun invoke(composer: Composer, params: Int) {
        val updatedChanged = ChangedFlags.update(changed or 1)
        composer.startRestartGroup(2010335336)
        // The body is skipped only when the flags from ChangedFlags.update(changed or 1) come back
        // 0 and the composer reports skipping.
        if (updatedChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(darkTheme = false, IntroScreenSingletons.introScreen360x712Preview, composer, 48, 1)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The new instance carries updatedChanged, so a restart reruns this same preview.
            scope.updateBlock = IntroScreen360x712Preview1(updatedChanged)
        }
    }
}
