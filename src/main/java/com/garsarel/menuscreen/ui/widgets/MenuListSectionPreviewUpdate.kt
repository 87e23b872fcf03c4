/*
 * Restartable preview entry for the section list: it composes the section preview content inside
 * AppTheme within a restart group, then registers a copy of itself for reruns.
 */
package com.garsarel.menuscreen.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme

internal class MenuListSectionPreviewUpdate(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        val updatedFlags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(875_973_470)
        if (updatedFlags != 0 || !composer.skipping) {
            AppTheme(false, MenuListSectionSingletons.previewContent, composer, 48, 1)
        } else {
            composer.skipToGroupEnd()
        }
        // The group must be closed before updateScope; a non-null scope is rerun by a new instance
        // with the updated flags.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(MenuListSectionPreviewUpdate(updatedFlags))
        }
    }
}
