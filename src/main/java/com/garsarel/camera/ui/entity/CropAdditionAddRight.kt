/*
 * Clamps a horizontal drag offset for the right edge of a crop rectangle.
 */
package com.garsarel.camera.ui.entity

import androidx.compose.ui.geometry.Offset
import kotlin.math.max
import kotlin.math.min

internal class CropAdditionAddRight(private val left: Float,
                                    private val right: Float,
                                    private val minDimension: Float,
                                    private val width: Float,
                                    private val offset: Offset)
    : Function0<Float>
{
    /**
     * The result is capped at width - right and floored so the crop stays minDimension wide. With
     * left=0, right=300, width=400, minDimension=50, an x of 200 gives 100.
     */
    override operator fun invoke(): Float = max(left - right + minDimension, min(width - right, offset.x))
}
