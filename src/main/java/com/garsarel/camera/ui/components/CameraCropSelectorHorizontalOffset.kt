/*
 * Gives the horizontal margin that centres the initial crop box, |cropWidth/2 − containerWidth/2|.
 * For example, container 1000 and crop 600 give |300 − 500| = 200.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import kotlin.math.abs

internal class CameraCropSelectorHorizontalOffset(
    private val initialCropSizeDelegate: State<Size>,
    private val maxContainerSizeDelegate: MutableState<Size>
) : () -> Float {
    override fun invoke(): Float {
        return abs((initialCropSizeDelegate.value.width / 2) - maxContainerSizeDelegate.value.center.x)
    }
}
