package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.d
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
        val composerImpl = composer as d
        composerImpl.Z(2136071505)
        // The themed content is skipped only when no change flag is set and the composer allows
        // skipping.
        if (updatedChanged == 0 && composerImpl.C()) {
            composerImpl.S()
        } else {
            AppTheme(false, HomeScreenLiveClassesListSingletons.previewContent, composerImpl, 48, 1)
        }
        val scope = composerImpl.w()
        if (scope != null) {
            // The new block carries the updated flags into the next restart.
            scope.restartBlock = HomeScreenLiveClassesPreviewRestart(updatedChanged)
        }
    }
}
