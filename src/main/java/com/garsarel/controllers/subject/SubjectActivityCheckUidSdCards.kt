/*
 * Turns the cards returned for the checked ids into one outcome. Null entries are dropped first.
 * Cards with status "available" for the activity's current grade then decide the path. With none,
 * one of three dialogs is shown; with exactly one, that card is linked directly; with several, a
 * chooser opens.
 */
package com.garsarel.controllers.subject

import com.garsarel.data.api.response.SdCardResponse
import com.garsarel.provider.UsbDocumentProvider

internal class SubjectActivityCheckUidSdCards(
    private val subjectActivity: SubjectActivity,
    private val sdCardUniqueId: String,
    private val usbUniqueId: String
): (List<SdCardResponse?>) -> Unit {
    override fun invoke(cards: List<SdCardResponse?>) {
        val sdCards = cards.filterNotNull()
        // Example: with current grade 5, cards [available/5, assigned/5] give one match, so that
        // card's serial is linked.
        val unavailableSdCards = sdCards.filter { it.status == "available" && it.grade_id == subjectActivity.gradeAndTestPreps.grade.id  }
        if (unavailableSdCards.isEmpty()) {
            // Any card with a non-null grade other than the current one counts here; cards with a
            // null grade never do.
            val otherGradeSdCards = sdCards.filter { it.grade_id != null && it.grade_id != subjectActivity.gradeAndTestPreps.grade.id  }
            val noAccessSdCards = sdCards.filter { it.status == "assigned" && it.grade_id == subjectActivity.gradeAndTestPreps.grade.id }
            if (otherGradeSdCards.isEmpty() && noAccessSdCards.isNotEmpty()) {
                subjectActivity.dataProgressDialog.dismiss()
                subjectActivity.showAnotherAccountCardDialog()
            }
            else if (otherGradeSdCards.isEmpty() && noAccessSdCards.isEmpty()) {
                subjectActivity.dataProgressDialog.dismiss()
                subjectActivity.notGarsarelCardDialog()
            }
            else {
                subjectActivity.showWrongCardDetectedDialog()
            }
            // Runs after each of the three no-match outcomes.
            UsbDocumentProvider.currentUsbDocumentProvider?.clearCache()
        }
        else if (unavailableSdCards.size == 1) {
            subjectActivity.linkCard(sdCardUniqueId, usbUniqueId, unavailableSdCards[0].card_serial_number, true)
        }
        else {
            subjectActivity.dataProgressDialog.dismiss()
            subjectActivity.showChooseSdCardDialog(sdCardUniqueId, usbUniqueId, true)
        }
    }
}
