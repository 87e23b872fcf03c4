/*
 * Callable that passes the DataStreamDialog it receives to the activity's streamFromInternet.
 */
package com.garsarel.controllers.subject

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

internal class SubjectActivityStreamFromInternetHandler(
    private val receiver: SubjectActivity
): (DataStreamDialog) -> Unit {
    override fun invoke(dataStreamDialog: DataStreamDialog) {
        receiver.streamFromInternet(dataStreamDialog)
    }
}
