/*
 * A shared (String) -> Unit that ignores the string it receives and has no effect.
 */
package com.garsarel.ask.ui.components

internal object AskFeedbackTextNoOp : (String) -> Unit {
    override fun invoke(it: String) {
        // noop
    }
}
