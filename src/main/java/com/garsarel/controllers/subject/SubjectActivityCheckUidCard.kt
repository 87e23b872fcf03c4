/*
 * Decides what to do with the card record found for the inserted card's ids. If the record has a
 * serial number, it is matched against the SD card id first and then the USB id. A match sets the
 * shared grade-content path and loads grade content. A mismatch clears the USB cache and shows the
 * wrong-card dialog. If there is no record or no serial, the non-blank ids go to
 * repo.clearUniqueIds. Its success leads to SubjectActivityCheckUidUniqueIds and its failure to
 * SubjectActivityCheckUidFailure.
 */
package com.garsarel.controllers.subject

import com.garsarel.data.db.table.TableSdCard
import com.garsarel.provider.UsbDocumentProvider
import com.garsarel.util.Constants
import com.garsarel.util.communicationManager.SdCardCommunicationManager

internal class SubjectActivityCheckUidCard(
    private val sdCardUniqueId: String,
    private val activity: SubjectActivity,
    private val showCardReadDialog: Boolean,
    private val usbUniqueId: String
): (TableSdCard?) -> Unit {
    override fun invoke(sdCard: TableSdCard?) {
        if (sdCard?.card_serial_number != null) {
            // Branches are tried in order, so if both ids equal the serial, the SD card branch
            // wins.
            when (sdCard.card_serial_number) {
                sdCardUniqueId -> {
                    // The path is stored in shared Constants before getGradeContent is called.
                    Constants.memoryCardWithGradeContentPath = SdCardCommunicationManager.sdCardPath
                    activity.getGradeContent(
                        showCardReadDialog,
                        true
                    )
                }
                usbUniqueId -> {
                    // A USB match stores a fixed content URI from the app's document provider
                    // instead of the SD card path.
                    Constants.memoryCardWithGradeContentPath = "content://com.garsarel.provider.documents/document/partition0"
                    activity.getGradeContent(
                        showCardReadDialog,
                        true
                    )
                }
                else -> {
                    // Safe call: nothing is cleared when no USB document provider is current.
                    UsbDocumentProvider.currentUsbDocumentProvider?.clearCache()
                    activity.showWrongCardDetectedDialog()
                }
            }
        }
        else {
            // Blank ids are left out. For example, an SD id of "" and a USB id of "A1" give
            // ["A1"], and two blank ids give an empty list.
            val uniqueIds = mutableListOf<String>()
            if (sdCardUniqueId.isNotBlank()) uniqueIds.add(sdCardUniqueId)
            if (usbUniqueId.isNotBlank()) uniqueIds.add(usbUniqueId)
            activity.repo.clearUniqueIds(
                uniqueIds,
                SubjectActivityCheckUidUniqueIds(
                    subjectActivity = activity,
                    sdCardUniqueId = sdCardUniqueId,
                    usbUniqueId = usbUniqueId
                ),
                SubjectActivityCheckUidFailure(
                    subjectActivity = activity
                )
            )
        }
    }
}
