/*
 * Reports whether the touch y coordinate lies inside the top edge's grab range, with both ends of
 * the range included.
 */
package com.garsarel.camera.ui.components

import androidx.compose.ui.geometry.Offset

internal class CameraCropSelectorAnchorYOnTopCheck(
    private val topSideTouchArea: ClosedFloatingPointRange<Float>,
    private val position: Offset
) : () -> Boolean {
    override fun invoke(): Boolean {
        return position.y in topSideTouchArea
    }
}
