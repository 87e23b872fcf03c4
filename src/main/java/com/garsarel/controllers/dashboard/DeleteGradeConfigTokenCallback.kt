/*
 * Continues after the grade config token is deleted. When a read dialog is wanted, it reads data
 * using the value it receives; otherwise it picks a dialog from the card's status.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.data.api.response.SdCardResponse

internal class DeleteGradeConfigTokenCallback(
	private var showCardReadDialog: Boolean,
	private var dashboardActivity: DashboardActivity,
	private var isOnline: Boolean,
	private var sdCard: SdCardResponse
) : Function1<String?, Unit> {
	override fun invoke(p1: String?) {
		if (showCardReadDialog) {
			dashboardActivity.readDataFromSd(p1, isOnline, showCardReadDialog)
		} else {
			// For "assigned" and "available", the progress dialog is dismissed first; any other
			// status shows the wrong-card dialog without dismissing it here.
			when (sdCard.status) {
				"assigned" -> {
					dashboardActivity.dataProgressDialog.dismiss()
					dashboardActivity.showAnotherAccountCardDialog()
				}
				"available" -> {
					dashboardActivity.dataProgressDialog.dismiss()
					dashboardActivity.showDataOptionDialog(
						hideQuitButton = true,
						selectedGrade = dashboardActivity.gradeAndTestPreps?.grade
					)
				}
				else -> {
					dashboardActivity.showWrongCardDetectedDialog()
				}
			}
		}
	}
}
