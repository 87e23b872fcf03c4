/*
 * Emits the button's icon through l0.b, passing the result of mn4.b0 for drawableRes, the string
 * from text.a, and t.n applied to Modifier with 24f.
 */
package com.garsarel.camera.ui.components

import androidx.compose.foundation.layout.t
import androidx.compose.material3.l0

import unnamed.avb
import androidx.compose.ui.Modifier
import unnamed.mn4
import androidx.compose.runtime.Composer

/**
 * Icon content of the transparent camera button, described by its text.
 */
internal class CameraTransparentButtonContent(
    private val drawableRes: Int,
    private val text: avb,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skips the body only when the masked flags equal 2 and the composer is skipping; then
        // neither the resource nor the text is resolved.
        if ((changedFlags and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            l0.b(
                mn4.b0(drawableRes, composer),
                text.a(composer, 8),
                t.n(Modifier, 24f),
                0L,
                composer,
                392,
                8,
            )
        }
    }
}
