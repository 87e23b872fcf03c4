package com.garsarel.camera.ui.components

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.d
import com.garsarel.camera.ui.entity.CameraHighlightState
import androidx.compose.runtime.Composer
import unnamed.ComposerCompanion

/**
 * Shows CameraHighlightSelector with a highlight state kept across passes instead of rebuilt each
 * time.
 */
internal object CameraHighlightSelectorLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed and 0b1011) != 2 || !(composer as d).C())) {
            val modifier: FillElement = t.c
            val composerImpl = composer as d
            composerImpl.Y(1122459269)
            // Reuse the remembered highlight state, creating it on first composition
            var remembered = composerImpl.N()
            if (remembered == ComposerCompanion.EMPTY) {
                // Created with default values only when the slot is empty; later passes hand this
                // same instance to the selector.
                remembered = CameraHighlightState()
                composerImpl.j0(remembered)
            }
            // A slot holding another type makes this cast throw ClassCastException.
            val highlightState = remembered as CameraHighlightState
            composerImpl.u(false)
            CameraHighlightSelector(
                modifier = modifier,
                0f,
                highlightState = highlightState,
                composer = composerImpl,
                changed = 518,
                mask0 = 2,
            )
            return Unit
        }
        (composer as d).S()
        return Unit
    }
}
