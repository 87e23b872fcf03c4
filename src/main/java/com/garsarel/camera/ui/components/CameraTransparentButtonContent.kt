package com.garsarel.camera.ui.components

import androidx.compose.foundation.layout.t
import androidx.compose.material3.l0

import unnamed.avb
import unnamed.ka7
import unnamed.mn4
import unnamed.um1

/**
 * Icon content of the transparent camera button, described by its text.
 */
internal class CameraTransparentButtonContent(
    private val drawableRes: Int,
    private val text: avb,
) : (um1, Int) -> Unit {
    override fun invoke(composer: um1, changedFlags: Int) {
        // Keeps the previous icon when the flags show no change and the composer can skip.
        if ((changedFlags and 0xB) == 2 && (composer as androidx.compose.runtime.d).C()) {
            (composer as androidx.compose.runtime.d).S()
        } else {
            // Draws the drawable at size 24, with the resolved text as its description.
            l0.b(
                mn4.b0(drawableRes, composer),
                text.a(composer, 8),
                t.n(ka7.a, 24f),
                0L,
                composer,
                392,
                8,
            )
        }
    }
}
