/*
 * Draws a camera highlight frame as white corner brackets around a translucent inset panel, sized
 * from the measured canvas and an aspect ratio. The measured canvas size feeds a chain of derived
 * values: the initial crop size, then its horizontal offset, then the crop bounds. The bounds also
 * read the horizontal and vertical progress of the given CameraHighlightState. The draw block
 * reads the bounds, so progress changes move the frame between the full crop and the container
 * center. Two previews show a static frame and one toggled by clicks through animateIn and
 * animateOut.
 */
package com.garsarel.camera.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.garsarel.camera.ui.entity.CameraHighlightState
import com.garsarel.designsystem.theme.AppTheme
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun CameraHighlightSelector(
    modifier: Modifier,
    aspectRatio: Float = 1f,
    state: CameraHighlightState
) {
    // Starts at Size.Zero, so until the canvas is first positioned every derived value below is
    // zero and the frame collapses at the origin.
    var maxContainerSize by remember { mutableStateOf(Size.Zero) }

    /**
     * The initial size of the crop area, recalculated when the container size or the aspect
     * ratio changes.
     */
    val initialCropSize by remember(aspectRatio, maxContainerSize) {
        derivedStateOf {
            val width = maxContainerSize.width
            // The crop may use only the upper half of the container height. For 1080 by 1920 with
            // ratio 1, height is 960 and scaledHeight 1080, so the crop becomes 720 by 720. With
            // ratio 2, scaledHeight is 540 and the crop is 1080 by 540.
            val height = maxContainerSize.height / 2
            val scaledHeight = width / aspectRatio
            // When a full-width crop would be too tall, the height drops to three quarters of the
            // half-height and the width follows from the ratio.
            if (scaledHeight > height) {
                val croppedHeight = height * .75f
                Size(aspectRatio * croppedHeight, croppedHeight)
            } else {
                Size(width, scaledHeight)
            }
        }
    }

    /**
     * The horizontal offset that places the crop area at the container's horizontal center.
     */
    val horizontalOffset by remember(initialCropSize, maxContainerSize) {
        derivedStateOf {
            val offsetX =
                abs((initialCropSize.width / 2) - (maxContainerSize.center.x))
            offsetX
        }
    }

    /**
     * Computes crop area left, right, top and bottom bounds, pulled towards the container
     * center as the state's progress values go down.
     */
    val bounds by remember(
        state,
        maxContainerSize,
        horizontalOffset,
        initialCropSize
    ) {
        derivedStateOf {
            val center = maxContainerSize.center

            val left = horizontalOffset
            val right = horizontalOffset + initialCropSize.width
            // The crop sits above the vertical center: its bottom edge is the center line and its
            // top is one crop height higher.
            val top = maxContainerSize.center.y - initialCropSize.height
            val bottom = maxContainerSize.center.y

            // These values are read inside derivedStateOf, so the bounds follow them when they are
            // snapshot state. At progress 0, both edges of that axis meet at the center.
            val horizontalProgress = state.horizontalProgress.value
            val verticalProgress = state.verticalProgress.value

            // Each edge moves linearly between the crop edge (progress 1) and the center (progress
            // 0). For left 180 at horizontal progress 0.5: 0.5 * (540 - 180) + 180 = 360.
            Rect(
                left = (1f - horizontalProgress) * (center.x - left) + left,
                top = (1f - verticalProgress) * (center.y - top) + top,
                right = (1f - horizontalProgress) * (center.x - right) + right,
                bottom = (1f - verticalProgress) * (center.y - bottom) + bottom
            )
        }
    }

    // These are remembered and never reassigned here, and they are raw pixels rather than dp. The
    // outer frame lies on the crop edge, and the inner panel is inset 12 px with a smaller radius.
    val outerOffset by remember { mutableFloatStateOf(0f) }
    val outerCornerRadius by remember { mutableStateOf(CornerRadius(24f)) }
    val innerOffset by remember { mutableFloatStateOf(12f) }
    val innerCornerRadius by remember { mutableStateOf(CornerRadius(12f)) }

    Box(modifier = modifier.fillMaxSize()) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { maxContainerSize = it.size.toSize() }
        ) {
            val rect = bounds

            // Cut-out that leaves only the corners of the outer frame visible
            val cornerCutout = Path().apply {
                // Together the two rectangles cover the crop except four 15 dp by 18 dp corner
                // zones.
                addRect(Rect(rect.left, 18.dp.toPx() + rect.top, rect.right, rect.bottom - 18.dp.toPx()))
                addRect(Rect(15.dp.toPx() + rect.left, rect.top, rect.right - 15.dp.toPx(), rect.bottom))
            }

            val outerPath = Path().apply {
                addRoundRect(
                    RoundRect(
                        left = outerOffset + rect.left,
                        top = outerOffset + rect.top,
                        right = rect.right - outerOffset,
                        bottom = rect.bottom - outerOffset,
                        topLeftCornerRadius = outerCornerRadius,
                        topRightCornerRadius = outerCornerRadius,
                        bottomRightCornerRadius = outerCornerRadius,
                        bottomLeftCornerRadius = outerCornerRadius
                    )
                )
            }
            // Difference clipping draws the 4 dp stroke only where it lies outside the cut-out,
            // which within the crop leaves just the four corner zones.
            clipPath(cornerCutout, clipOp = ClipOp.Difference) {
                drawPath(outerPath, color = Color.White, style = Stroke(width = 4.dp.toPx()))
            }

            val innerPath = Path().apply {
                addRoundRect(
                    RoundRect(
                        left = innerOffset + rect.left,
                        top = innerOffset + rect.top,
                        right = rect.right - innerOffset,
                        bottom = rect.bottom - innerOffset,
                        topLeftCornerRadius = innerCornerRadius,
                        topRightCornerRadius = innerCornerRadius,
                        bottomRightCornerRadius = innerCornerRadius,
                        bottomLeftCornerRadius = innerCornerRadius
                    )
                )
            }
            // The inner panel is filled rather than stroked, at 40% black in Overlay blend mode,
            // so it blends with what is already drawn beneath.
            drawPath(innerPath, color = Color.Black, alpha = 0.4f, blendMode = BlendMode.Overlay)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CameraHighlightSelectorPreview() {
    AppTheme {
        CameraHighlightSelector(
            modifier = Modifier,
            aspectRatio = 1f,
            state = CameraHighlightState()
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CameraHighlightSelectorPreviewAnimation() {

    // remember keeps one state instance across recompositions, shared by the click handler and the
    // selector.
    val animatable = remember { CameraHighlightState() }
    var completed by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    AppTheme {
        CameraHighlightSelector(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    // Each click launches a coroutine that runs animateIn or animateOut depending
                    // on completed. The flag flips only after that call returns.
                    scope.launch {
                        if (completed.not()) {
                            animatable.animateIn()
                        } else {
                            animatable.animateOut()
                        }
                        completed = !completed
                    }
                },
            state = animatable
        )
    }
}
