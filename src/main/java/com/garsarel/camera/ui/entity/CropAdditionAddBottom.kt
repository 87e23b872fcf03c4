/*
 * Clamps a vertical drag offset for the bottom edge of a crop rectangle.
 */
package com.garsarel.camera.ui.entity

import androidx.compose.ui.geometry.Offset
import kotlin.math.max
import kotlin.math.min

internal class CropAdditionAddBottom(private val top: Float,
                                     private val bottom: Float,
                                     private val minDimension: Float,
                                     private val height: Float,
                                     private val offset: Offset)
    : Function0<Float>
{
    /**
     * The result is bounded by the room below (height - bottom) and by a minimum height. With
     * top=100, bottom=400, minDimension=50, a y of -400 gives -250, leaving bottom at 150.
     */
    override operator fun invoke(): Float = max(top - bottom + minDimension, min(height - bottom, offset.y))
}
