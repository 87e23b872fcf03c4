/*
 * Adapter that passes each String it receives, unchanged, to the wrapped onClickReason callback.
 */
package com.garsarel.ask.ui.components

internal class AskFeedbackReasonClickAction(
    private val onClickReason: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onClickReason(it)
    }
}
