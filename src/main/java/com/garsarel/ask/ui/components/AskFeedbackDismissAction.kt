/*
 * Adapter that forwards each invocation to the wrapped onDismiss callback and adds no logic.
 */
package com.garsarel.ask.ui.components

internal class AskFeedbackDismissAction(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
