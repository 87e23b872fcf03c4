/*
 * Draws the crop selector from the current bounds: a white circle at each corner, a white outline
 * stroked 3 dp wide, and two vertical and two horizontal guide lines that split the box into
 * thirds. Every position is read from boundsDelegate, so the drawing follows whatever rectangle
 * the bounds state holds.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class CameraCropSelectorOverlay(
    private val boundsDelegate: State<Rect>,
    private val ballHandleRadiusPxDelegate: FloatState
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val path = Path()
        path.addRect(boundsDelegate.value)

        // draw handles
        val color = Color.White
        // The circles are drawn before the outline, so the stroke paints over their centres. Their
        // radius is the same one CameraCropSelectorInitialBounds insets by, so a full-width box
        // with offset 0 and radius 10 puts the left handle at 0..20, inside the container.
        drawCircleAt(drawScope, color, ballHandleRadiusPxDelegate.floatValue, boundsDelegate.value.topLeft)
        drawCircleAt(drawScope, color, ballHandleRadiusPxDelegate.floatValue, Offset(boundsDelegate.value.right, boundsDelegate.value.top))
        drawCircleAt(drawScope, color, ballHandleRadiusPxDelegate.floatValue, Offset(boundsDelegate.value.left, boundsDelegate.value.bottom))
        drawCircleAt(drawScope, color, ballHandleRadiusPxDelegate.floatValue, Offset(boundsDelegate.value.right, boundsDelegate.value.bottom))

        // The same value 3 serves as the stroke width in dp and as the divisor for the guide line
        // spacing below.
        val dpValue = 3
        val stroke = with(drawScope) {
            dpValue.dp.toPx()
        }

        drawScope.drawPath(path, color, style = Stroke(width = stroke))

        // A width of 300 gives 100, so the vertical lines sit at left + 100 and left + 200, each
        // spanning top to bottom.
        val oneThirdWidth = boundsDelegate.value.width / dpValue
        val oneThirdHeight = boundsDelegate.value.height / dpValue
        drawGuideLine(drawScope, boundsDelegate.value.left + oneThirdWidth, boundsDelegate.value.top, boundsDelegate.value.bottom)
        drawGuideLine(drawScope, (oneThirdWidth * 2) + boundsDelegate.value.left, boundsDelegate.value.top, boundsDelegate.value.bottom)
        drawGuideLineHorizontal(drawScope, boundsDelegate.value.top + oneThirdHeight, boundsDelegate.value.left, boundsDelegate.value.right)
        drawGuideLineHorizontal(drawScope, (oneThirdHeight * 2) + boundsDelegate.value.top, boundsDelegate.value.left, boundsDelegate.value.right)
    }

    private fun drawCircleAt(drawScope: DrawScope, color: Color, radius: Float, center: Offset) {
        drawScope.drawCircle(color, radius, center)
    }
}
