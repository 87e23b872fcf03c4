/*
 * Animates scrollState to the stored offset rounded to whole pixels, so 120.6f scrolls to 121, and
 * suspends until the animation ends.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import kotlin.math.roundToInt

internal suspend fun scrollToGrade(
    scrollState: ScrollState,
    scrollToPosition: State<Float>
) {
    scrollState.animateScrollTo(scrollToPosition.value.roundToInt())
}
