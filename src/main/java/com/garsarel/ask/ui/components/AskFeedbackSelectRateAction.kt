/*
 * Adapter that forwards each selected FeedbackRate, unchanged, to the wrapped onSelectRate
 * callback. It holds nothing beyond that reference.
 */
package com.garsarel.ask.ui.components

import com.garsarel.ask.data.type.FeedbackRate

internal class AskFeedbackSelectRateAction(
    private val onSelectRate: (FeedbackRate) -> Unit,
) : (FeedbackRate) -> Unit {
    override fun invoke(selectedRate: FeedbackRate) {
        onSelectRate(selectedRate)
    }
}
