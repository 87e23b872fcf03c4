package com.garsarel.camera.ui.components

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.t
import com.garsarel.camera.ui.entity.CameraHighlightState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import unnamed.ComposerCompanion

/**
 * Shows CameraHighlightSelector with a highlight state kept across passes instead of rebuilt each
 * time.
 */
internal object CameraHighlightSelectorLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed and 0b1011) != 2 || !composer.skipping)) {
            val modifier: FillElement = t.c
            composer.startReplaceableGroup(1122459269)
            // Reuse the remembered highlight state, creating it on first composition
            var remembered = composer.rememberedValue()
            if (remembered == ComposerCompanion.EMPTY) {
                // Created with default values only when the slot is empty; later passes hand this
                // same instance to the selector.
                remembered = CameraHighlightState()
                composer.updateRememberedValue(remembered)
            }
            // A slot holding another type makes this cast throw ClassCastException.
            val highlightState = remembered as CameraHighlightState
            composer.endReplaceableGroup()
            // The selector is composable and this invoke is not: it runs as composable content in
            // the composer. aspectRatio is left at its default.
            val selector: @Composable () -> Unit = {
                CameraHighlightSelector(
                    modifier = modifier,
                    state = highlightState,
                )
            }
            @Suppress("UNCHECKED_CAST")
            (selector as (Composer, Int) -> Unit)(composer, 1)
            return Unit
        }
        composer.skipToGroupEnd()
        return Unit
    }
}
