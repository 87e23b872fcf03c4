/*
 * Reports whether the touch x coordinate lies inside the right edge's grab range, with both ends
 * of the range included.
 */
package com.garsarel.camera.ui.components

import androidx.compose.ui.geometry.Offset

internal class CameraCropSelectorAnchorXOnRightCheck(
    private val rightSideTouchArea: ClosedFloatingPointRange<Float>,
    private val position: Offset
) : () -> Boolean {
    override fun invoke(): Boolean {
        return position.x in rightSideTouchArea
    }
}
