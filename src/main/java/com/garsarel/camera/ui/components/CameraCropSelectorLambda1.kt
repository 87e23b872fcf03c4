package com.garsarel.camera.ui.components

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.t
import com.garsarel.camera.ui.entity.CameraCropState
import androidx.compose.runtime.Composer
import unnamed.ComposerCompanion

/**
 * Shows CameraCropSelector with a crop state kept across passes, while reporting the camera as not
 * ready.
 */
internal object CameraCropSelectorLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed and 0b1011) != 2 || !composer.skipping)) {
            val modifier: FillElement = t.c
            composer.startReplaceableGroup(-820558047)
            // Reuse the remembered crop state, creating it on first composition
            var remembered = composer.rememberedValue()
            if (remembered == ComposerCompanion.EMPTY) {
                // Built only when the slot is empty, so later passes reuse this instance and
                // changes made to it persist.
                remembered = CameraCropState(
                    selectedRatio = 1f,
                    selectedBackgroundBlur = 1f,
                    selectedAlpha = 1f,
                )
                composer.updateRememberedValue(remembered)
            }
            // Throws ClassCastException if the slot holds anything other than a CameraCropState.
            val cropState = remembered as CameraCropState
            composer.endReplaceableGroup()
            CameraCropSelector(
                modifier = modifier,
                0f,
                isCameraReady = false,
                cropState = cropState,
                composer = composer,
                changed = 4486,
                mask0 = 2,
            )
            return Unit
        }
        composer.skipToGroupEnd()
        return Unit
    }
}
