package com.garsarel.controllers.dashboard

import android.app.PendingIntent
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.lifecycle.Observer
import com.github.mjdev.libaums.UsbMassStorageDevice
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.dashboard.home.HomeFragment
import com.garsarel.data.api.response.SdCardResponse
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.db.table.TableGradeConfigToken
import com.garsarel.data.repositories.Repo
import com.garsarel.provider.UsbDocumentProvider
import com.garsarel.util.Constants
import com.garsarel.util.UiState
import com.garsarel.util.communicationManager.CommunicationManager
import com.garsarel.util.communicationManager.SdCardCommunicationManager
import com.garsarel.util.communicationManager.UsbCommunicationManager
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.jvm.internal.Ref

// This file holds one part of the DashboardActivity class: the USB and SD card
// detection, card linking, grade content loading and subject list update flow.
// Members used here but declared in other parts:
//   val spHelper: SPHelper
//   val dashboardViewModel: DashboardViewModel
//   val dataStreamOptionDialog: DataStreamDialog
//   val dataProgressDialog: DialogDataProgress
//   private fun updateHomeFragmentSubjects(subjects: List<SubjectEntity>)
//   fun showDataOptionDialog(hideQuitTv: Boolean?, ...) with defaults for its other parameters
//   fun showWrongCardDetectedDialog()
//   fun notGarsarelCardDialog()
//   private fun sdNotDetectedDialog()
//   fun showErrorMessage(message: String)
//   private fun showSubjectLoadingProgressBar()
//   fun hideSubjectLoadingProgressBar()
class DashboardActivity : BaseFragmentActivity() {

    companion object {
        var isAvatarUpdated = false
    }

    var gradeAndTestPreps: GradeAndTestPreps? = null
    private var gradeConfigToken: TableGradeConfigToken? = null
    private var previousSavedOfflineData: Boolean? = null

    @Inject
    lateinit var repo: Repo

    private var validatingToken = false
    private var learnerId: Long = 0

    private fun discoverDevice(
        device: UsbDevice,
        shouldRequestPermission: Boolean,
        function: (Boolean) -> Unit
    ) {
        // The query runs on the IO scheduler, and DiscoverDeviceObserver receives the result on
        // the main thread.
        Single.fromCallable<Boolean> {
            var hasAccess = false
            val usbManager = getSystemService(USB_SERVICE) as UsbManager
            val devices = UsbMassStorageDevice.getMassStorageDevices(this)
            val size = devices.size
            if (size != 0) {
                for (usbMass in devices) {
                    if (device == usbMass.usbDevice) {
                        if (usbManager.hasPermission(device)) {
                            // With permission held, the device becomes the provider's current
                            // device and is added as a root before any read.
                            UsbDocumentProvider.currentUsbDevice = usbMass
                            UsbDocumentProvider.currentUsbDocumentProvider?.addRoot(usbMass)
                        } else {
                            hasAccess = true
                            if (shouldRequestPermission)
                                // The grant or denial arrives later through a broadcast with this
                                // action, not through this call's result. FLAG_IMMUTABLE is
                                // required for PendingIntents on Android 12 and above.
                                usbManager.requestPermission(device,
                                    PendingIntent.getBroadcast(this, 0,
                                        Intent("com.garsarel.provider.USB_PERMISSION"), PendingIntent.FLAG_IMMUTABLE))
                        }
                        // Only the first matching mass-storage entry is used.
                        break
                    }
                }
            }
            // The result is true only when the device is a listed mass-storage device without USB
            // permission yet. When permission is already held, or the device is not listed, the
            // result is false.
            hasAccess
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DiscoverDeviceObserver(function))
    }

    fun getPathAndGradeContent(isOnline: Boolean, showCardReadDialog: Boolean = true) {
        // -1 is passed when no grade is loaded.
        dashboardViewModel.getGradeConfigToken(gradeAndTestPreps?.grade?.id ?: -1, isOnline, showCardReadDialog)
    }

