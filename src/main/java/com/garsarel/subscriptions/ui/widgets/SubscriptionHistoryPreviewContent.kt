/*
 * Draws the subscription history preview inside Theme.AppTheme within a restart group, skipping
 * the body only when the updated flags are zero and the composer is skipping. It then hands the
 * group a new instance of itself as its update scope.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.Theme

internal class SubscriptionHistoryPreviewContent(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        val changed = updateChangedFlags(this.changed or 1)
        composer.startRestartGroup(1824775273)
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Theme.AppTheme(false, SubscriptionHistorySingletons.historyPreview, composer, 48, 1)
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // The new instance captures the updated flags, so the lowest bit is ORed in again on
            // each replay.
            endRestartGroup.updateScope(SubscriptionHistoryPreviewContent(changed))
        }
    }
}
