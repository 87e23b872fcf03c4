/*
 * Adapter that forwards each invocation to the wrapped onSubmit callback and adds no logic.
 */
package com.garsarel.ask.ui.components

internal class AskFeedbackSubmitAction(private val onSubmit: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSubmit()
    }
}
