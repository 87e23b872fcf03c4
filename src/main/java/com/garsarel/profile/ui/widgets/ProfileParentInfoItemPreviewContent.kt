/*
 * Runs the parent info preview inside AppTheme as a restartable group, with the preview body taken
 * from ProfileParentInfoItemSingletons.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.Theme

class ProfileParentInfoItemPreviewContent(
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        val updatedChanged = updateChangedFlags(changed or 1)
        composer.startRestartGroup(-1941376728)
        if (updatedChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Theme.AppTheme(false, ProfileParentInfoItemSingletons.previewBody, composer, 48, 1)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // When a restart scope exists, it gets a new instance carrying the updated flags, so
            // later restarts rerun this same body.
            scope.updateScope(ProfileParentInfoItemPreviewContent(updatedChanged))
        }
    }
}
