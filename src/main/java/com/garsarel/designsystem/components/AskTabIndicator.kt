/*
 * Draws a rounded light-blue pill for use as a tab indicator and supplies a modifier that slides
 * and resizes it to follow the selected tab. The modifier animates width and horizontal offset
 * separately from the tab's position, so both follow each tab change.
 */
package com.garsarel.designsystem.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import com.garsarel.designsystem.theme.primary_light_blue

@Composable
fun AskTabIndicator(
    modifier: Modifier = Modifier
) {
    // The pill fills whatever size the offset modifier gives it, inset by 5dp on every side. The
    // Column has no children and only draws the background.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(5.dp)
            .background(
                color = primary_light_blue,
                shape = RoundedCornerShape(24.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
    }
}

/**
 * composed is used so that each use site keeps its own animation state from animateDpAsState.
 */
@Stable
fun Modifier.askTabIndicatorOffset(
    currentTabPosition: TabPosition
): Modifier = composed {
    // Width settles in 250ms but the slide takes 600ms. When moving from a 100dp tab at left 0 to
    // a 120dp tab at left 100, the pill reaches 120dp wide while it is still travelling.
    val currentTabWidth by animateDpAsState(
        targetValue = currentTabPosition.width,
        animationSpec = tween(
            durationMillis = 250,
            easing = FastOutSlowInEasing
        ),
        label = "FastOutSlowInEasing"
    )
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween(
            durationMillis = 600,
            easing = FastOutSlowInEasing
        ),
        label = "FastOutSlowInEasing"
    )
    // Anchored at the bottom-start, the indicator is shifted right by the animated left edge and
    // given the animated width.
    wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}
