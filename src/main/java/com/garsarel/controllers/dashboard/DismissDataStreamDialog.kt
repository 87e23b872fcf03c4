/*
 * A single shared, stateless callback that dismisses whichever DataStreamDialog it is given.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

internal object DismissDataStreamDialog : Function1<DataStreamDialog, Unit> {
	override fun invoke(it: DataStreamDialog) {
		it.dismiss()
	}

}
