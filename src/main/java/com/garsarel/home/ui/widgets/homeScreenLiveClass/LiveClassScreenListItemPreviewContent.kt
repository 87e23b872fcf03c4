/*
 * Draws the live class list item preview, previewLiveClassContent inside a non-dark GarsarelTheme,
 * within one restart group. The group's scope then gets a new instance carrying the updated mask.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.GarsarelTheme

internal class LiveClassScreenListItemPreviewContent(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        force: Int
    ) {
        val changedFlags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(100700474)
        // Drawing is skipped only when no change bits remain and the composer allows skipping.
        // Otherwise the themed preview is composed again.
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            GarsarelTheme(false, previewLiveClassContent, composer, 48, 1)
        }
        // Re-runs this preview when its recompose scope restarts
        composer.endRestartGroup()?.updateScope(LiveClassScreenListItemPreviewContent(changedFlags))
    }
}
