/*
 * Composes CardPreviewLambdas.previewContent inside AppTheme with darkTheme false, within one
 * restart group; the incoming p2 flags are not read, only the stored changed value.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme

internal class HomeLiveClassCardPreviewContent(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        val i1 = updateChangedFlags(changed or 0x1)
        val composer = p1!!
        composer.startRestartGroup(-1366659009)
        if (!(i1 == 0 && composer.skipping)) {
            AppTheme(
                darkTheme = false,
                content = CardPreviewLambdas.previewContent,
                composer = composer,
                changed = 0x30,
                default = 0x1
            )
        } else {
            composer.skipToGroupEnd()
        }
        // A non-null scope gets a new instance holding i1, so recomposing this group alone
        // re-enters invoke with those flags.
        composer.endRestartGroup()?.let {
            it.updateScope(HomeLiveClassCardPreviewContent(i1))
        }
    }
}
