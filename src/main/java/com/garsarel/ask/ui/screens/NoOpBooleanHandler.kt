/*
 * A (Boolean) -> Unit callback that ignores its argument and does nothing.
 */
package com.garsarel.ask.ui.screens

internal object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
