/*
 * Handles the answer to a serial ID link request. On success it records where grade content lives
 * for the selected medium and loads it. Otherwise it shows an expired-serial error and the
 * wrong-card dialog.
 */
package com.garsarel.controllers.subject

import com.garsarel.R
import com.garsarel.data.api.response.AssignResponse
import com.garsarel.util.Constants
import com.garsarel.util.communicationManager.SdCardCommunicationManager

class SerialIdLinkCallback(
    private val selectedId: String,
    private val sdCardUniqueId: String,
    private val activity: SubjectActivity,
    private val showCardReadDialog: Boolean,
    private val usbUniqueId: String
) : (AssignResponse) -> Unit {
    override fun invoke(p1: AssignResponse) {
        if (p1.isSuccessful) {
            // If the selected ID matches neither the SD card ID nor the USB ID, a successful
            // response does nothing.
            if (selectedId == sdCardUniqueId) {
                Constants.memoryCardWithGradeContentPath =
                    SdCardCommunicationManager.sdCardPath
                activity.getGradeContent(showCardReadDialog, true)
            } else if (selectedId == usbUniqueId) {
                // USB content is reached through a fixed document-provider URI, not a file path as
                // with the SD card.
                Constants.memoryCardWithGradeContentPath =
                    "content://com.garsarel.provider.documents/document/partition0"
                activity.getGradeContent(showCardReadDialog, true)
            }
        } else {
            activity.showErrorMessage(activity.getString(R.string.serial_id_expired))
            activity.showWrongCardDetectedDialog()
        }
    }
}
