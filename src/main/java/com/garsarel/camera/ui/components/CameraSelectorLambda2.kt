package com.garsarel.camera.ui.components

import androidx.compose.foundation.layout.t
import com.garsarel.camera.ui.entity.CameraCropState
import com.garsarel.camera.ui.entity.CameraHighlightState
import androidx.compose.runtime.Composer

/**
 * Shows CameraSelector while recording, with every crop value set to 1.0f.
 */
internal object CameraSelectorLambda2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed and 0b1011) != 2 || !composer.skipping)) {
            // Highlight and crop states are built fresh whenever this body runs, so any change to
            // them is lost on the next pass.
            CameraSelector(
                modifier = t.c,
                contentPaddingValues = androidx.compose.foundation.layout.a.b(30, 2),
                isCameraReady = true,
                isRecording = true,
                hideRecordingButton = false,
                highlightState = CameraHighlightState(),
                cropState = CameraCropState(
                    selectedRatio = 1.0f,
                    selectedBackgroundBlur = 1.0f,
                    selectedAlpha = 1.0f,
                ),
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
