/*
 * Places the initial crop box centred horizontally by the offset and pulled in by the handle
 * radius on both sides, with its bottom edge one radius above the container's vertical centre. For
 * example, offset 200, width 600, radius 10, centre y 1000 and height 450 give left 210, right
 * 790, top 540 and bottom 990.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

internal class CameraCropSelectorInitialBounds(
    private val horizontalOffsetDelegate: State<Float>,
    private val ballHandleRadiusPxDelegate: FloatState,
    private val initialCropSizeDelegate: State<Size>,
    private val maxContainerSizeDelegate: MutableState<Size>
) : () -> Rect {
    override fun invoke(): Rect {
        val left = horizontalOffsetDelegate.value + ballHandleRadiusPxDelegate.floatValue
        val right = (horizontalOffsetDelegate.value + initialCropSizeDelegate.value.width) - ballHandleRadiusPxDelegate.floatValue
        val top = (maxContainerSizeDelegate.value.center.y - initialCropSizeDelegate.value.height) - ballHandleRadiusPxDelegate.floatValue
        return Rect(left, top, right, (maxContainerSizeDelegate.value.center.y - ballHandleRadiusPxDelegate.floatValue))
    }
}
