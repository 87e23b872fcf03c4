/*
 * Clamps a horizontal drag offset for the left edge of a crop rectangle.
 */
package com.garsarel.camera.ui.entity

import androidx.compose.ui.geometry.Offset
import kotlin.math.max
import kotlin.math.min

internal class CropAdditionAddLeft(private val right: Float,
                                   private val left: Float,
                                   private val minDimension: Float,
                                   private val offset: Offset)
    : Function0<Float>
{
    /**
     * The result stays between -left, which stops the edge at 0, and right - left - minDimension.
     * With left=50, right=300, minDimension=50, an x of -80 gives -50.
     */
    override operator fun invoke(): Float = min(right - left - minDimension, max(0 - left, offset.x))
}
