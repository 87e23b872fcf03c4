/*
 * Takes one-third of the touch area size, which is how far each band reaches outside the box;
 * together with the inner part it spans the whole size.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.FloatState

internal class CameraCropSelectorOuterTouchAreaSize(
    private val touchAreaSizeDelegate: FloatState
) : () -> Float {
    override fun invoke(): Float {
        return touchAreaSizeDelegate.floatValue * 0.33333334f
    }
}
