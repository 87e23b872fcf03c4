package com.garsarel.controllers.dashboard.home

/**
 * Dismisses the empty subscription dialog if it is visible.
 */
internal class EmptySubscribeDismissAction(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        // The isVisible check makes repeated calls do nothing once the dialog is closed.
        if (fragment.emptySubscribeDialog.isVisible) fragment.emptySubscribeDialog.dismiss()
    }
}
