/*
 * Forwards a click to onClick only when isEnable, which is fixed at construction, is true.
 */
package com.garsarel.ask.ui.components

internal class BorderButtonEnabledClick(
    private val isEnable: Boolean,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isEnable) onClick()
    }
}
