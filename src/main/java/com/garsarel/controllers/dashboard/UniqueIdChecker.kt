/*
 * Asks both the SD-card manager and the USB communication manager whether the SD serial id exists
 * for the selected grade. Both requests are made within one invocation and share the same
 * callback, so a counting callback such as SeamlessSwitchCallback can be called by each.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.util.communicationManager.CommunicationManager.Companion.SeamlessSwitch
import com.garsarel.util.communicationManager.SdCardCommunicationManager
import com.garsarel.util.communicationManager.UsbCommunicationManager

class UniqueIdChecker(
    private val sdCardCommunicationManager: SdCardCommunicationManager,
    private val activity: DashboardActivity,
    private val sdSerialId: String,
    private val callback: (SeamlessSwitch) -> Unit,
    private val usbCommunicationManager: UsbCommunicationManager
) : () -> Unit {
    override fun invoke() {
        // The grade is read from the activity when invoke runs, not when the checker is built.
        sdCardCommunicationManager.checkIfUniqueIdExists(
            context = activity,
            spHelper = activity.spHelper,
            uniqueId = sdSerialId,
            grade = activity.selectedGrade,
            callback = callback
        )
        usbCommunicationManager.checkIfUniqueIdExists(
            context = activity,
            spHelper = activity.spHelper,
            uniqueId = sdSerialId,
            grade = activity.selectedGrade,
            callback = callback
        )
    }
}
