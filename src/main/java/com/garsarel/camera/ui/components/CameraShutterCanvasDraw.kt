/*
 * Invoked with a t23 scope, it makes two r23.c calls in a fixed order, each with ih1.f and a
 * halved value passed through o0.
 */
package com.garsarel.camera.ui.components

import unnamed.a13
import unnamed.ih1
import unnamed.qpa
import unnamed.r23
import unnamed.t23
import unnamed.wka
import unnamed.yw3

/**
 * Draws the stacked ring and center-dot geometry of the shutter glyph.
 */
internal class CameraShutterCanvasDraw(
    private val size: wka,
) : (t23) -> Unit {
    override fun invoke(drawScope: t23) {
        // Fixed value: 66 / 2f gives 33f, paired with a qpa built from o0(5f).
        r23.c(
            drawScope,
            ih1.f,
            drawScope.o0(
                66 / 2f,
            ),
            0L,
            qpa(drawScope.o0(5f), 0f, 0, 0, 30),
            0,
            108,
        )
        // Casts size.value to a13 and halves its a field; a value of any other type throws
        // ClassCastException.
        r23.c(
            drawScope,
            ih1.f,
            drawScope.o0(
                (size.value as a13).a / 2f,
            ),
            0L,
            yw3.a,
            0,
            108,
        )
    }
}