    private fun deleteGradeConfigToken(sdSerialId: String, isOnline: Boolean,
                                       showCardReadDialog: Boolean, sdCard: SdCardResponse) {
        val deleteCallback = DeleteGradeConfigTokenCallback(showCardReadDialog, this, isOnline, sdCard)
        repo.deleteAvailableSdCard(sdSerialId, DeleteGradeConfigTokenSuccess(deleteCallback),
            DeleteGradeConfigTokenFailure(deleteCallback, sdSerialId))
    }

    internal fun readDataFromSd(sdSerialId: String?, isOnline: Boolean, showCardReadDialog: Boolean) {
        // The earlier flag is kept before it is overwritten on the next line.
        previousSavedOfflineData = spHelper.hasSavedOfflineData()
        // Offline data counts as saved only when a serial id is given.
        spHelper.setSavedOfflineData(sdSerialId != null)
        if (isOnline) getGradeContent(showCardReadDialog, false)
        else getUIDs(showCardReadDialog)
    }

    private fun getUIDs(showCardReadDialog: Boolean) {
        // Shared holders so the callbacks see the count and managers set later on
        val uidsRecovered = Ref.IntRef()

        val sdCardManager = Ref.ObjectRef<SdCardCommunicationManager>()
        val usbManager = Ref.ObjectRef<UsbCommunicationManager>()

        val failCallback = GetUidsFailure(uidsRecovered, sdCardManager, usbManager, this, showCardReadDialog)

        // The SD manager is built first, so its callback gets the USB holder before that holder is
        // filled on the next statement.
        sdCardManager.element = SdCardCommunicationManager(this, spHelper, GetUidsSdCallback(uidsRecovered, sdCardManager,
            usbManager, this, showCardReadDialog), null, failCallback)
        usbManager.element = UsbCommunicationManager(this, spHelper, GetUidsUsbCallback(uidsRecovered, usbManager,
            this, sdCardManager, showCardReadDialog), null, failCallback)
        // If no grade is loaded, neither device is checked and no callback runs.
        gradeAndTestPreps?.let { tableGrade ->
            sdCardManager.element.checkDevice(tableGrade.grade)
            usbManager.element.checkDevice(tableGrade.grade)
        }
    }

    internal fun checkUid(uidsRecovered: Int, sdManager: CommunicationManager,
                          usbManager: CommunicationManager, showCardReadDialog: Boolean) {
        val sdCardSerialId = sdManager.uniqueId
        val usbSerialId = usbManager.uniqueId
        // Nothing happens until the shared count is exactly 2. Any other value returns without
        // showing a dialog.
        if (uidsRecovered == 2) {
            if (sdCardSerialId.isBlank() && usbSerialId.isBlank()) {
                dataProgressDialog.dismiss()
                if (sdManager.hasExternalCard || usbManager.hasExternalCard) notGarsarelCardDialog()
                else sdNotDetectedDialog()
            } else {
                if (spHelper.hasSavedOfflineData()) {
                    // The stored token's serial is compared with the SD serial first, so SD wins
                    // if both serials match. A missing token never equals a serial and falls to
                    // the wrong-card branch.
                    when (gradeConfigToken?.sd_card_serial_id) {
                        sdCardSerialId -> {
                            Constants.GRADE_CODE_CONSTANT = sdManager.gradeConstant
                            Constants.memoryCardWithGradeContentPath = SdCardCommunicationManager.sdCardPath
                            getGradeContent(showCardReadDialog, true)
                        }
                        usbSerialId -> {
                            Constants.GRADE_CODE_CONSTANT = usbManager.gradeConstant
                            Constants.memoryCardWithGradeContentPath =
                                "content://com.garsarel.provider.documents/document/partition0"
                            getGradeContent(showCardReadDialog,true)
                        }
                        else -> {
                            // Clears the grade code so a later read does not use a code from
                            // another card.
                            Constants.GRADE_CODE_CONSTANT = ""
                            showWrongCardDetectedDialog()
                        }
                    }
                } else {
                    // Without saved offline data, the server decides which attached card belongs
                    // to this grade. On failure the data option dialog is shown again.
                    repo.getAttachedSdCard(gradeAndTestPreps?.grade?.id ?: -1, CheckUidCallback(sdCardSerialId, this,
                        showCardReadDialog, usbSerialId), {
                        showErrorMessage(it)
                        showDataOptionDialog(dataStreamOptionDialog.hideQuitTv)
                    })
                }
            }
        }
    }

