/*
 * Shared singleton click handler that does nothing when invoked.
 */
package com.garsarel.ask.ui.components

internal object BorderButtonNoOp : () -> Unit {
    override fun invoke() {}
}
