/*
 * Checks how far each crop-box edge moves for a drag: it follows the drag, but stops at the photo
 * border and where the box would become narrower or shorter than 50.
 */
package com.garsarel.camera.ui.entity

import androidx.compose.ui.geometry.Offset
import org.junit.Assert.assertEquals
import org.junit.Test

/** Dragging an edge of the crop box over a 400 x 400 photo whose box is 100..300 each way (min 50). */
class CropAdditionTest {

    private fun left(dx: Float) = CropAdditionAddLeft(300f, 100f, 50f, Offset(dx, 0f))()
    private fun right(dx: Float) = CropAdditionAddRight(100f, 300f, 50f, 400f, Offset(dx, 0f))()
    private fun top(dy: Float) = CropAdditionAddTop(300f, 100f, 50f, Offset(0f, dy))()
    private fun bottom(dy: Float) = CropAdditionAddBottom(100f, 300f, 50f, 400f, Offset(0f, dy))()

    @Test
    fun edgesFollowTheDragInsideTheLimits() {
        assertEquals(listOf(-30f, 40f, 20f, -60f), listOf(left(-30f), right(40f), top(20f), bottom(-60f)))
    }

    @Test
    fun edgesStopAtThePhotoBorder() {
        // The left edge at 100 can move at most -100 to reach 0; the right edge at 300 can move at
        // most +100 to reach 400.
        assertEquals(listOf(-100f, 100f, -100f, 100f), listOf(left(-500f), right(500f), top(-500f), bottom(500f)))
    }

    @Test
    fun edgesStopWhereTheBoxWouldGetSmallerThanTheMinimum() {
        // With the edges at 100 and 300 and a minimum of 50, either edge can move at most 300 -
        // 100 - 50 = 150 inward.
        assertEquals(listOf(150f, -150f, 150f, -150f), listOf(left(500f), right(-500f), top(500f), bottom(-500f)))
    }
}
