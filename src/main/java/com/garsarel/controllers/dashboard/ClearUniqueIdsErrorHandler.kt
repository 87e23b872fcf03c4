/*
 * On a failed clear step, shows the error and reopens the data option dialog; unlike
 * CheckUniqueIdsErrorHandler, it does not dismiss the progress dialog.
 */
package com.garsarel.controllers.dashboard

internal class ClearUniqueIdsErrorHandler(var dashboardActivity: DashboardActivity) :
	Function1<String?, Unit> {
	override fun invoke(p1: String?) {
		dashboardActivity.showErrorMessage(p1)
		dashboardActivity.showDataOptionDialog(dashboardActivity.dataStreamOptionDialog.hideQuitTv)
	}
}
