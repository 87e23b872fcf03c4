/*
 * A shared (String) -> Unit that ignores the string it receives and does nothing.
 */
package com.garsarel.ask.ui.components

internal object AskFeedbackModalTextNoOp : (String) -> Unit {
    override fun invoke(it: String) {
        // noop
    }
}
