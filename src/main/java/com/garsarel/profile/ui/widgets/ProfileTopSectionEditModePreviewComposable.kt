/*
 * Renders ProfileTopSectionEditModePreviewContent inside GarsarelTheme with darkTheme false,
 * within a restart group that skips the work when nothing changed, and then registers itself to be
 * rerun.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.GarsarelTheme
import androidx.compose.runtime.*

internal class ProfileTopSectionEditModePreviewComposable(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // The stored flags get their lowest bit set before updateChangedFlags, and the result
        // serves both as the skip test and as the value carried into the next rerun.
        val changedFlags = updateChangedFlags(changed or 0b0001)
        composer.startRestartGroup(1924343571)
        // Skipping happens only when the flags are zero and the composer reports that it may skip.
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            GarsarelTheme(
                darkTheme = false,
                content = ProfileTopSectionEditModePreviewContent,
                composer = composer,
                changed = 48,
                mask0 = 1
            )
        }
        // Rerun this preview with the same flags when its scope recomposes
        composer.endRestartGroup()?.updateScope(ProfileTopSectionEditModePreviewComposable(changedFlags))
    }
}
