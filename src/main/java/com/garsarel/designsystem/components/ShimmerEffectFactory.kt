/*
 * Provides a modifier that paints a diagonal gradient band sliding left to right across the
 * element it decorates. The element's measured size, stored in state after layout, feeds both the
 * animation range and the gradient's extent.
 */
package com.garsarel.designsystem.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

@Composable
fun Modifier.shimmerEffect(): Modifier = composed {
    // composed gives each modified element its own size; it stays zero until the first layout
    // pass, so the band does not move before then.
    var size by remember { mutableStateOf(IntSize.Zero) }

    val transition = rememberInfiniteTransition("shimmerTransition")
    // The offset runs from minus two widths to plus two widths every 2000 ms and restarts; for a
    // 300 px wide element that is -600 to 600, so the 300 px band starts and ends outside the
    // element.
    val startOffsetX = transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(2000)
        ), label = "shimmerAnimation"
    )

    // Gradient band sweeping horizontally across the measured width
    this.background(
        brush = Brush.linearGradient(
            colors = listOf(
                Color(0x92B8B5B5),
                Color(0xFFB8B5BB),
                Color(0x92B8B5B5)
            ),
            start = Offset(startOffsetX.value, 0f),
            end = Offset(startOffsetX.value + size.width, size.height.toFloat())
        )
    )
        .onGloballyPositioned {
            // Writing the new size triggers recomposition, which updates the animation range and
            // the gradient end.
            size = it.size
        }
}
