/*
 * A shared () -> Unit whose invocation has no effect and which keeps no state.
 */
package com.garsarel.ask.ui.components

internal object AskFeedbackModalSubmitNoOp : () -> Unit {
    override fun invoke() {
        // noop
    }
}
