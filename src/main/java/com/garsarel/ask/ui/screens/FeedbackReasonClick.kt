/*
 * Returns a handler that flips the selected flag of each reason whose value equals the given
 * string, leaving the other reasons unchanged.
 */
package com.garsarel.ask.ui.screens

import com.garsarel.ask.data.type.FeedbackRate

@Suppress("SpellCheckingInspection")
fun FeedbackReasonClick(viewModel: ChatViewModel): (String) -> Unit {
    return {
        // GOOD and VERY_GOOD edit only goodReasons, and any other rate edits badReasons. Tapping
        // the same reason twice puts it back in its earlier state.
        if (viewModel.feedbackState.value.rate == FeedbackRate.GOOD || viewModel.feedbackState.value.rate == FeedbackRate.VERY_GOOD) {
            viewModel.feedbackState.value = viewModel.feedbackState.value.copy(
                goodReasons = viewModel.feedbackState.value.goodReasons.map { reason ->
                    if (reason.value == it) reason.copy(selected = !reason.selected)
                    else reason
                },
            )
        } else viewModel.feedbackState.value = viewModel.feedbackState.value.copy(
            badReasons = viewModel.feedbackState.value.badReasons.map { reason ->
                if (reason.value == it) reason.copy(selected = !reason.selected)
                else reason
            },
        )
    }
}
