/*
 * Restartable preview root for the card header: it opens a restart group, then renders
 * HomeScreenMockExamCardHeaderLambda1 inside AppTheme with false as the first argument.
 */
package com.garsarel.home.ui.widgets.mockexam

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme
import kotlin.jvm.functions.Function2

internal class HomeScreenMockExamCardHeaderPreviewUpdate(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting the lowest bit before updateChangedFlags gives the value that is both checked
        // for skipping and handed to the next restart.
        val changed1 = updateChangedFlags(changed or 1)
        composer.startRestartGroup(-362823775)
        if (changed1 == 0 && composer.skipping) { composer.skipToGroupEnd() }
        else {
            AppTheme(false, HomeScreenMockExamCardHeaderLambda1, composer, 48, 1)
        }
        val endrestartgroup = composer.endRestartGroup()
        // A scope is returned only when Compose may rerun this group, and the new instance carries
        // changed1 into that rerun.
        if (endrestartgroup != null) { endrestartgroup.updateScope(HomeScreenMockExamCardHeaderPreviewUpdate(changed1)) }
    }
}
