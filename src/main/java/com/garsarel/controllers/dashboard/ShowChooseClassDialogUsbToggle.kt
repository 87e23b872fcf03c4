/*
 * Forwards the show flag unchanged to DashboardActivity.setShowUsbAttachDialog, wrapped as a
 * function.
 */
package com.garsarel.controllers.dashboard

internal class ShowChooseClassDialogUsbToggle (private val activity: DashboardActivity) : (Boolean) -> Unit{
    override fun invoke(show: Boolean) {
        activity.setShowUsbAttachDialog(show)
    }
}
