/*
 * A callback that ignores the dialog it receives and asks the activity to show its data option
 * dialog.
 */
package com.garsarel.controllers.subject

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

internal class StreamWithInternetShowDataOption(
    private val activity: SubjectActivity
) : (DataStreamDialog) -> Unit {
    override fun invoke(it: DataStreamDialog) {
        activity.showDataOptionDialog()
    }
}
