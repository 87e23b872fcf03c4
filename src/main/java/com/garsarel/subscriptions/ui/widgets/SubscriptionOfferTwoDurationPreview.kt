/*
 * Composes OfferDurationComposables.twoDurationPreview inside GarsarelTheme as a restartable
 * group, then gives the runtime a new instance of itself to call when that group recomposes.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.GarsarelTheme

internal class SubscriptionOfferTwoDurationPreview(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        val changed = updateChangedFlags(this.changed or 1)
        composer.startRestartGroup(-1058070893)
        if (changed != 0 || !composer.skipping) {
            // 48: the content is static; 1: the first parameter takes its default
            GarsarelTheme(false, OfferDurationComposables.twoDurationPreview, composer, 48, 1)
        } else {
            composer.skipToGroupEnd()
        }
        // When endRestartGroup returns null, no restart lambda is kept; otherwise the new instance
        // carries the already adjusted flags.
        composer.endRestartGroup()?.updateScope(SubscriptionOfferTwoDurationPreview(changed))
    }
}
