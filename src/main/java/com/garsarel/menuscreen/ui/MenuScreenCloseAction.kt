/*
 * Wraps the sheet's close callback as the handler given to the no-internet sheet content.
 */
package com.garsarel.menuscreen.ui

internal class MenuScreenCloseAction(
    private val close: () -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = close()
}
