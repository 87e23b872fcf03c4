/*
 * Hands the received Boolean directly to DashboardActivity.setShowUsbAttachDialog, with no other
 * logic.
 */
package com.garsarel.controllers.dashboard

internal class ShowInsertSdDialogUsbToggle (private val activity : DashboardActivity) : (Boolean) -> Unit{
    override fun invoke(show: Boolean) {
        activity.setShowUsbAttachDialog(show)
    }
}
