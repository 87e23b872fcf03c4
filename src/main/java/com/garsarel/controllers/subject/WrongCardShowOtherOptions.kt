/*
 * A function object that hands each DataStreamDialog it receives to the activity's other-options
 * dialog method.
 */
package com.garsarel.controllers.subject

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

internal class WrongCardShowOtherOptions(private val activity: SubjectActivity) :
    (DataStreamDialog) -> Unit {
    override fun invoke(dialog: DataStreamDialog) {
        activity.showOtherOptionsDialog(dialog)
    }
}
