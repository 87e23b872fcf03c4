/*
 * Sends the given DataStreamDialog to the activity's SD dongle streaming method.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

internal class StreamFromSdDongleReference(var receiver: DashboardActivity) :
	Function1<DataStreamDialog, Unit> {
	override fun invoke(p1: DataStreamDialog) {
		receiver.streamFromSdDongle(p1)
	}
}
