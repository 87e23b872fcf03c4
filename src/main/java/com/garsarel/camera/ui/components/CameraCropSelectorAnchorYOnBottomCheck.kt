/*
 * Reports whether the touch y coordinate lies inside the bottom edge's grab range, with both ends
 * of the range included.
 */
package com.garsarel.camera.ui.components

import androidx.compose.ui.geometry.Offset

internal class CameraCropSelectorAnchorYOnBottomCheck(
    private val bottomSideTouchArea: ClosedFloatingPointRange<Float>,
    private val position: Offset
) : () -> Boolean {
    override fun invoke(): Boolean {
        return position.y in bottomSideTouchArea
    }
}
