/*
 * Forwards each invocation unchanged to the wrapped close callback, with no arguments.
 */
package com.garsarel.home.ui.widgets

private class GradeMenuOnClose(private val onClose: () -> Unit) : () -> Unit {
    override fun invoke() { onClose() }
}
