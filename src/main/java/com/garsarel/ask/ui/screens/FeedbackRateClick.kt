/*
 * Returns a handler that stores the chosen rate, marks the rate selected, and unselects every good
 * and bad reason, so reasons picked under an earlier rate never carry over.
 */
package com.garsarel.ask.ui.screens

import com.garsarel.ask.data.type.FeedbackRate
import com.garsarel.ask.data.type.FeedbackRateSelection

@Suppress("SpellCheckingInspection")
fun FeedbackRateClick(viewModel: ChatViewModel): (FeedbackRate) -> Unit {
    return {
        viewModel.feedbackState.value = viewModel.feedbackState.value.copy(
            rate = it,
            rateSelection = FeedbackRateSelection.SELECTED,
            goodReasons = viewModel.feedbackState.value.goodReasons.map { reason ->
                reason.copy(
                    selected = false
                )
            },
            badReasons = viewModel.feedbackState.value.badReasons.map { reason ->
                reason.copy(selected = false)
            },
        )
    }
}
