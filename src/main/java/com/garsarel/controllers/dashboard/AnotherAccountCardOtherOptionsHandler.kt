/*
 * Adapts DashboardActivity.showOtherOptionsDialog into a (DataStreamDialog) -> Unit function
 * value, and the dialog passed in is forwarded unchanged.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

internal class AnotherAccountCardOtherOptionsHandler(private val activity: DashboardActivity) : (DataStreamDialog) -> Unit{
    override fun invoke(dialog: DataStreamDialog) {
        activity.showOtherOptionsDialog(dialog)
    }
}
