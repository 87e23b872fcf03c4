/*
 * Continues the card check once ids have been cleared. A non-empty id list goes to the repository
 * check, and that check's results and errors are passed to SdCardsResultHandler and
 * CheckUniqueIdsErrorHandler.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.util.extensions.ContextExtensionUtils

internal class CheckUniqueIdsCallback(
	private var dashboardActivity: DashboardActivity,
	private var sdCardUniqueId: String,
	private var usbUniqueId: String
) : Function1<List<String>, Unit> {
	override fun invoke(p1: List<String>) {
		if (p1.isNotEmpty()) {
			dashboardActivity.repo.checkUniqueIds(
				ContextExtensionUtils.getAppToken(),
				ContextExtensionUtils.getUUID(dashboardActivity.spHelper),
				ContextExtensionUtils.getLanguage(),
				ContextExtensionUtils.getBuildNumberForApi(dashboardActivity),
				dashboardActivity.spHelper.authToken, p1,
				SdCardsResultHandler(dashboardActivity, sdCardUniqueId, usbUniqueId),
				CheckUniqueIdsErrorHandler(dashboardActivity)
			)
		} else {
			// With no ids to check, the repository is never called and the wrong-card dialog is
			// shown.
			dashboardActivity.showWrongCardDetectedDialog()
		}

	}
}
