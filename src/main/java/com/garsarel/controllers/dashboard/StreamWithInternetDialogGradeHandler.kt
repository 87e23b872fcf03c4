package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

internal class StreamWithInternetDialogGradeHandler(private val activity: DashboardActivity) : (DataStreamDialog) -> Unit{
    override fun invoke(it: DataStreamDialog) {
        // Anything but an explicit true keeps the dialog open and shows its no-internet state.
        if (activity.isInternetConnected() == true) {
            it.dismiss()
            // The grade is only updated when preps already exist on the activity.
            val preps = activity.gradeAndTestPreps
            // A grade picked in the dialog replaces the current one; otherwise the current grade is kept
            if (it.isFromGradeChange && preps != null) {
                preps.grade = it.grade ?: preps.grade
            }
            activity.getPathAndGradeContent(true, false)
        } else {
            it.showNoInternet()
        }
    }
}
