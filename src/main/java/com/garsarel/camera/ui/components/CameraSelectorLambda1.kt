package com.garsarel.camera.ui.components

import androidx.compose.foundation.layout.t
import com.garsarel.camera.ui.entity.CameraCropState
import com.garsarel.camera.ui.entity.CameraHighlightState
import androidx.compose.runtime.Composer

/**
 * Shows CameraSelector for a ready, non-recording camera with the recording button shown.
 */
internal object CameraSelectorLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed and 0b1011) != 2 || !composer.skipping)) {
            // Both states are new instances whenever this body runs, so nothing set on them
            // survives to the next pass.
            CameraSelector(
                modifier = t.c,
                contentPaddingValues = androidx.compose.foundation.layout.a.b(30, 2),
                isCameraReady = true,
                isRecording = false,
                hideRecordingButton = false,
                highlightState = CameraHighlightState(),
                cropState = CameraCropState(),
                composer = composer,
                changed = 2387382,
                mask0 = 0,
            )
            return Unit
        }
        composer.skipToGroupEnd()
        return Unit
    }
}