    internal fun linkCard(sdCardUniqueId: String, usbUniqueId: String, selectedId: String, showCardReadDialog: Boolean) {
        val failCallback = { errMsg: String ->
            showErrorMessage(errMsg)
            showWrongCardDetectedDialog()
        }
        // The subscription is fetched first because linking needs its subscription_id. A failure
        // at either step shows the wrong-card dialog.
        repo.getActiveSubscription(learnerId, gradeAndTestPreps?.grade?.id ?: -1, {
            repo.linkUniqueId(
                getAppToken(),
                getUUID(spHelper),
                getLanguage(),
                getBuildNumberForApi(this),
                spHelper.authToken,
                selectedId,
                it.subscription_id,
                LinkCardSuccess(selectedId, sdCardUniqueId, this, showCardReadDialog, usbUniqueId),
                failCallback
            )
        }, failCallback)
    }

    internal fun getGradeContent(showCardReadDialog: Boolean, readFromSd: Boolean) {
        val failCallback = { errMsg: String ->
            if (!isFinishing) {
                dataProgressDialog.dismiss()
                if (currentFragment is HomeFragment) {
                    (currentFragment as HomeFragment).initMenuIcons(null)
                }
                showErrorMessage(errMsg)
                // This exact server message means the card belongs to another grade.
                // Streaming-only users never get the data option dialog.
                if (errMsg == "Grade id not matching") {
                    showWrongCardDetectedDialog()
                } else if (!spHelper.isStreamingOnly) {
                    showDataOptionDialog(dataStreamOptionDialog.hideQuitTv)
                }
            }
        }
        validatingToken = true
        if (!readFromSd) {
            // When not reading from a card, the path is emptied so a path set for an earlier card
            // is not reused.
            Constants.memoryCardWithGradeContentPath = ""
        }
        UsbDocumentProvider.currentUsbDocumentProvider?.clearCache()
        repo.getGradeContent(this, getUUID(spHelper), getAppToken(), getBuildNumberForApi(this),
            getLanguage(), spHelper.authToken, spHelper.user!!.grade, gradeConfigToken?.grade_content_token ?: "",
            { _, tokenResponse, priceProductId ->
                gradeConfigToken = TableGradeConfigToken(-1, tokenResponse, priceProductId)
                // spHelper.user is forced non-null here, so this throws if no user is stored.
                dashboardViewModel.isProgressDownloaded(spHelper.user!!.grade.id, learnerId, showCardReadDialog, readFromSd)
            }, failCallback)
    }

    private fun updateSubjectsList(gradeId: Long = -1) {
        if (spHelper.user == null) return
        val user = spHelper.user!!
        // A gradeId of -1 means the user's current grade. The same id is saved and used for the
        // subject request.
        spHelper.setNewLearnersGrade(if (gradeId != -1L) gradeId else user.grade.id)
        dashboardViewModel.getSubjects(
            buildNumberForApi = getBuildNumberForApi(this),
            gradeId = if (gradeId == -1L) user.grade.id else gradeId,
            user.country.id
        )
            .observe(this@DashboardActivity, Observer { uiState ->
                when (uiState) {
                    is UiState.Loading -> {
                        showSubjectLoadingProgressBar()
                    }
                    is UiState.Success -> {
                        val subjects = uiState.data
                        updateHomeFragmentSubjects(subjects)
                    }
                    is UiState.Error -> {
                        hideSubjectLoadingProgressBar()
                        showErrorMessage(uiState.message)
                    }
                }
            })
    }

}
