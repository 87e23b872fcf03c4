/*
 * Records the container's laid-out size in pixels into the shared state that the initial size,
 * offset, bounds and drag code all read.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

internal class CameraCropSelectorMaxSizeCallback(
    private val maxContainerSizeDelegate: MutableState<Size>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        maxContainerSizeDelegate.value = coordinates.size.toSize()
    }
}
