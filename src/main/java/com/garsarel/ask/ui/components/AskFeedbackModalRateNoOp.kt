/*
 * A shared (FeedbackRate) -> Unit that ignores the rate it receives and does nothing.
 */
package com.garsarel.ask.ui.components

import com.garsarel.ask.data.type.FeedbackRate

internal object AskFeedbackModalRateNoOp : (FeedbackRate) -> Unit {
    override fun invoke(it: FeedbackRate) {
        // noop
    }
}
