/*
 * Computes the on-screen crop rectangle by blending each edge between the container centre and
 * that edge's initial position plus the user's drag adjustment. The horizontal progress from
 * CameraCropState moves left and right, and the vertical progress moves top and bottom, so the two
 * axes can open at different rates.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import com.garsarel.camera.ui.entity.CameraCropState
import com.garsarel.camera.ui.entity.CropSelection

// Interpolates from the container centre towards the initial bounds plus the user's adjustment
internal class CameraCropSelectorBounds(
    private val state: CameraCropState,
    private val maxContainerSizeDelegate: MutableState<Size>,
    private val initialBoundsDelegate: State<Rect>,
    private val additionDelegate: MutableState<CropSelection>
) : () -> Rect {
    override fun invoke(): Rect {
        val center = maxContainerSizeDelegate.value.center
        val initialBounds = initialBoundsDelegate.value
        val addition = additionDelegate.value
        val horizontalProgress = state.horizontalProgress.value
        val verticalProgress = state.verticalProgress.value
        // At progress 0 the edge sits on the centre, and at 1 it sits at initialBounds.left +
        // addition.left. For example, centre x 500, initial left 100, addition 20 and progress 0.5
        // give 10 + 0.5 × 400 + 100 = 310, halfway between 500 and 120.
        val left = horizontalProgress * addition.left +
            ((1 - horizontalProgress) * (center.x - initialBounds.left) + initialBounds.left)
        val right = horizontalProgress * addition.right +
            ((1 - horizontalProgress) * (center.x - initialBounds.right) + initialBounds.right)
        val top = verticalProgress * addition.top +
            ((1 - verticalProgress) * (center.y - initialBounds.top) + initialBounds.top)
        val bottom = verticalProgress * addition.bottom +
            ((1 - verticalProgress) * (center.y - initialBounds.bottom) + initialBounds.bottom)
        return Rect(left, top, right, bottom)
    }
}
