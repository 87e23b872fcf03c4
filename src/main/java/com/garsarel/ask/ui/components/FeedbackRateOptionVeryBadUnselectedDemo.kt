/*
 * Previews the very-bad rate option in the unselected state.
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
private fun FeedbackRateOptionVeryBadUnselectedDemo() {
    // The white rectangular backdrop puts the option on a solid background, like its selected and
    // uninitialized counterparts.
    Box(Modifier.background(Color.White, RectangleShape)) {
        FeedbackRateOption(FeedbackRateSelection.UNSELECTED, FeedbackRate.VERY_BAD)
    }
}
