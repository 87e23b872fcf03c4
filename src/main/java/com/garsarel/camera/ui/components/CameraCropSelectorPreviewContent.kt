/*
 * Renders a preview inside a restart group by calling GarsarelTheme with false and
 * ComposableSingletons.lambda. When the updated changed flags are zero and the composer is
 * skipping, the body is skipped. Afterwards any non-null restart scope gets a fresh instance
 * carrying those flags, so the group can rerun on its own.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.GarsarelTheme

internal class CameraCropSelectorPreviewContent(
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        val changed = updateChangedFlags(this.changed or 1)
        composer.startRestartGroup(126394503)
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            GarsarelTheme(false, ComposableSingletons.lambda, composer, 48, 1)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(CameraCropSelectorPreviewContent(changed))
        }
    }
}
