/*
 * Clamps a vertical drag offset for the top edge of a crop rectangle.
 */
package com.garsarel.camera.ui.entity

import androidx.compose.ui.geometry.Offset
import kotlin.math.max
import kotlin.math.min

internal class CropAdditionAddTop(private val bottom: Float,
                                  private val top: Float,
                                  private val minDimension: Float,
                                  private val offset: Offset)
    : Function0<Float>
{
    /**
     * The result stays between -top, which stops the edge at 0, and bottom - top - minDimension.
     * With top=40, bottom=300, minDimension=50, an x of -100 gives -40.
     */
    override operator fun invoke(): Float = min(bottom - top - minDimension, max(0 - top, offset.y))
}
