/*
 * Decides what to do with the cards the server returned by comparing each card's status and
 * grade_id with the activity's selected grade. One matching available card is linked at once and
 * several open a chooser. No match leads to one of three dialogs, picked from the other cards.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.data.api.response.SdCardResponse
import com.garsarel.provider.UsbDocumentProvider

internal class SdCardsResultHandler(
	private var dashboardActivity: DashboardActivity,
	private var sdCardUniqueId: String,
	private var usbUniqueId: String
) : Function1<List<SdCardResponse?>, Unit> {
	override fun invoke(cards: List<SdCardResponse?>) {
		// Null entries are dropped before any matching.
		val p1 = cards.filterNotNull()
		val suitableSdCards =
			p1.filter { sdCard -> sdCard.status == "available" && sdCard.grade_id == dashboardActivity.gradeAndTestPreps?.grade?.id }
		if (suitableSdCards.isEmpty()) {
			//if did not find the card in user's account
			val initializedSdCards =
				p1.filter { sdCard -> sdCard.grade_id != null && sdCard.grade_id != dashboardActivity.gradeAndTestPreps?.grade?.id }
			val sdCardFromAnotherAccount =
				p1.filter { sdCard -> sdCard.status == "assigned" && sdCard.grade_id == dashboardActivity.gradeAndTestPreps?.grade?.id }
			when {
				// Example: if the only card is "assigned" with the selected grade, no card belongs
				// to another grade, so the another-account dialog is shown.
				initializedSdCards.isEmpty() && sdCardFromAnotherAccount.isNotEmpty() -> {
					dashboardActivity.dataProgressDialog.dismiss()
					dashboardActivity.showAnotherAccountCardDialog()
				}
				// Example: cards whose grade_id is null fall into neither list, so they reach this
				// branch.
				initializedSdCards.isEmpty() && sdCardFromAnotherAccount.isEmpty() -> {
					dashboardActivity.dataProgressDialog.dismiss()
					dashboardActivity.notGarsarelCardDialog()
				}
				else -> {
					dashboardActivity.showWrongCardDetectedDialog()
				}
			}
			// The USB cache is cleared after each no-match outcome.
			UsbDocumentProvider.currentUsbDocumentProvider?.clearCache()
		} else {
			if (suitableSdCards.size == 1) {
				dashboardActivity.linkCard(
					sdCardUniqueId,
					usbUniqueId,
					suitableSdCards[0].card_serial_number, true
				)
			} else {
				dashboardActivity.dataProgressDialog.dismiss()
				dashboardActivity.showChooseSdCardDialog(sdCardUniqueId, usbUniqueId, true)
			}
		}
	}
}
