/*
 * Counts a finished USB id read and calls checkUid with the new count once both managers are set.
 * The USB manager is checked first, but checkUid still receives the SD card manager before the USB
 * one.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.util.communicationManager.SdCardCommunicationManager
import com.garsarel.util.communicationManager.UsbCommunicationManager

import kotlin.jvm.internal.Ref

class UsbFirstUidCallback(
    private val uniqueIdsRecovered: Ref.IntRef,
    private val usbCommunicationManager: Ref.ObjectRef<UsbCommunicationManager?>,
    private val dashboard: DashboardActivity,
    private val sdCardCommunicationManager: Ref.ObjectRef<SdCardCommunicationManager?>,
    private val showCardReadDialog: Boolean
) : (String) -> Unit {

    override fun invoke(uid: String) {
        uniqueIdsRecovered.element++
        usbCommunicationManager.element?.let {
            sdCardCommunicationManager.element?.let { sdManager ->
                dashboard.checkUid(uniqueIdsRecovered.element, sdManager, it, showCardReadDialog)
            }
        }
    }
}
