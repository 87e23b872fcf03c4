package com.garsarel.camera.ui.components

import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Shows CameraControls with fixed arguments and no-op listeners.
 */
internal object CameraControlsLambda1 : Function2<Composer, Int, Unit> {
    /**
     * Short-circuit: skipping is read only when changed & 0b1011 is 2, e.g. changed = 2;
     * changed = 3 gives 3 and renders directly.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed and 0b1011) != 2 || !composer.skipping)) {
            CameraControls(
                modifier = t.c(Modifier, 1f),
                isCameraReady = true,
                onFlashToggleListener = {},
                onSelectorsToggleListener = {},
                onSettingsClickListener = {},
                composer = composer,
                changed = 28086,
                mask0 = 0,
            )
            return Unit
        }
        composer.skipToGroupEnd()
        return Unit
    }
}
