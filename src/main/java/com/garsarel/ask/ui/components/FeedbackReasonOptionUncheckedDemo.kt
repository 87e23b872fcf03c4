/*
 * Previews the Option 1 reason option, leaving checked at its default.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composable

@Composable
private fun FeedbackReasonOptionUncheckedDemo() {
    FeedbackReasonOption(
        reason = "Option 1"
    )
}
