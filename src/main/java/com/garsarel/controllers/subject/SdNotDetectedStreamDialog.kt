/*
 * Hands the chosen stream dialog to the activity's streamFromInternet method.
 */
package com.garsarel.controllers.subject

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

class SdNotDetectedStreamDialog(
    private val activity: SubjectActivity
) : (DataStreamDialog) -> Unit {
    override fun invoke(p1: DataStreamDialog) {
        activity.streamFromInternet(p1)
    }
}
