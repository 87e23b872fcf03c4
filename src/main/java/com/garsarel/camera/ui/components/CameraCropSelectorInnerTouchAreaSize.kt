/*
 * Takes two-thirds of the touch area size, which is how far each edge's grab band reaches into the
 * crop box.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.FloatState

internal class CameraCropSelectorInnerTouchAreaSize(
    private val touchAreaSizeDelegate: FloatState
) : () -> Float {
    override fun invoke(): Float {
        return touchAreaSizeDelegate.floatValue * 0.6666667f
    }
}
