/*
 * Previews a feedback reason option labelled Option 1 in its checked state.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composable

@Composable
private fun FeedbackReasonOptionCheckedDemo() {
    FeedbackReasonOption(
        reason = "Option 1",
        checked = true
    )
}
