package com.garsarel.camera.ui.components

import androidx.compose.runtime.Composer

/**
 * Shows CameraShutter in the recording state with a null modifier; clicking does nothing.
 */
internal object CameraShutterLambda2 : Function2<Composer, Int, Unit> {
    /**
     * Only changed & 0b1011 equal to 2 reaches the skipping check.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed and 0b1011) != 2 || !composer.skipping)) {
            CameraShutter(
                modifier = null,
                isRecording = true,
                onClick = {},
                composer = composer,
                changed = 432,
                mask0 = 1,
            )
            return Unit
        }
        composer.skipToGroupEnd()
        return Unit
    }
}
