/*
 * Forwards each text it receives straight to the wrapped selection callback.
 */
package com.garsarel.ask.ui.components

internal class GuidedContentSelection2(
    private val userSelection: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) {
        userSelection(text)
    }
}
