/*
 * Restartable composition of the history-item preview. It renders AppTheme with previewContent
 * unless the existing skip check passes. It then registers a new instance of itself, carrying the
 * updated flags, as the restart block.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.runtime.Composer

import com.garsarel.designsystem.theme.AppTheme

import unnamed.RecomposeFlags

internal class HistoryItemPreviewRecompose(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        val updatedChanged =
            RecomposeFlags.updateChangedFlags(changed or 1)
        val composer = p1!!
        composer.startRestartGroup(568799845)
        // The theme is skipped only when updatedChanged is 0 and skipping also holds. Otherwise
        // AppTheme renders previewContent.
        if (updatedChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(
                false,
                HistoryScreenComposables.previewContent,
                composer,
                48,
                1,
            )
        }
        // When endRestartGroup returns a scope, its block is set to a fresh instance holding
        // updatedChanged, so a later recomposition re-enters this method; a null result registers
        // nothing.
        val endRestartGroup =
            composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = HistoryItemPreviewRecompose(updatedChanged)
        }
    }
}
