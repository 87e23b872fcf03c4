package com.garsarel.ask.ui.components

import com.garsarel.designsystem.theme.AppTheme

import unnamed.d51
import androidx.compose.runtime.Composer

internal class FeedbackModalNoReasonSelectedPreviewContent(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        val updatedChanged = d51.d1(changed or 1)
        composer.startRestartGroup(733809526)

        // The preview is skipped only when the adjusted flags are 0 and composer.skipping holds.
        if (updatedChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(false, FeedbackModalPreviews.noReasonSelected, composer, 48, 1)
        }

        // Register this content again for recomposition
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Stores a copy carrying updatedChanged, so a later rerun starts from the adjusted
            // flags.
            scope.updateScope(FeedbackModalNoReasonSelectedPreviewContent(updatedChanged))
        }
    }
}
