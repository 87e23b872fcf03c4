/*
 * Callable handler that dismisses whichever DataStreamDialog it is invoked with.
 */
package com.garsarel.controllers.subject

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

internal object DismissDataStreamDialog: (DataStreamDialog) -> Unit {
    override fun invoke(dataStreamDialog: DataStreamDialog) {
        dataStreamDialog.dismiss()
    }
}
