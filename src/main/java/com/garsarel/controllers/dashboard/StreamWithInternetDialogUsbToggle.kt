/*
 * Forwards the show flag unchanged to DashboardActivity.setShowUsbAttachDialog as a function
 * value.
 */
package com.garsarel.controllers.dashboard

internal class StreamWithInternetDialogUsbToggle (private val activity: DashboardActivity) : (Boolean) -> Unit{
    override fun invoke(show: Boolean) {
        activity.setShowUsbAttachDialog(show)
    }
}
