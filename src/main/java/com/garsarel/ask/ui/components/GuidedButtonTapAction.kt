/*
 * Binds a text to a tap callback, so a no-argument click forwards that text.
 */
package com.garsarel.ask.ui.components

internal class GuidedButtonTapAction(
    private val userTap: (String) -> Unit,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        userTap(text)
    }
}
