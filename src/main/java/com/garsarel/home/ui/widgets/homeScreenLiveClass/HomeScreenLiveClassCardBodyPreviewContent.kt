/*
 * Shows CardBodyPreviewLambdas.previewContent under a light AppTheme; the flags used come from the
 * constructor's changed value, since p2 is never read.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme

internal class HomeScreenLiveClassCardBodyPreviewContent(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        val i1 = updateChangedFlags(changed or 0x1)
        val composer = p1!!
        composer.startRestartGroup(-430325753)
        // Content is skipped only when i1 is 0 and the composer reports skipping; otherwise
        // AppTheme runs with the fixed preview lambda.
        if (!(i1 == 0 && composer.skipping)) {
            AppTheme(
                darkTheme = false,
                content = CardBodyPreviewLambdas.previewContent,
                composer = composer,
                changed = 0x30,
                default = 0x1
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.let {
            it.updateScope(HomeScreenLiveClassCardBodyPreviewContent(i1))
        }
    }
}
