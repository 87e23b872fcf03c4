/*
 * Draws the ActivateBundlePlanButton preview inside GarsarelTheme within a restartable group. It
 * skips the body when the computed flags are zero and the composer allows skipping. It then
 * registers a new instance built from those flags so the composer can rerun it.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.GarsarelTheme

internal class ActivateBundlePlanButtonPreviewContent(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        paramComposer: Composer,
        paramUpdateChangedFlags: Int,
    ) {
        var composer = paramComposer
        val i = updateChangedFlags(changed or 1)
        // Both branches below reach endRestartGroup, so this group stays balanced.
        composer = composer.startRestartGroup(1929716841)
        if (i == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            GarsarelTheme(false, ActivateBundlePlanButtonSingletons.previewContent, composer, 48, 1)
        }
        // Re-run this preview body with the updated flags when the scope is invalidated
        composer.endRestartGroup()?.updateScope(ActivateBundlePlanButtonPreviewContent(i))
    }
}
