/*
 * On a failed id check, closes the progress dialog, shows the error and reopens the data option
 * dialog.
 */
package com.garsarel.controllers.dashboard

internal class CheckUniqueIdsErrorHandler(var dashboardActivity: DashboardActivity) :
	Function1<String?, Unit> {
	override fun invoke(p1: String?) {
		dashboardActivity.dataProgressDialog.dismiss()
		dashboardActivity.showErrorMessage(p1)
		dashboardActivity.showDataOptionDialog(dashboardActivity.dataStreamOptionDialog.hideQuitTv)
	}
}
