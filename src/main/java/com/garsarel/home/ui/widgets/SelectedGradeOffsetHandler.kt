/*
 * As a layout callback, records the selected item's y position within its parent layout into the
 * shared scroll target. Unselected items return early and write nothing.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

internal class SelectedGradeOffsetHandler(
    private val isSelected: Boolean,
    private val scrollToPosition: MutableState<Float>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        if (!isSelected) return

        // Without a parent layout, the offset falls back to 0f.
        val offset = layoutCoordinates.parentLayoutCoordinates
            ?.localPositionOf(layoutCoordinates, Offset.Zero)?.y ?: Offset.Zero.y

        scrollToPosition.value = offset
    }
}
