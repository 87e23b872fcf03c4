/*
 * Adapts DashboardActivity.showDataOptionDialog into a (DataStreamDialog) -> Unit function value,
 * passing each received dialog straight through.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

internal class AnotherAccountCardDataOptionHandler (private val activity: DashboardActivity) : (DataStreamDialog) -> Unit{
    override fun invoke(dialog: DataStreamDialog) {
        activity.showDataOptionDialog(dialog)
    }
}
