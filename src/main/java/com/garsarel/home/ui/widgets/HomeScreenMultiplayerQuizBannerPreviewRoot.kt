/*
 * Top-level preview entry for the quiz banner, wrapped in a restart group so Compose can rerun it
 * on its own. It creates the shared disabled state and hands it to the themed preview content.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme

internal class HomeScreenMultiplayerQuizBannerPreviewRoot(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Rebuilds the change flags from the captured value with bit 1 added, and these same flags
        // are captured again for the next restart.
        val changedFlags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(1250523770)
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // remember keeps one MutableState across recompositions of this group, so the toggle
            // survives redraws; it starts false, so the banner first shows as not disabled.
            val isDisabled = remember { mutableStateOf(false) }
            AppTheme(content = HomeScreenMultiplayerQuizBannerPreviewContent(isDisabled))
        }
        val composerScope = composer.endRestartGroup()
        if (composerScope != null) {
            // Registers a new root holding the current flags so Compose can restart just this
            // group; if no scope is returned, no restart is registered.
            composerScope.updateScope(HomeScreenMultiplayerQuizBannerPreviewRoot(changedFlags))
        }
    }
}
