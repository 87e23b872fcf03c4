/*
 * Shows the feedback modal for a signed-in user with the good rate chosen, giving one sample
 * reason for each rate.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composable
import com.garsarel.ask.data.type.FeedbackRate
import com.garsarel.ask.data.type.FeedbackReason

@Composable
internal fun AskFeedbackModalGoodRate() {
    AskFeedbackModal(
        authenticated = true,
        selectedRate = FeedbackRate.GOOD,
        goodRateReasons = listOf(FeedbackReason("Good Reason")),
        badRateReasons = listOf(FeedbackReason("Bad Reason"))
    )
}
