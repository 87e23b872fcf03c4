/*
 * Adds one to a recovered-ID counter shared with sibling callbacks, then asks the activity to
 * check UIDs with the running total and both communication managers.
 */
package com.garsarel.controllers.subject

import com.garsarel.util.communicationManager.SdCardCommunicationManager
import com.garsarel.util.communicationManager.UsbCommunicationManager
import kotlin.jvm.internal.Ref

class UidCheckCallback(
    private val uniqueIdsRecovered: Ref.IntRef,
    private val activity: SubjectActivity,
    private val sdCardCommunicationManager: Ref.ObjectRef<SdCardCommunicationManager>,
    private val usbCommunicationManager: Ref.ObjectRef<UsbCommunicationManager>,
    private val showCardReadDialog: Boolean
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // The IntRef is shared by reference, so every callback holding it raises the same count.
        // For example, after two calls checkUid receives 2.
        uniqueIdsRecovered.element += 1
        val uniqueIdsRecovered = uniqueIdsRecovered.element
        // Both managers must be set before this runs; a null one throws a NullPointerException
        // here.
        val sdCardCommunicationManager = sdCardCommunicationManager.element!!
        val usbCommunicationManager = usbCommunicationManager.element!!
        activity.checkUid(
            uniqueIdsRecovered,
            sdCardCommunicationManager,
            usbCommunicationManager,
            showCardReadDialog
        )
    }
}
