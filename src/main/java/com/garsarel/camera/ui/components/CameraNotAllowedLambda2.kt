package com.garsarel.camera.ui.components

import androidx.compose.runtime.Composer

/**
 * Shows CameraNotAllowed with a null modifier and an open-settings action that does nothing.
 */
internal object CameraNotAllowedLambda2 : Function2<Composer, Int, Unit> {
    /**
     * Only a masked value of 2 reaches the skipping check.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed and 0b1011) != 2 || !composer.skipping)) {
            CameraNotAllowed(
                modifier = null,
                onOpenSettingsClick = {},
                composer = composer,
                changed = 48,
                mask0 = 1,
            )
            return Unit
        }
        composer.skipToGroupEnd()
        return Unit
    }
}
