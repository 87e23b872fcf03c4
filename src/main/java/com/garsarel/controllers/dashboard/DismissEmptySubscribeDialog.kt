/*
 * When invoked, closes the empty-subscription dialog, but only if it is currently visible.
 */
package com.garsarel.controllers.dashboard

class DismissEmptySubscribeDialog(private val activity: DashboardActivity) : () -> Unit {
    override fun invoke() {
        if (activity.emptySubscribeDialog.isVisible)
            activity.emptySubscribeDialog.dismiss()
    }
}
