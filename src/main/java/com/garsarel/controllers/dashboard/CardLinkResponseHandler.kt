/*
 * Handles the reply to a card link request. On success it records where the grade content lives
 * for the selected storage device and loads that content through the dashboard. A null or failed
 * reply reports an expired serial and shows the wrong card dialog.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.R
import com.garsarel.data.api.response.AssignResponse
import com.garsarel.util.Constants
import com.garsarel.util.communicationManager.SdCardCommunicationManager

class CardLinkResponseHandler(
    private val selectedId: String,
    private val sdCardUniqueId: String,
    private val dashboard: DashboardActivity,
    private val showCardReadDialog: Boolean,
    private val usbUniqueId: String
) : (AssignResponse?) -> Unit {

    override fun invoke(assignResponse: AssignResponse?) {
        if (assignResponse?.isSuccessful == true) {
            // selectedId is matched against the SD card id first, then the USB id. If it equals
            // neither, nothing happens; if both ids are equal, the SD card branch wins.
            when (selectedId) {
                sdCardUniqueId -> {
                    Constants.memoryCardWithGradeContentPath = SdCardCommunicationManager.sdCardPath
                    dashboard.getGradeContent(showCardReadDialog, true)
                }
                usbUniqueId -> {
                    Constants.memoryCardWithGradeContentPath = "content://com.garsarel.provider.documents/document/partition0"
                    dashboard.getGradeContent(showCardReadDialog, true)
                }
            }
        } else {
            dashboard.showErrorMessage(dashboard.getString(R.string.serial_id_expired))
            dashboard.showWrongCardDetectedDialog()
        }
    }
}
