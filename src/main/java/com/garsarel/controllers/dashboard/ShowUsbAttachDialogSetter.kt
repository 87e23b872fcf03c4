/*
 * Passes a nullable flag to setShowUsbAttachDialog, with null treated the same as false.
 */
package com.garsarel.controllers.dashboard

internal class ShowUsbAttachDialogSetter(var receiver: DashboardActivity) :
	Function1<Boolean?, Unit> {
	override fun invoke(p1: Boolean?) {
		receiver.setShowUsbAttachDialog(p1 == true)
	}
}
