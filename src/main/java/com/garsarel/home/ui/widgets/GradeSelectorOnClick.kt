/*
 * Forwards each invocation to the wrapped click callback, adding nothing.
 */
package com.garsarel.home.ui.widgets

private class GradeSelectorOnClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() { onClick() }
}
