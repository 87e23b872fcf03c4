/*
 * Hands the chosen stream dialog to the activity so it shows its other-options dialog.
 */
package com.garsarel.controllers.subject

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

class NotGarsarelCardOtherOptions(
    private val activity: SubjectActivity
) : (DataStreamDialog) -> Unit {
    override fun invoke(p1: DataStreamDialog) {
        activity.showOtherOptionsDialog(p1)
    }
}
