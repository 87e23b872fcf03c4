/*
 * Previews the very-bad rate option in the uninitialized selection state.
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
private fun FeedbackRateOptionVeryBadUninitializedDemo() {
    // A white rectangular backdrop is drawn behind the option so it is shown against a solid
    // background, not transparency.
    Box(Modifier.background(Color.White, RectangleShape)) {
        FeedbackRateOption(FeedbackRateSelection.UNINITIALIZED, FeedbackRate.VERY_BAD)
    }
}
