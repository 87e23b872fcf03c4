/*
 * Renders the tablet preview the same way as the phone preview, but calls
 * ComposableSingletons.lambdaTablet under its own group key. If no flags changed and the composer
 * is skipping, the body is skipped. Any non-null restart scope then gets a new instance so it can
 * rerun later.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.GarsarelTheme

internal class CameraCropSelectorTabletPreviewContent(
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        val changed = updateChangedFlags(this.changed or 1)
        composer.startRestartGroup(-1626822335)
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            GarsarelTheme(false, ComposableSingletons.lambdaTablet, composer, 48, 1)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(CameraCropSelectorTabletPreviewContent(changed))
        }
    }
}
