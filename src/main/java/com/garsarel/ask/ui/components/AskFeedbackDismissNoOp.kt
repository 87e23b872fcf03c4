/*
 * A shared () -> Unit that does nothing when invoked and holds no state.
 */
package com.garsarel.ask.ui.components

internal object AskFeedbackDismissNoOp : () -> Unit {
    override fun invoke() {
        // noop
    }
}
