/*
 * Turns one drag event into an updated crop adjustment. It finds which edge or corner of the
 * current bounds the finger is on, then passes that anchor, the drag delta, the bounds, the
 * container size and the minimum size to CropSelection.withDrag and stores the result. Each edge's
 * grab band reaches touchOutside beyond the edge and touchInside into the box.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import com.garsarel.camera.ui.entity.CropAnchor
import com.garsarel.camera.ui.entity.CropSelection

internal class CameraCropSelectorDragHandler(
    private val additionDelegate: MutableState<CropSelection>,
    private val boundsDelegate: State<Rect>,
    private val outerTouchAreaSizeDelegate: State<Float>,
    private val innerTouchAreaSizeDelegate: State<Float>,
    private val maxContainerSizeDelegate: MutableState<Size>,
    private val minSizeDelegate: FloatState
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // Consuming the change marks it as handled, so other pointer handlers see it as already
        // used.
        change.consume()
        val selection = additionDelegate.value
        val bounds = boundsDelegate.value
        val touchOutside = outerTouchAreaSizeDelegate.value
        val touchInside = innerTouchAreaSizeDelegate.value
        // For example, left 100, outside 10 and inside 20 give the band 90..120. The right and
        // bottom bands mirror this and reach outward past the larger coordinate.
        val leftSideTouchArea = (bounds.left - touchOutside)..(bounds.left + touchInside)
        val topSideTouchArea = (bounds.top - touchOutside)..(bounds.top + touchInside)
        val rightSideTouchArea = (bounds.right - touchInside)..(bounds.right + touchOutside)
        val bottomSideTouchArea = (bounds.bottom - touchInside)..(bounds.bottom + touchOutside)
        val position = change.position
        // A lazy delegate runs its check only when a when-branch first reads it, and the result is
        // then reused.
        val xOnLeft by lazy(CameraCropSelectorAnchorXOnLeftCheck(leftSideTouchArea, position))
        val xOnRight by lazy(CameraCropSelectorAnchorXOnRightCheck(rightSideTouchArea, position))
        val yOnTop by lazy(CameraCropSelectorAnchorYOnTopCheck(topSideTouchArea, position))
        val yOnBottom by lazy(CameraCropSelectorAnchorYOnBottomCheck(bottomSideTouchArea, position))
        // Branches are tried in order, so corners win over single edges. Where bands overlap on a
        // small box, left wins over right and top wins over bottom. A position in no band gives
        // null.
        val anchorAtPoint = when {
            xOnLeft && yOnTop -> CropAnchor.TOP_LEFT
            xOnLeft && yOnBottom -> CropAnchor.BOTTOM_LEFT
            xOnRight && yOnTop -> CropAnchor.TOP_RIGHT
            xOnRight && yOnBottom -> CropAnchor.BOTTOM_RIGHT
            xOnLeft -> CropAnchor.LEFT
            xOnRight -> CropAnchor.RIGHT
            yOnTop -> CropAnchor.TOP
            yOnBottom -> CropAnchor.BOTTOM
            else -> null
        }
        additionDelegate.value = selection.withDrag(
            anchorAtPoint,
            dragAmount,
            boundsDelegate.value,
            maxContainerSizeDelegate.value,
            minSizeDelegate.floatValue
        )
    }
}
