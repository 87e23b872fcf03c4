/*
 * Draws the placeholder preview, previewNoContentPlaceholderContent inside a non-dark
 * GarsarelTheme, within one restart group. The group's scope then gets a new instance holding the
 * updated mask.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.GarsarelTheme

internal class NoContentPlaceholderWidgetPreviewContent(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        force: Int
    ) {
        val changedFlags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(888186685)
        // The theme call is skipped only when the mask is zero and the composer permits skipping.
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            GarsarelTheme(false, previewNoContentPlaceholderContent, composer, 48, 1)
        }
        // Re-runs this preview when its recompose scope restarts
        composer.endRestartGroup()?.updateScope(NoContentPlaceholderWidgetPreviewContent(changedFlags))
    }
}
