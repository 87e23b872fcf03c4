/*
 * A DataStreamDialog callback that asks the activity to stream from the SD dongle, passing the
 * dialog along.
 */
package com.garsarel.controllers.subject

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

internal class SdNotDetectedStreamFromSdDongle(private val activity: SubjectActivity) :
    (DataStreamDialog) -> Unit {
    override fun invoke(dialog: DataStreamDialog) {
        activity.streamFromSdDongle(dialog)
    }
}
