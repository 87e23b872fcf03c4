/*
 * Counts a finished SD card id read. When both the SD card and USB managers are set, it passes the
 * new count and both managers to the dashboard's checkUid.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.util.communicationManager.SdCardCommunicationManager
import com.garsarel.util.communicationManager.UsbCommunicationManager

import kotlin.jvm.internal.Ref

class SdCardFirstUidCallback(
    private val uniqueIdsRecovered: Ref.IntRef,
    private val sdCardCommunicationManager: Ref.ObjectRef<SdCardCommunicationManager?>,
    private val usbCommunicationManager: Ref.ObjectRef<UsbCommunicationManager?>,
    private val dashboard: DashboardActivity,
    private val showCardReadDialog: Boolean
) : (String) -> Unit {

    override fun invoke(uid: String) {
        // Incremented even when a manager is missing, so the count in the Ref includes every read
        // that has come back.
        uniqueIdsRecovered.element++
        sdCardCommunicationManager.element?.let {communicationManager->
            usbCommunicationManager.element?.let {
                dashboard.checkUid(uniqueIdsRecovered.element, communicationManager, it, showCardReadDialog)
            }
        }
    }
}
