/*
 * Draws FeedbackRateOptionPreviews.unselected inside AppTheme within a restart group, then
 * registers a new instance carrying the computed flags so the composer can run this body again.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme
import kotlin.jvm.functions.Function2

// Restartable preview body; registers itself again for recomposition.
internal class FeedbackRateOptionUnselectedRecompose(private val changed: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        forcedChanged: Int,
    ) = Unit.also {
        // forcedChanged is ignored; the stored flags get their lowest bit set before the update.
        val flags = updateChangedFlags(changed or 0x1)
        // The composer must be a non-null ComposerImpl, or this cast throws.
        val composer1 = composer as ComposerImpl
        composer1.startRestartGroup(1150277581)
        // Zero flags on a skipping composer keep the earlier output and skip the theme call.
        if (flags == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            AppTheme(false, FeedbackRateOptionPreviews.unselected, composer1, 48, 1)
        }
        val endRestartGroup = composer1.endRestartGroup()
        if (endRestartGroup == null) {
            return@also
        }
        // The next restart begins from the flags computed in this run.
        endRestartGroup.updateScope(FeedbackRateOptionUnselectedRecompose(flags))
    }
}
