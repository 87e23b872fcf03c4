/*
 * Each click passes the stored text to onClick.
 */
package com.garsarel.ask.ui.components

internal class FeedbackReasonSelectClick(
    private val onClick: (String) -> Unit,
    private val text: String,
) : () -> Unit {
    override fun invoke() = onClick(text)
}
