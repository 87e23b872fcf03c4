/*
 * Exposes DashboardActivity.setShowUsbAttachDialog as a Boolean callback, passing the flag through
 * unchanged.
 */
package com.garsarel.controllers.dashboard

internal class ShowWrongCardDetectedDialogUsbToggle(private val activity: DashboardActivity) : (Boolean) -> Unit{
    override fun invoke(show: Boolean) {
        activity.setShowUsbAttachDialog(show)
    }
}
