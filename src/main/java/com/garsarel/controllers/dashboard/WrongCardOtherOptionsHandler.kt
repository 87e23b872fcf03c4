/*
 * Exposes DashboardActivity.showOtherOptionsDialog as a (DataStreamDialog) -> Unit function,
 * forwarding the dialog argument unchanged.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

internal class WrongCardOtherOptionsHandler(private val activity: DashboardActivity) : (DataStreamDialog) -> Unit{
    override fun invoke(dialog: DataStreamDialog) {
        activity.showOtherOptionsDialog(dialog)
    }
}
