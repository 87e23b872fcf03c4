/*
 * Click callback that does nothing when invoked, for handlers needing no action.
 */
package com.garsarel.subscriptions.ui.widgets

internal object ActivateBundlePlanButtonNoOp : () -> Unit {
    override fun invoke() {
    }
}
