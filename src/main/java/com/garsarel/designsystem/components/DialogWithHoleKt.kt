package com.garsarel.designsystem.components

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.garsarel.designsystem.theme.GarsarelTheme
import com.garsarel.designsystem.theme.White
import com.garsarel.designsystem.type.DialogHolePointerDirection
import com.garsarel.modifier.clickableWithoutRipple
import com.garsarel.modifier.preventClickThrough
import com.garsarel.modifier.thenIf

/**
 * A dimmed overlay with a hole at the specified position and size, and a dialog placed relative to the hole.
 *
 * @param modifier The modifier to be applied to the dialog.
 * @param visible `true` if the dialog is shown, or `false` otherwise.
 * @param holeCenter The center position of the hole, in pixels.
 * @param holeRadius The radius of the hole.
 * @param direction The direction in which the indicator points.
 * @param dialogCornerRadius The corner radius of the dialog. 0 means no rounded corners.
 * @param holeAddedOffset The offset to be added to the hole position.
 * @param dialogAddedOffset The offset to be added to the dialog position. This moves the dialog and its indicator, but not the hole.
 * @param maxDialogWidth The maximum width of the dialog.
 * @param dialogHorizontalBias The horizontal bias of the dialog within its parent, in the range `[0,1]`
 * @param adjustToBounds `true` if the size of the hole needs to be reduced so that it stays within the bounds of the screen, or `false` to keep it the same.
 * @param dismissOnClickOutside `true` if the dialog can be dismissed by clicking outside of it, or `false` otherwise.
 * @param contentPadding The padding that is applied to the dialog to position the content inside.
 * @param onDismiss The callback to be triggered when the dialog is dismissed.
 * @param content The composable function that renders the content of the dialog.
 */
