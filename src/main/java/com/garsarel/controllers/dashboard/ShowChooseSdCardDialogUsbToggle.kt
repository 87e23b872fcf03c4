/*
 * Adapts DashboardActivity.setShowUsbAttachDialog into a (Boolean) -> Unit callback, forwarding
 * the flag unchanged.
 */
package com.garsarel.controllers.dashboard

internal class ShowChooseSdCardDialogUsbToggle (private val activity : DashboardActivity) : (Boolean) -> Unit{
    override fun invoke(show: Boolean) {
        activity.setShowUsbAttachDialog(show)
    }
}
