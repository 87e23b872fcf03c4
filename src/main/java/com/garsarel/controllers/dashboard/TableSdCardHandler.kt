/*
 * Routes on the serial number stored for the card. If none is stored, it clears and then checks
 * the non-blank SD and USB ids. A match with either id sets the content path and loads grade
 * content; any other value clears the USB cache and reports a wrong card.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.data.db.table.TableSdCard
import com.garsarel.provider.UsbDocumentProvider
import com.garsarel.util.Constants
import com.garsarel.util.communicationManager.SdCardCommunicationManager

internal class TableSdCardHandler(
	private var sdCardUniqueId: String,
	private var dashboardActivity: DashboardActivity,
	private var showCardReadDialog: Boolean, private var usbUniqueId: String
) : Function1<TableSdCard?, Unit> {
	override fun invoke(p1: TableSdCard?) {
		// A null record and a record without a serial both take the null branch; if the SD and USB
		// ids are equal, the SD branch wins because it is checked first.
		when (p1?.card_serial_number) {
			null -> {
				val serialList = arrayListOf<String>()
				if (!sdCardUniqueId.isBlank()) {
					serialList.add(sdCardUniqueId)
				}
				if (!usbUniqueId.isBlank()) {
					serialList.add(usbUniqueId)
				}
				dashboardActivity.repo.clearUniqueIds(
					serialList,
					CheckUniqueIdsCallback(dashboardActivity, sdCardUniqueId, usbUniqueId),
					ClearUniqueIdsErrorHandler(dashboardActivity)
				)
			}
			sdCardUniqueId -> {
				Constants.memoryCardWithGradeContentPath =
					SdCardCommunicationManager.sdCardPath
				dashboardActivity.getGradeContent(showCardReadDialog, true)
			}
			usbUniqueId -> {
				Constants.memoryCardWithGradeContentPath =
					"content://com.garsarel.provider.documents/document/partition0"
				dashboardActivity.getGradeContent(showCardReadDialog, true)
			}
			else -> {
				UsbDocumentProvider.currentUsbDocumentProvider?.clearCache()
				dashboardActivity.showWrongCardDetectedDialog()
			}
		}
	}
}
