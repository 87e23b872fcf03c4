/*
 * Wraps a selection callback and forwards each received text to it unchanged.
 */
package com.garsarel.ask.ui.components

internal class GuidedContentSelection1(
    private val userSelection: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) {
        userSelection(text)
    }
}
