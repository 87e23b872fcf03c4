package com.garsarel.home.ui.widgets.mockexam

import com.garsarel.designsystem.theme.AppTheme

import androidx.compose.runtime.Composer
import unnamed.RecomposeScopeHelpers

/**
 * Wraps the empty-registration card preview in AppTheme.
 */
internal class HomeScreenMockExamCardWithEmptyRegisrationPreviewContent(private val changed: Int) :
        (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is forced on before updateChangedFlags; this local shadows the changed property.
        val changed = RecomposeScopeHelpers.updateChangedFlags(changed or 0b00000000_00000000_00000000_00000001)
        composer.startRestartGroup(-99089023)
        // AppTheme runs unless changed is zero and skipping is true.
        if (!(changed == 0 && composer.skipping)) {
            AppTheme(
                false,
                HomeScreenMockExamCardSlots.emptyRegistrationPreviewContent,
                composer,
                0b00000000_00000000_00000000_00110000,
                0b00000000_00000000_00000000_00000001
            )
        } else {
            composer.skipToGroupEnd()
        }
        // When endRestartGroup() returns non-null, a new instance carrying the updated flags is stored as its
        // block.
        composer.endRestartGroup()?.let {
            it.block = HomeScreenMockExamCardWithEmptyRegisrationPreviewContent(changed)
        }
    }
}
