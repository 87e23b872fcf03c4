/*
 * Continues after a card's config is deleted and receives the card's serial id or null. When the
 * card-read dialog is wanted, it reads data from the SD card with that id. Otherwise it ignores
 * the id and picks a dialog from the card's status.
 */
package com.garsarel.controllers.subject

import com.garsarel.data.api.response.SdCardResponse

internal class SubjectActivityDeleteConfigCallback(
    private val showCardReadDialog: Boolean,
    private val activity: SubjectActivity,
    private val isOnline: Boolean,
    private val sdCard: SdCardResponse
): (String?) -> Unit {
    override fun invoke(sdSerialId: String?) {
        if (showCardReadDialog) {
            activity.readDataFromSd(sdSerialId, isOnline, showCardReadDialog)
        }
        else {
            // Any status other than "assigned" or "available" shows the wrong-card dialog.
            when (sdCard.status) {
                "assigned" -> {
                    activity.dataProgressDialog.dismiss()
                    activity.showAnotherAccountCardDialog()
                }
                "available" -> {
                    activity.dataProgressDialog.dismiss()
                    activity.showDataOptionDialog(hideQuitButton = true, selectedGrade = activity.gradeAndTestPreps.grade)
                }
                else -> activity.showWrongCardDetectedDialog()
            }
        }
    }
}
