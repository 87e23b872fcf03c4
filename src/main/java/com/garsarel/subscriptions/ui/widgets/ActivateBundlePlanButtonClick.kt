/*
 * Function object that forwards each invocation to the wrapped click callback.
 */
package com.garsarel.subscriptions.ui.widgets

internal class ActivateBundlePlanButtonClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
