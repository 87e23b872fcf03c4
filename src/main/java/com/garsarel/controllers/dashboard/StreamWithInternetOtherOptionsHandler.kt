/*
 * Wraps DashboardActivity.showOtherOptionsDialog as a (DataStreamDialog) -> Unit callback, handing
 * over the received dialog without any other processing.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

internal class StreamWithInternetOtherOptionsHandler(private val activity: DashboardActivity) : (DataStreamDialog) -> Unit{
    override fun invoke(dialog: DataStreamDialog) {
        activity.showOtherOptionsDialog(dialog)
    }
}
