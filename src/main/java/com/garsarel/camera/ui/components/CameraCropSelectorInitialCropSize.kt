/*
 * Picks the starting crop size for a width/height aspectRatio, using at most half the container
 * height. If full width would be taller than that half, the height becomes 75% of the half and the
 * width follows the ratio; otherwise full width is used. In a 1000×2000 container, ratio 0.5 gives
 * 375×750 and ratio 2 gives 1000×500.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

internal class CameraCropSelectorInitialCropSize(
    private val aspectRatio: Float,
    private val maxContainerSizeDelegate: MutableState<Size>
) : () -> Size {
    override fun invoke(): Size {
        val maxAllowedWidth = maxContainerSizeDelegate.value.width
        val maxHeight = maxContainerSizeDelegate.value.height / 2
        val ratio = aspectRatio
        val heightIfFullWidth = maxAllowedWidth / ratio
        val maxDrawingWidth: Float
        val maxDrawingHeight: Float
        if (heightIfFullWidth > maxHeight) {
            maxDrawingHeight = maxHeight * 0.75f
            maxDrawingWidth = ratio * maxDrawingHeight
        } else {
            maxDrawingWidth = maxAllowedWidth
            maxDrawingHeight = heightIfFullWidth
        }

        return Size(maxDrawingWidth, maxDrawingHeight)
    }
}
