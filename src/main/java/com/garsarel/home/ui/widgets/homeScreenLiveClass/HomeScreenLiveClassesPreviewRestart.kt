package com.garsarel.home.ui.widgets.homeScreenLiveClass

import com.garsarel.designsystem.theme.AppTheme
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer

/**
 * Shows the live classes preview content inside the app theme and registers itself
 * as the restart block of its scope.
 */
internal class HomeScreenLiveClassesPreviewRestart(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        val updatedChanged = ChangedFlags.update(changed or 1)
        composer.startRestartGroup(2136071505)
        // The themed content is skipped only when no change flag is set and the composer allows
        // skipping.
        if (updatedChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(false, HomeScreenLiveClassesListSingletons.previewContent, composer, 48, 1)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The new block carries the updated flags into the next restart.
            scope.restartBlock = HomeScreenLiveClassesPreviewRestart(updatedChanged)
        }
    }
}
