/*
 * Previews the card header by composing CardHeaderPreviewLambdas.previewContent in AppTheme with
 * darkTheme false, wrapped in a restart group keyed by a fixed constant.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme

internal class HomeScreenLiveClassCardHeaderPreviewContent(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        // Flags come from the stored changed value with 0x1 set; the p2 argument plays no part.
        val i1 = updateChangedFlags(changed or 0x1)
        val composer = p1!!
        composer.startRestartGroup(-2140516303)
        if (!(i1 == 0 && composer.skipping)) {
            AppTheme(
                darkTheme = false,
                content = CardHeaderPreviewLambdas.previewContent,
                composer = composer,
                changed = 0x30,
                default = 0x1
            )
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup may return null, and then no replacement instance is registered.
        composer.endRestartGroup()?.let {
            it.updateScope(HomeScreenLiveClassCardHeaderPreviewContent(i1))
        }
    }
}
