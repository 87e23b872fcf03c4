/*
 * Preview entry for the notification icon, drawn inside AppTheme and wrapped in a restart group so
 * Compose can rerun it alone. The themed content is a shared singleton.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme

internal class HomeScreenNotificationIconPreviewContent(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i1: Int) {
        val changedFlags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(1892006448)
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(content = HomeScreenNotificationIconSingletons.previewContent)
        }
        val composerScope = composer.endRestartGroup()
        if (composerScope != null) {
            // Gives Compose a new instance holding the refreshed flags to use when this group
            // restarts; nothing is registered if no scope is returned.
            composerScope.updateScope(HomeScreenNotificationIconPreviewContent(changedFlags))
        }
    }
}
