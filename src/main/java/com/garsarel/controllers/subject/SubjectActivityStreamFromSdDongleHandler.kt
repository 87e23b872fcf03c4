/*
 * Callable that passes the DataStreamDialog it receives to the activity's streamFromSdDongle.
 */
package com.garsarel.controllers.subject

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

internal class SubjectActivityStreamFromSdDongleHandler(
    private val receiver: SubjectActivity
): (DataStreamDialog) -> Unit {
    override fun invoke(dataStreamDialog: DataStreamDialog) {
        receiver.streamFromSdDongle(dataStreamDialog)
    }
}
