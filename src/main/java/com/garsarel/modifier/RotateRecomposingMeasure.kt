/*
 * Places a measured child so it is centered in an area whose width and height are swapped.
 */
package com.garsarel.modifier

import androidx.compose.ui.layout.Placeable

internal class RotateRecomposingMeasure(private val placeable: Placeable) : (Placeable.PlacementScope.() -> Unit) {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // Width 200 and height 100 give x = -50 and y = 50.
            val x = -(placeable.width / 2 - placeable.height / 2)
            val y = -(placeable.height / 2 - placeable.width / 2)
            placeable.place(x, y, 0f)
        }
    }
}
