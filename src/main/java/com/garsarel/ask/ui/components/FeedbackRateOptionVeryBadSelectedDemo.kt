/*
 * Previews the very-bad rate option in its selected state.
 */
package com.garsarel.ask.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.garsarel.ask.data.type.FeedbackRate
import com.garsarel.ask.data.type.FeedbackRateSelection

@Composable
private fun FeedbackRateOptionVeryBadSelectedDemo() {
    // The white rectangular backdrop gives the option a solid background in the preview instead of
    // a transparent one.
    Box(Modifier.background(Color.White, RectangleShape)) {
        FeedbackRateOption(FeedbackRateSelection.SELECTED, FeedbackRate.VERY_BAD)
    }
}
