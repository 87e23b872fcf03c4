/*
 * Preview entry that renders the tablet features content inside AppTheme. It runs inside a restart
 * group so the entry can recompose on its own.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme

internal class TrialExpiredFeaturesForTabletPreviewLambda(private val changed : Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        val updatedChanged = updateChangedFlags(changed or 1)
        composer.startRestartGroup(1250396591)
        // The body is skipped only when the updated flags are zero and the composer allows
        // skipping.
        if (updatedChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(false, TrialExpiredScreenSingletons.tabletFeaturesPreviewContent, composer, 48, 1)
        }
        // When a restart scope is returned, it gets a new instance carrying the updated flags, so
        // recomposition reruns this same entry.
        composer.endRestartGroup()?.updateScope(TrialExpiredFeaturesForTabletPreviewLambda(updatedChanged))
    }
}