@Composable
fun DialogWithHole(
    modifier: Modifier = Modifier,
    visible: Boolean,
    holeCenter: Offset,
    holeRadius: Dp,
    direction: DialogHolePointerDirection = DialogHolePointerDirection.TopToBottom,
    dialogCornerRadius: Dp = 15.dp,
    holeAddedOffset: DpOffset = DpOffset.Zero,
    dialogAddedOffset: DpOffset = DpOffset.Zero,
    maxDialogWidth: Dp = Dp.Unspecified,
    dialogHorizontalBias: Float = 0.0f,
    adjustToBounds: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(25.dp, 15.dp),
    onDismiss: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    val localView = LocalView.current
    val density = LocalDensity.current

    var viewSize by remember(localView) { mutableStateOf(IntSize(localView.width, localView.height)) }
    DisposableEffect(localView) {
        viewSize = IntSize(localView.width, localView.height)
        val listener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            viewSize = IntSize(v.width, v.height)
        }
        localView.addOnLayoutChangeListener(listener)
        onDispose { localView.removeOnLayoutChangeListener(listener) }
    }

    val screenSize by remember(localView) {
        derivedStateOf { Rect(0f, 0f, viewSize.width.toFloat(), viewSize.height.toFloat()) }
    }

    // Hole center in pixels, or a sentinel value when it lies outside of the screen
    val holeCenterNormalized by remember(holeCenter, holeAddedOffset, density) {
        derivedStateOf {
            // The on-screen test uses the raw holeCenter, before holeAddedOffset is added, so the
            // offset can move the hole past an edge. Rect.contains includes the left and top edges
            // but excludes the right and bottom. Offset.Infinite is kept as its own sentinel, and
            // any other off-screen center becomes Offset.Zero, which later code treats as "no
            // hole".
            if (screenSize.contains(holeCenter)) {
                holeCenter + with(density) { Offset(holeAddedOffset.x.toPx(), holeAddedOffset.y.toPx()) }
            } else if (holeCenter == Offset.Infinite) {
                Offset.Infinite
            } else {
                Offset.Zero
            }
        }
    }

    // Hole radius in pixels, shrunk to the distance to the screen edges when adjusting to bounds
    val holeRadiusNormalized by remember(adjustToBounds, holeRadius, density) {
        derivedStateOf {
            // The radius is clamped to the nearest screen edge. For example, a center at (30px,
            // 200px) with a 60px radius gives min(60, 30, 200, …) = 30px. Both sentinels get
            // radius 0, and so does a hole whose offset center lands exactly on the origin.
            if (adjustToBounds && holeCenterNormalized != Offset.Zero && holeCenterNormalized != Offset.Infinite) {
                minOf(
                    with(density) { holeRadius.toPx() },
                    holeCenterNormalized.x - screenSize.left,
                    holeCenterNormalized.y - screenSize.top,
                    screenSize.right - holeCenterNormalized.x,
                    screenSize.bottom - holeCenterNormalized.y,
                )
            } else if (holeCenterNormalized != Offset.Zero && holeCenterNormalized != Offset.Infinite) {
                with(density) { holeRadius.toPx() }
            } else {
                0f
            }
        }
    }

    // Only density is a key because holeCenterNormalized is a state read inside derivedStateOf, so
    // its changes are tracked without a key.
    val holeCenterDp by remember(density) {
        derivedStateOf {
            with(density) { DpOffset(holeCenterNormalized.x.toDp(), holeCenterNormalized.y.toDp()) }
        }
    }

    // Only density is a key because holeRadiusNormalized is a state read inside derivedStateOf, so
    // its changes are tracked without a key.
    val holeRadiusDp by remember(density) {
        derivedStateOf { with(density) { holeRadiusNormalized.toDp() } }
    }

    AnimatedVisibility(visible = visible, modifier = modifier) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (backgroundRef, dummyRef, dialogRef, indicatorRef) = createRefs()

            // Dimmed background with the hole drawn over it
            Canvas(
                modifier = Modifier
                    .constrainAs(backgroundRef) {
                        // The Canvas spans the whole layout, so its click modifier covers every
                        // tap outside the dialog. The tap either calls onDismiss or is swallowed
                        // so the content underneath does not get it.
                        linkTo(parent.start, parent.top, parent.end, parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .thenIf(dismissOnClickOutside) { it.clickableWithoutRipple(onDismiss) }
                    .thenIf(!dismissOnClickOutside) { it.preventClickThrough() },
            ) {
                drawRect(color = Color.Black.copy(alpha = 0.6f))
                // Only Offset.Zero skips drawing. For Offset.Infinite the radius is already 0.
                if (holeCenterNormalized != Offset.Zero) {
                    drawCircle(
                        color = Color.White,
                        radius = holeRadiusNormalized,
                        center = holeCenterNormalized,
                        blendMode = BlendMode.Overlay,
                    )
                }
            }

            // Invisible box covering the hole, used as the anchor for the indicator
            Box(
                modifier = Modifier
                    .size(holeRadiusDp * 2)
                    .constrainAs(dummyRef) {
                        // With both biases at 0, the box's top-left sits at the margins, which are
                        // the center minus the radius. Since the box is 2 × radius wide, its
                        // center is the hole center. For example, a center of (40dp, 100dp) with a
                        // 15dp radius gives margins of 25dp and 85dp and a 30dp box.
                        linkTo(
                            start = parent.start,
                            top = parent.top,
                            end = parent.end,
                            bottom = parent.bottom,
                            startMargin = holeCenterDp.x - holeRadiusDp,
                            topMargin = holeCenterDp.y - holeRadiusDp,
                            horizontalBias = 0f,
                            verticalBias = 0f,
                        )
                    },
            )

            // The dialog itself
            Box(
                modifier = Modifier
                    .constrainAs(dialogRef) {
                        linkTo(start = parent.start, end = parent.end, bias = dialogHorizontalBias)
                        // The dialog is chained to the indicator, not the hole, so moving the
                        // indicator with dialogAddedOffset moves the dialog too. A bias of 1.0 or
                        // 0.0 pushes the dialog against the indicator.
                        when (direction) {
                            DialogHolePointerDirection.TopToBottom ->
                                linkTo(top = parent.top, bottom = indicatorRef.top, bias = 1.0f)

                            DialogHolePointerDirection.BottomToTop ->
                                linkTo(top = indicatorRef.bottom, bottom = parent.bottom, bias = 0.0f)
                        }
                        // With no max width, the dialog fills the space between the parent edges.
                        // Otherwise maxDialogWidth is only a preferred width.
                        width = if (maxDialogWidth != Dp.Unspecified) {
                            Dimension.preferredValue(maxDialogWidth)
                        } else {
                            Dimension.fillToConstraints
                        }
                    }
                    .padding(start = 15.dp, end = 25.dp),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(White, RoundedCornerShape(dialogCornerRadius))
                        .padding(contentPadding),
                    content = content,
                )
            }

            // Triangle indicator pointing to the hole
            TriangleIndicator(
                modifier = Modifier.constrainAs(indicatorRef) {
                    // The indicator is centered on the hole anchor and shifted sideways by
                    // dialogAddedOffset.x. The hole itself never reads dialogAddedOffset.
                    linkTo(
                        start = dummyRef.start,
                        end = dummyRef.end,
                        startMargin = dialogAddedOffset.x,
                        bias = 0.5f,
                    )
                    when (direction) {
                        // TopToBottom puts the indicator and dialog above the hole. BottomToTop
                        // puts them below it.
                        DialogHolePointerDirection.TopToBottom ->
                            bottom.linkTo(dummyRef.top, margin = dialogAddedOffset.y)

                        DialogHolePointerDirection.BottomToTop ->
                            top.linkTo(dummyRef.bottom, margin = dialogAddedOffset.y)
                    }
                },
                direction = direction,
            )
        }
    }
}

