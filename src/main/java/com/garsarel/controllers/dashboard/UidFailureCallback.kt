/*
 * Counts a failed id read and ignores the error text. When both managers are set, it calls
 * checkUid with the new count.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.util.communicationManager.SdCardCommunicationManager
import com.garsarel.util.communicationManager.UsbCommunicationManager

import kotlin.jvm.internal.Ref

class UidFailureCallback(
    private val uniqueIdsRecovered: Ref.IntRef,
    private val sdCardCommunicationManager: Ref.ObjectRef<SdCardCommunicationManager?>,
    private val usbCommunicationManager: Ref.ObjectRef<UsbCommunicationManager?>,
    private val dashboard: DashboardActivity,
    private val showCardReadDialog: Boolean
) : (String?) -> Unit {

    override fun invoke(error: String?) {
        // A failure advances the shared Ref count exactly as a successful read does, so checkUid
        // sees the same count either way.
        uniqueIdsRecovered.element++
        sdCardCommunicationManager.element?.let {communicationManager->
            usbCommunicationManager.element?.let {
                dashboard.checkUid(uniqueIdsRecovered.element, communicationManager, it, showCardReadDialog)
            }
        }
    }
}
