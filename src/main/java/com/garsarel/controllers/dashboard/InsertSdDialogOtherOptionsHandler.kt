/*
 * Wraps DashboardActivity.showOtherOptionsDialog as a (DataStreamDialog) -> Unit function,
 * forwarding each dialog it receives unchanged.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

internal class InsertSdDialogOtherOptionsHandler(private val activity: DashboardActivity) : (DataStreamDialog) -> Unit {
    override fun invoke(dialog: DataStreamDialog) {
        activity.showOtherOptionsDialog(dialog)
    }
}
