package com.garsarel.camera.ui.components

import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Shows CameraEditControls with the redo button hidden; reset, undo and redo do nothing.
 */
internal object CameraEditControlsLambda2 : Function2<Composer, Int, Unit> {
    /**
     * Short-circuit: changed = 2 gives 2 & 0b1011 = 2, so skipping is consulted; changed = 3 renders
     * directly.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed and 0b1011) != 2 || !composer.skipping)) {
            CameraEditControls(
                modifier = t.c(Modifier, 1f),
                showRedoButton = false,
                onResetListener = {},
                onUndoListener = {},
                onRedoListener = {},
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
