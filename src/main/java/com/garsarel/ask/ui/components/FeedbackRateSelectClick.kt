/*
 * Ties one FeedbackRate to onSelect, so every click reports that same rate.
 */
package com.garsarel.ask.ui.components

import com.garsarel.ask.data.type.FeedbackRate

internal class FeedbackRateSelectClick(
    private val onSelect: (FeedbackRate) -> Unit,
    private val rate: FeedbackRate,
) : () -> Unit {
    override fun invoke() = onSelect(rate)
}
