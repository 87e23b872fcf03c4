/*
 * A shared () -> Unit that does nothing when invoked and holds no state.
 */
package com.garsarel.ask.ui.components

internal object AskFeedbackSubmitNoOp : () -> Unit {
    override fun invoke() {
        // noop
    }
}
