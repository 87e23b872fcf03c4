/*
 * Click handler that does nothing when invoked.
 */
package com.garsarel.home.ui.widgets

internal object HomeScreenNotificationIconNoOp : () -> Unit {
    override fun invoke() = Unit
}
