/*
 * Draws the dashboard's 56.dp top bar: a notifications bell with a count badge at the start, a
 * grade label with a drop-down arrow, and an empty trailing slot. One flag, hasScreenScrolledUp,
 * drives every visual change; it picks the bottom corner radius, the targets of two animated
 * gradient stops and the tint of icons and text. The gradient stops start from colour strings in
 * resources and fade to the theme's surfaceContainer colour when the flag turns true. Taps go
 * straight to the two callbacks, and the header holds no state besides its running colour
 * animations.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.graphics.toColorInt
import com.garsarel.R
import com.garsarel.designsystem.theme.AppTheme
import com.garsarel.designsystem.theme.GarsarelTheme

/**
 * Sticky header for Dashboard screen. When the screen is scrolled up, its colors
 * and bottom corners change.
 *
 * @param modifier [Modifier] for header element
 * @param hasScreenScrolledUp flag indicating if screen is scrolled up or not
 * @param gradeSelected grade selected
 * @param notificationsCount number of unread notifications
 * @param isDisabled if true, click is not handled
 * @param onNotificationsIconClick click listener for the notifications icon
 * @param onGradeSelectorClick click listener for a selector that handles grade choice.
 * Not an actual selector in this component
 */
@Composable
fun HomeScreenStickyHeader(
    modifier: Modifier = Modifier,
    hasScreenScrolledUp: Boolean,
    gradeSelected: String,
    notificationsCount: Int,
    isDisabled: Boolean = false,
    onNotificationsIconClick: () -> Unit,
    onGradeSelectorClick: () -> Unit
) {
    // The corners change at once, not animated: 20.dp while hasScreenScrolledUp is false and 0.dp
    // when it is true, while the colours below fade over time.
    val roundedCornerShapeSize = if (hasScreenScrolledUp) 0.dp else 20.dp

    // The gradient colours are stored as strings and parsed with toColorInt on every
    // recomposition; it accepts forms such as #RRGGBB or #AARRGGBB and throws
    // IllegalArgumentException for anything else, so these resources must hold valid colour
    // strings.
    val topBg = stringResource(R.string.home_screen_gradient_top_color)
    val topBgColor = Color(topBg.toColorInt())
    val bottomBg = stringResource(R.string.home_screen_gradient_bottom_color)
    val bottomBgColor = Color(bottomBg.toColorInt())

    // Each stop retargets whenever the flag flips: it waits 100 ms, then eases over 600 ms, so a
    // full fade ends about 700 ms after the change, and flipping back mid-fade continues from the
    // colour currently shown.
    val animatedTopBg: Color by animateColorAsState(
        targetValue = when {
            hasScreenScrolledUp -> GarsarelTheme.colors.surfaceContainer
            else -> topBgColor
        },
        animationSpec = tween(
            durationMillis = 600,
            delayMillis = 100,
            easing = FastOutSlowInEasing
        )
    )

    // The timing matches the first stop, so both ends of the gradient move in step.
    val animatedBottomBg: Color by animateColorAsState(
        targetValue = when {
            hasScreenScrolledUp -> GarsarelTheme.colors.surfaceContainer
            else -> bottomBgColor
        },
        animationSpec = tween(
            durationMillis = 600,
            delayMillis = 100,
            easing = FastOutSlowInEasing
        )
    )

    // Tints are not animated, so icons and text take their new colour immediately, while the
    // background still needs about 700 ms to finish fading.
    val iconsTint = when {
        hasScreenScrolledUp -> GarsarelTheme.colors.onSurfaceVariant
        else -> GarsarelTheme.colors.onBackground
    }
    val gradeSelectorTextColor = when {
        hasScreenScrolledUp -> GarsarelTheme.colors.onSurfaceVariant
        else -> GarsarelTheme.colors.onPrimary
    }

    // The clip comes before the background, so the gradient is cut to the rounded bottom corners;
    // the horizontal gradient runs from animatedBottomBg at the start edge to animatedTopBg at the
    // end edge.
    Row(
        modifier
            .height(56.dp)
            .fillMaxWidth()
            .zIndex(0f)
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = roundedCornerShapeSize,
                    bottomEnd = roundedCornerShapeSize
                )
            )
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(animatedBottomBg, animatedTopBg)
                )
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight 1 this box takes all the width left over by the grade button and the 57.dp
        // trailing box, and wrapContentWidth pins its content to the start, so SpaceBetween has no
        // spare width to distribute.
        Box(
            modifier = Modifier
                .weight(weight = 1.0f)
                .wrapContentWidth(align = Alignment.Start),
            contentAlignment = Alignment.Center
        ) {
            // The bell button is a 56.dp square, matching the bar height, and it is disabled while
            // isDisabled is true.
            IconButton(
                enabled = !isDisabled,
                onClick = {
                    if (!isDisabled) onNotificationsIconClick()
                },
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.notification_alert_24px),
                    tint = iconsTint,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .fillMaxSize()
                )
            }
            // Padding is applied before size, so the 16.dp badge is offset 28.dp from the start
            // and 10.dp from the top of its 44.dp by 26.dp slot, which the Box centres over the
            // bell; a 32.dp corner radius on a 16.dp box is clamped to half its size, giving a
            // circle.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .wrapContentHeight(align = Alignment.Top)
                    .padding(
                        start = 28.dp,
                        top = 10.dp
                    )
                    .size(16.dp)
                    .background(
                        shape = RoundedCornerShape(size = 32.dp),
                        color = GarsarelTheme.colors.onErrorContainer
                    )
            ) {
                Text(
                    text = notificationsCount.toString(),
                    modifier = Modifier.wrapContentSize(),
                    color = GarsarelTheme.colors.onError,
                    fontSize = 12.sp
                )
            }
        }
        // The label and the arrow share gradeSelectorTextColor, so both switch from onPrimary to
        // onSurfaceVariant together once the screen is scrolled.
        TextButton(
            modifier = Modifier.wrapContentWidth(),
            onClick = onGradeSelectorClick,
            interactionSource = remember { MutableInteractionSource() }
        ) {
            Text(
                text = gradeSelected,
                modifier = Modifier
                    .height(24.dp)
                    .wrapContentWidth()
                    .wrapContentHeight(align = Alignment.CenterVertically),
                style = GarsarelTheme.typography.bodyMedium,
                color = gradeSelectorTextColor
            )
            Icon(
                painter = painterResource(R.drawable.keyboard_arrow_down_24px),
                tint = gradeSelectorTextColor,
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
        // This empty 57.dp box reserves space at the end edge, so the grade button always ends
        // 57.dp before the bar's end.
        Box(
            modifier = Modifier
                .width(57.dp)
                .wrapContentWidth(align = Alignment.CenterHorizontally)
        )
    }
}

/**
 * The preview shows the unscrolled state, with 20.dp corners, the resource gradient and the
 * default isDisabled of false.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun DashboardStickyHeaderPreview() {
    AppTheme {
        HomeScreenStickyHeader(
            hasScreenScrolledUp = false,
            notificationsCount = 5,
            gradeSelected = "Grade 1",
            onNotificationsIconClick = {},
            onGradeSelectorClick = {}
        )
    }
}
