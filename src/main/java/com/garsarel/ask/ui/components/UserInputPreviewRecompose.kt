/*
 * Restart lambda for the input preview. It opens a restart group keyed -54930093, skips when the
 * recomputed flags are zero and the composer allows it, and otherwise draws the preview content
 * inside AppTheme.
 */
package com.garsarel.ask.ui.components

import com.garsarel.designsystem.theme.AppTheme

import unnamed.d51
import androidx.compose.runtime.Composer

private class UserInputPreviewRecompose(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        val changedFlags = d51.d1(changed or 1)
        composer.startRestartGroup(-54930093)
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(false, UserInputComposables.previewContent, composer, 48, 1)
        }
        // endRestartGroup returns null when no restart scope exists, and then nothing is
        // registered. Otherwise a new instance carrying the recomputed flags becomes the rerun for
        // later recompositions.
        composer.endRestartGroup()?.let { it.updateScope(UserInputPreviewRecompose(changedFlags)) }
    }
}
