/*
 * Confirm handler for a DataStreamDialog. When the activity reports a connection, it closes the
 * dialog, applies any grade change and reloads path and grade content; otherwise the dialog shows
 * its no-internet state.
 */
package com.garsarel.controllers.subject

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

internal class StreamWithInternetDialogConfirm(private val activity: SubjectActivity) :
    (DataStreamDialog) -> Unit {
    override fun invoke(it: DataStreamDialog) {
        // Comparing with true means a null connection result counts as offline.
        if (activity.isInternetConnected() == true) {
            it.dismiss()
            if (it.isFromGradeChange) {
                // A null grade on the dialog keeps the grade that is already stored.
                val grade = it.grade ?: activity.gradeAndTestPreps.grade
                activity.gradeAndTestPreps.grade = grade
            }
            activity.getPathAndGradeContent(true, false)
        } else {
            it.showNoInternet()
        }
    }
}
