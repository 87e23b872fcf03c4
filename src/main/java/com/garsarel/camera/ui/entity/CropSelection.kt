package com.garsarel.camera.ui.entity

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/**
 * What the learner has dragged each edge of the crop selection by, in pixels, from its initial
 * bounds.
 */
internal data class CropSelection(
    val left: Float = 0f,
    val top: Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f,
) {
    /**
     * The selection after a drag of [dragAmount] on [anchor] (null: nothing moves). Each moved
     * edge stays inside the container of [maxSize] and keeps the selection at least [minSize]
     * wide and high.
     */
    fun withDrag(anchor: CropAnchor?, dragAmount: Offset, bounds: Rect, maxSize: Size, minSize: Float): CropSelection {
        val moveLeft = anchor == CropAnchor.LEFT || anchor == CropAnchor.TOP_LEFT || anchor == CropAnchor.BOTTOM_LEFT
        val moveRight = anchor == CropAnchor.RIGHT || anchor == CropAnchor.TOP_RIGHT || anchor == CropAnchor.BOTTOM_RIGHT
        val moveTop = anchor == CropAnchor.TOP || anchor == CropAnchor.TOP_LEFT || anchor == CropAnchor.TOP_RIGHT
        val moveBottom = anchor == CropAnchor.BOTTOM || anchor == CropAnchor.BOTTOM_LEFT || anchor == CropAnchor.BOTTOM_RIGHT
        return copy(
            left = if (moveLeft) left + CropAdditionAddLeft(bounds.right, bounds.left, minSize, dragAmount)() else left,
            right = if (moveRight) right + CropAdditionAddRight(bounds.left, bounds.right, minSize, maxSize.width, dragAmount)() else right,
            top = if (moveTop) top + CropAdditionAddTop(bounds.bottom, bounds.top, minSize, dragAmount)() else top,
            bottom = if (moveBottom) bottom + CropAdditionAddBottom(bounds.top, bounds.bottom, minSize, maxSize.height, dragAmount)() else bottom,
        )
    }
}
