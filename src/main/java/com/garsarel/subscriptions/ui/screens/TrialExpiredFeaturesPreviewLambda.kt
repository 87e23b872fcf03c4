/*
 * Preview entry that renders the standard features content inside AppTheme, within a restart group
 * that can recompose independently.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme

internal class TrialExpiredFeaturesPreviewLambda(private val changed : Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        val updatedChanged = updateChangedFlags(changed or 1)
        composer.startRestartGroup(-317996662)
        // The body is skipped only when no update flags remain and the composer reports that it is
        // skipping.
        if (updatedChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(false, TrialExpiredScreenSingletons.featuresPreviewContent, composer, 48, 1)
        }
        // If a scope exists, a fresh instance with the updated flags is registered, so a restart
        // calls back into this entry.
        composer.endRestartGroup()?.updateScope(TrialExpiredFeaturesPreviewLambda(updatedChanged))
    }
}
