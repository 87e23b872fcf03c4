/*
 * Adds one to the shared recovered-ID counter and asks the activity to check UIDs, letting the SD
 * card manager be null while the USB manager is required.
 */
package com.garsarel.controllers.subject

import com.garsarel.util.communicationManager.SdCardCommunicationManager
import com.garsarel.util.communicationManager.UsbCommunicationManager
import kotlin.jvm.internal.Ref

class UidCheckOptionalSdCallback(
    private val uniqueIdsRecovered: Ref.IntRef,
    private val activity: SubjectActivity,
    private val sdCardCommunicationManager: Ref.ObjectRef<SdCardCommunicationManager>,
    private val usbCommunicationManager: Ref.ObjectRef<UsbCommunicationManager>,
    private val showCardReadDialog: Boolean
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // The count rises before the check, so the first call passes 1 to checkUid.
        uniqueIdsRecovered.element += 1
        val uniqueIdsRecovered = uniqueIdsRecovered.element
        // The SD card manager is passed on even when it is absent
        val sdCardCommunicationManager = sdCardCommunicationManager.element
        // Unlike the SD card manager, a missing USB manager throws a NullPointerException here.
        val usbCommunicationManager = usbCommunicationManager.element!!
        activity.checkUid(
            uniqueIdsRecovered,
            sdCardCommunicationManager,
            usbCommunicationManager,
            showCardReadDialog
        )
    }
}