@Preview
@Composable
private fun DisplayContentPreview() {
    // The center is 10dp from the edges with a 20dp radius and no adjustment, so the hole is cut
    // off by the screen edges.
    val center = with(LocalDensity.current) { Offset(10.dp.toPx(), 10.dp.toPx()) }
    GarsarelTheme {
        DialogWithHole(
            visible = true,
            holeCenter = center,
            holeRadius = 20.dp,
            adjustToBounds = false,
            content = {},
        )
    }
}

@Preview
@Composable
private fun DisplayHoleAtCenter() {
    // These are raw pixels that are not converted through density, so the hole's placement varies
    // with the preview's density.
    val center = Offset(504f, 1620f)
    GarsarelTheme {
        DialogWithHole(
            visible = true,
            holeCenter = center,
            holeRadius = 20.dp,
            content = {},
        )
    }
}

@Preview
@Composable
private fun DisplayHoleNotAdjustedToBounds() {
    val center = with(LocalDensity.current) { Offset(5.dp.toPx(), 5.dp.toPx()) }
    GarsarelTheme {
        DialogWithHole(
            visible = true,
            holeCenter = center,
            holeRadius = 20.dp,
            adjustToBounds = false,
            content = {},
        )
    }
}

@Preview
@Composable
private fun DisplayHoleResizedToAdjustToBounds() {
    // The center is 15dp from the edges with a 30dp radius, so the radius is clamped to 15dp.
    val center = with(LocalDensity.current) { Offset(15.dp.toPx(), 15.dp.toPx()) }
    GarsarelTheme {
        DialogWithHole(
            visible = true,
            holeCenter = center,
            holeRadius = 30.dp,
            content = {},
        )
    }
}

/**
 * Triangular indicator pointing to the hole.
 *
 * @param modifier The modifier to be applied to the indicator.
 * @param direction The direction in which the indicator points.
 */
@Composable
internal fun TriangleIndicator(modifier: Modifier = Modifier, direction: DialogHolePointerDirection) {
    Canvas(
        modifier = modifier
            .size(width = 20.dp, height = 10.dp)
            .rotate(
                when (direction) {
                    DialogHolePointerDirection.TopToBottom -> 0f
                    // The path is drawn pointing down. Rotating it 180° makes it point up, toward
                    // a hole that lies above it.
                    DialogHolePointerDirection.BottomToTop -> 180f
                },
            ),
    ) {
        val bounds = Rect(Offset.Zero, size)
        val path = Path()
        val topRight = Offset(bounds.right, bounds.top)
        // The base runs along the top edge and the apex is at the bottom center. The path is never
        // closed explicitly, and the fill closes it.
        path.moveTo(topRight.x, topRight.y)
        val bottomCenter = bounds.bottomCenter
        path.lineTo(bottomCenter.x, bottomCenter.y)
        val topLeft = bounds.topLeft
        path.lineTo(topLeft.x, topLeft.y)

        // Rounded corners come from the path effect of the paint
        drawIntoCanvas { canvas ->
            canvas.drawOutline(
                outline = Outline.Generic(path),
                paint = Paint().apply {
                    color = White
                    // The 4dp corner effect rounds the three joins of the triangle.
                    pathEffect = PathEffect.cornerPathEffect(4.dp.toPx())
                },
            )
        }
    }
}
