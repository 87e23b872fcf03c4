/*
 * Tablet counterpart of the phone preview: renders CameraShutterPreviews.tablet through AppTheme
 * with false.
 */
package com.garsarel.camera.ui.components

import com.garsarel.designsystem.theme.AppTheme

import unnamed.d51
import androidx.compose.runtime.Composer

/**
 * Tablet preview content harness.
 */
internal class CameraShutterTabletPreviewContent(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // Bit 1 is always set before d51.d1 runs.
        val updatedChanged = d51.d1(changed or 1)
        composer.startRestartGroup(-290159383)
        // Skips only when the normalised flags are zero and the composer allows skipping.
        if (updatedChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(false, CameraShutterPreviews.tablet, composer, 48, 1)
        }

        // The restart reuses the updated flags rather than the original ones.
        composer.endRestartGroup()?.updateScope(CameraShutterTabletPreviewContent(updatedChanged))
    }
}
