/*
 * Hosts the screen for one subject: a two-tab pager with a themed toolbar, and a chain of dialogs
 * that lets the user stream grade content over the internet or read it from an SD card or USB
 * dongle. A choice in the dialogs calls getPathAndGradeContent, whose result returns through the
 * view-model observers in addObservers. From there the flow runs through callForGradeContent,
 * readDataFromSd, then either getGradeContent directly (online) or getUIDs and checkUid (card). It
 * then passes progress download and the license check, and ends in hideProgressDialog. The steps
 * share gradeAndTestPreps, gradeConfigToken, previousSavedOfflineData and static fields in
 * Constants, so gradeAndTestPreps must be assigned in setupContentAndObservers before any dialog
 * action runs.
 */
package com.garsarel.controllers.subject

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.transition.Fade
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.transition.doOnStart
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.github.mjdev.libaums.UsbMassStorageDevice.Companion.getMassStorageDevices
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.block.WorkUtils
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.dashboard.GradeConfigTokenResponse
import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog
import com.garsarel.controllers.dashboard.dialogs.DialogDataProgress
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.search.SearchActivity
import com.garsarel.controllers.subject.topics.TopicsFragment
import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.SdCardResponse
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.db.table.TableGradeConfigToken
import com.garsarel.data.db.table.TableTestPreps
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivitySubjectBinding
import com.garsarel.provider.UsbDocumentProvider
import com.garsarel.util.BadgeDownloader
import com.garsarel.util.Constants
import com.garsarel.util.ResponseState
import com.garsarel.util.UiState
import com.garsarel.util.communicationManager.CommunicationManager
import com.garsarel.util.communicationManager.SdCardCommunicationManager
import com.garsarel.util.communicationManager.UsbCommunicationManager
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.height
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.width
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.toIntColor
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Gets spHelper and repo through inject(), which passes the activity to the app's main component,
 * and returns the same instances from getRepoInterface and getSharedPreferenceHelper.
 */
class SubjectActivity : BaseFragmentActivity() {
    var binding: ActivitySubjectBinding? = null
    /**
     * 1f at rest and 1.5f once startScaleAnimation has finished; both scale-down paths run only at
     * 1.5f, and scaleDownAnimation sets it back to 1f.
     */
    internal var currentScale = 1f

    /**
     * Set false when the data chooser opens and true when hideProgressDialog finishes. While any
     * dialog in this flow reports it is showing, setShowUsbAttachDialog keeps it false.
     */
    private var canShowUsbAttachDialog = false

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var repo: Repo

    /**
     * Copied from the stored user's grade once the subject theme has loaded.
     */
    private var selectedGrade: Grade? = null

    private val viewModel: SubjectActivityViewModel by viewModels { viewModelFactory }

    /**
     * Stays -1 until onCreate reads the extras; -1 is also the fallback when the extra is missing.
     */
    private var subjectId = -1L
    private lateinit var subjectThemeKey: String
    private lateinit var subjectName: String
    /**
     * Set true when getGradeContent starts a request and false again in
     * checkSubscriptionDownloadLicence, so it is true only while a content fetch is in progress.
     */
    private var validatingToken = false
    /**
     * Token for the current grade. It is taken from the view-model response, set to null when the
     * server says its card is not self-assigned, and replaced after a successful content fetch.
     * checkUid compares its sd_card_serial_id against the ids the readers detect.
     */
    private var gradeConfigToken: TableGradeConfigToken? = null
    /**
     * Assigned only in setupContentAndObservers, after the theme fetch. The dialog callbacks read
     * and overwrite its grade, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var gradeAndTestPreps: GradeAndTestPreps
    private var tableTestPreps: TableTestPreps? = null
    /**
     * Snapshot of the saved-offline flag, taken in readDataFromSd before that method overwrites
     * it. setPreviousSavedOfflineDataValue writes it back when a card turns out unusable. Null
     * means there is nothing to restore.
     */
    private var previousSavedOfflineData: Boolean? = null

    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    internal lateinit var adapter: SubjectPagerAdapter

    /**
     * Built once and reused for every showDataOptionDialog call. Other dialogs read its
     * hideQuitTv, isFromGradeChange and grade to copy the state of the last opening. The first
     * callback is the dongle choice and the second is the internet choice.
     */
    internal val dataStreamOptionDialog: DataStreamDialog by lazy {
        DataStreamDialog.getStreamDataOptionDialog(
            this,
            R.string.choose_a_viewing,
            R.string.choose_option,
            {
                streamFromSdDongle(it)
            },
            {
                streamFromInternet(it)
            }
        ).apply {
            // Passes the dialog's showing state to setShowUsbAttachDialog, so
            // canShowUsbAttachDialog is false whenever this dialog reports it is showing.
            setIsShowing = { setShowUsbAttachDialog(it) }
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Read from spHelper on first access and then cached for the lifetime of the activity.
     */
    private val isLiveEnabled by lazy { spHelper.isLiveClassEnabled }

    /**
     * One instance serves both the plain loading state and the card-check state;
     * showDataProgressDialog and showSdProgressDialog only change its texts before showing it.
     */
    internal val dataProgressDialog: DialogDataProgress by lazy {
        DialogDataProgress.getProgressDialog(this, R.string.fetching_data).apply {
            setIsShowing = { setShowUsbAttachDialog(it) }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }


    /**
     * Last step of the content chain; the first flag is passed as true by both of its callers in
     * this file. When true, it commits the working grade to the stored user and records streaming
     * as online unless the content came from a card. It then rebuilds and saves gradeAndTestPreps.
     * Premium users get the toolbar icon refreshed and possibly the card-read dialog; free users
     * get the in-app message and the session event. When false, it only stops the toolbar progress
     * bar.
     */
    val hideProgressDialog: (Boolean, Boolean, Boolean) -> Unit = { isOnline, showCardReadDialog, readFromSd ->
        if (isOnline) {
            // Throws if no user is stored.
            val user = spHelper.user!!
            user.grade = gradeAndTestPreps.grade
            spHelper.saveUser(user, true)
            spHelper.setStreamingOnline(!readFromSd)
            // Rebuilt so that the saved object pairs the test preps loaded at setup with the grade
            // just committed.
            gradeAndTestPreps = GradeAndTestPreps(tableTestPreps, user.grade)
            spHelper.saveGradeAndTestPreps(gradeAndTestPreps)
            if (spHelper.isSubscriptionPremium) {
                setDataStreamIcon()
                setIconsForDataSymbols(readFromSd, showCardReadDialog)
            } else {
                inAppMessage("Subject_Activity")
                trackSessionStartedEvent("Data")
            }
            dataProgressDialog.dismiss()
        } else {
            binding?.gpbProgressBar?.stop()
        }
        canShowUsbAttachDialog = true
    }

    /**
     * The confirm button closes the dialog and, when the dialog came from a grade change, applies
     * its grade, keeping the current grade if the dialog's grade is null. It then requests the
     * config token online with the card-read dialog off. The other button returns to the chooser.
     */
    private val streamWithInternetDialog: DataStreamDialog by lazy {
        DataStreamDialog.getInsertCardDialog(
            this,
            R.string.stream_with_internet,
            getStreamWithInternetMessage(),
            R.string.stream_with_data,
            {
                it.dismiss()
                if (it.isFromGradeChange)
                    gradeAndTestPreps.grade = it.grade ?: gradeAndTestPreps.grade
                getPathAndGradeContent(true, false)
            },
            {
                showOtherOptionsDialog(it)
            }
        ).setIcon(R.drawable.ic_stream_with_data).apply {
            setIsShowing = { setShowUsbAttachDialog(it) }
        }
    }

    /**
     * Converts each literal backslash-n pair in the remote-config text into a real line break, so
     * "Line one\nLine two" typed in the console shows as two lines. Because the dialog is lazy,
     * the text is read only once.
     */
    private fun getStreamWithInternetMessage(): String {
        val temp = remoteConfig.getString(Constants.KEY_STREAM_WITH_INTERNET_MESSAGE)
        return temp.replace("\\n", "\n")
    }


    /**
     * Reverses startScaleAnimation: it scales from 1.5x to 1x over 200 ms around the centre of the
     * activity, using absolute pixel pivots (type 0 is Animation.ABSOLUTE). width and height are
     * read on first use. When it ends, it clears the reenter transition so it does not run again
     * on a later return.
     */
    internal val scaleDownAnimation by lazy {
        ScaleAnimation(
            1.5f, 1f, 1.5f, 1f,
            0, (width / 2).toFloat(), 0, (height / 2).toFloat()
        ).apply {
            duration = 200
            interpolator = LinearInterpolator()
            // Keeps the final frame after the animation ends; without it the view would jump back
            // to its pre-animation scale.
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    binding?.cbvRoot?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    currentScale = 1f
                    binding?.cbvRoot?.visibility = View.GONE
                    window.setReenterTransition(null)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
    }

    /**
     * An anonymous Fade subclass used as the window's reenter transition. When it starts, it plays
     * the scale-down only if the view is still zoomed.
     */
    private val zoomOutTransition by lazy {
        object : Fade() {}.apply {
            doOnStart {
                if (currentScale == 1.5f)
                    binding?.cbvRoot?.startAnimation(scaleDownAnimation)
            }
        }
    }

    /**
     * A null connectivity result counts as offline because of the == true check. When online, it
     * closes the chooser and shows the insert-card dialog, or the lock dialog for streaming-only
     * accounts. When offline, the chooser stays open with its no-internet notice.
     */
    internal fun streamFromSdDongle(dataStreamDialog: DataStreamDialog) {
        appAnalytics.trackEvent("Stream_From_Dongle", Bundle(), true, true)
        if (isInternetConnected() == true) {
            dataStreamDialog.hideNoInternet()
            dataStreamDialog.dismiss()
            if (!spHelper.isStreamingOnly)
                showInsertSdDialog()
            else
                GenericDialog.getLockInstance(
                    this,
                    "mathematics_english",
                    spHelper
                ).show(supportFragmentManager, "Lock")
        } else {
            dataStreamDialog.showNoInternet()
        }
    }

    /**
     * Does nothing when the flag is false. Otherwise it shows a single-button success dialog, and
     * the in-app message appears when that dialog is dismissed rather than before it.
     */
    private fun cardReadSuccessDialog(showCardReadDialog: Boolean) {
        if (showCardReadDialog) {
            DataStreamDialog.getInsertCardDialog(
                this,
                R.string.card_read_success,
                R.string.card_read_msg,
                R.string.continue_text, {
                    it.dismiss()
                }, null
            ).hideQuitButton(true).setIcon(R.drawable.ic_card_read_success).apply {
                setIsShowing = { setShowUsbAttachDialog(it) }
                setOnDismissListener { inAppMessage("Subject_Activity") }
            }.show()
        }
    }

    /**
     * Shown when a card was detected but no offline data is saved. "External dongle" links the USB
     * id and "internal SD card" links the SD id. Both paths show the card-check progress and then
     * call linkCard. orEmpty turns a null id into a string before it is handed to the dialog.
     */
    internal fun showChooseSdCardDialog(
        sdCardUniqueId: String?,
        usbUniqueId: String?,
        showCardReadDialog: Boolean
    ) {
        DataStreamDialog.getStreamDataOptionDialog(
            this,
            R.string.choose_sd_card,
            R.string.choose_sd_card_message,
            {
                it.dismiss()
                showSdProgressDialog()
                linkCard(it.sdCardUniqueId!!, it.usbUniqueId!!, it.usbUniqueId!!, showCardReadDialog)
            },
            {
                it.dismiss()
                showSdProgressDialog()
                linkCard(it.sdCardUniqueId!!, it.usbUniqueId!!, it.sdCardUniqueId!!, showCardReadDialog)
            },
            R.string.external_dongle,
            R.string.internal_sd_card
        ).setIcon(R.drawable.ic_multiple_sd)
            .setUniqueIds(sdCardUniqueId.orEmpty(), usbUniqueId.orEmpty())
            .apply {
                setIsShowing = { setShowUsbAttachDialog(it) }
                // The quit button and cancel behaviour mirror the main chooser's last state, so a
                // chooser that could not be quit still cannot be quit from here.
                hideQuitButton(dataStreamOptionDialog.hideQuitTv)
                setCancelable(!dataStreamOptionDialog.hideQuitTv)
                setCanceledOnTouchOutside(!dataStreamOptionDialog.hideQuitTv)
            }
            .show()
    }

    /**
     * Restores the saved-offline flag first, then offers the same two choices as the main chooser,
     * shown with the wrong-card icon.
     */
    private fun sdNotDetectedDialog() {
        setPreviousSavedOfflineDataValue()
        DataStreamDialog.getStreamDataOptionDialog(
            this,
            R.string.sd_not_detected,
            R.string.choose_option,
            {
                streamFromSdDongle(it)
            },
            {
                streamFromInternet(it)
            },
        ).apply {
            setIsShowing = { setShowUsbAttachDialog(it) }
            setIcon(R.drawable.ic_wrong_card)
            hideQuitButton(dataStreamOptionDialog.hideQuitTv)
            setCancelable(!dataStreamOptionDialog.hideQuitTv)
            setCanceledOnTouchOutside(!dataStreamOptionDialog.hideQuitTv)
        }.show()
    }

    /**
     * Closes the given dialog and reopens the main chooser with the "other options" texts. It
     * carries over the chooser's quit visibility, grade-change flag and grade from its previous
     * opening.
     */
    internal fun showOtherOptionsDialog(dataStreamDialog: DataStreamDialog) {
        dataStreamDialog.hideNoInternet()
        dataStreamDialog.dismiss()
        showDataOptionDialog(dataStreamOptionDialog.hideQuitTv, dataStreamOptionDialog.isFromGradeChange, dataStreamOptionDialog.grade, R.string.other_options, R.string.options_message)
    }

    /**
     * The grade-change flag is read before the dialog is built, so it matches the chooser that led
     * here. Connect needs internet, applies any dialog grade, and scans USB only when storage
     * permission is already granted. Otherwise this method only requests permission with request
     * code 1 and goes no further.
     */
    private fun showInsertSdDialog() {
        val fromGradeChange = dataStreamOptionDialog.isFromGradeChange
        DataStreamDialog.getInsertCardDialog(
            this,
            R.string.insert_sd_dongle, null,
            R.string.connect, {
                if (isInternetConnected() == true) {
                    it.hideNoInternet()
                    it.dismiss()
                    if (it.isFromGradeChange)
                        gradeAndTestPreps.grade = it.grade ?: gradeAndTestPreps.grade
                    if (checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        checkUsbConnected()
                    } else {
                        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 1)
                    }
                } else {
                    it.showNoInternet()
                }
            },
            {
                showOtherOptionsDialog(it)
            }
        ).setIcon(R.drawable.ic_insert_sd_dongle)
            .setIsFromGradeChange(fromGradeChange)
            .setSelectedGrade(dataStreamOptionDialog.grade ?: gradeAndTestPreps.grade)
            .setInstruction()
            .apply {
                setIsShowing = { setShowUsbAttachDialog(it) }
                setCancelable(!dataStreamOptionDialog.hideQuitTv)
                setCanceledOnTouchOutside(!dataStreamOptionDialog.hideQuitTv)
            }
            .show()
    }

    /**
     * Restores the saved-offline flag. Retry reopens the chooser with default settings, and the
     * other button shows the other-options chooser.
     */
    internal fun showAnotherAccountCardDialog() {
        setPreviousSavedOfflineDataValue()
        DataStreamDialog.getInsertCardDialog(this, R.string.card_linked_to, R.string.your_own_card,
            R.string.retry, {
                showDataOptionDialog()
            }, {
                showOtherOptionsDialog(it)
            })
            .setIcon(R.drawable.ic_another_account_card)
            .apply {
                setIsShowing = { setShowUsbAttachDialog(it) }
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }.show()
    }

    /**
     * Entry point of the streaming flow. The settings are written onto the shared chooser
     * instance, and they persist there, so later dialogs that read dataStreamOptionDialog see the
     * values from this call. The defaults show the quit button, mark no grade change, carry no
     * grade, and use the default title and message.
     */
    internal fun showDataOptionDialog(
        hideQuitButton: Boolean? = false,
        isFromGradeChange: Boolean = false,
        selectedGrade: Grade? = null,
        desTitle: Int = R.string.choose_a_viewing,
        desMessage: Int = R.string.choose_option
    ) {
        canShowUsbAttachDialog = false
        dataStreamOptionDialog.setTitleMain(desTitle)
            .setMessage(desMessage)
            .setIsFromGradeChange(isFromGradeChange)
            .setSelectedGrade(selectedGrade)
            .setIcon(R.drawable.ic_other_data_options)
            .hideQuitButton(hideQuitButton)
            .show()
    }

    private fun showDataProgressDialog() {
        dataProgressDialog.setTitleMain(R.string.loading)
            .removeMessage()
        // Showing a dialog window for an activity that is finishing can fail, so the dialog is
        // skipped in that case.
        if (!isFinishing)
            dataProgressDialog.show()
    }

    private fun showSdProgressDialog() {
        dataProgressDialog.setTitleMain(R.string.checking_for_sd_dongle)
            .setMessage(R.string.checking_msg)
        if (!isFinishing)
            dataProgressDialog.show()
    }

    /**
     * Mirrors streamFromSdDongle for the internet choice. It copies the chooser's grade-change
     * flag, grade and cancel behaviour into the lazily built confirmation dialog before showing
     * it.
     */
    internal fun streamFromInternet(dataStreamDialog: DataStreamDialog) {
        appAnalytics.trackEvent("Stream_With_Data", Bundle(), true, true)
        if (isInternetConnected() == true) {
            dataStreamDialog.hideNoInternet()
            dataStreamDialog.dismiss()
            streamWithInternetDialog.setIsFromGradeChange(dataStreamOptionDialog.isFromGradeChange)
                .setSelectedGrade(dataStreamOptionDialog.grade)
                .apply {
                    setCancelable(!dataStreamOptionDialog.hideQuitTv)
                    setCanceledOnTouchOutside(!dataStreamOptionDialog.hideQuitTv)
                }
                .show()
        } else
            dataStreamDialog.showNoInternet()
    }

    /**
     * Without USB host support, or with no attached devices, it goes straight to the offline token
     * fetch. Otherwise it walks the devices, and a true result stops the flow here. For example,
     * with a keyboard and a dongle that already has permission, both checks report false, the walk
     * ends, and the offline fetch runs.
     */
    private fun checkUsbConnected() {
        if (this.packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)) {
            val usbManager: UsbManager = this.getSystemService(Context.USB_SERVICE) as UsbManager
            val deviceList = usbManager.deviceList
            if (deviceList.isEmpty()) {
                getPathAndGradeContent(false)
                return
            }
            iterateUsbDevices(true, deviceList.entries.iterator()) {
                if (!it)
                    getPathAndGradeContent(false)
            }
        } else {
            getPathAndGradeContent(false)
        }
    }

    /**
     * Checks one device at a time. The next device is started only from the previous device's
     * callback, so checks never overlap. The walk stops with true at the first device that reports
     * true, and reports false once the iterator is exhausted.
     */
    internal fun iterateUsbDevices(
        shouldRequestPermission: Boolean,
        iterator: Iterator<Map.Entry<String, UsbDevice>>,
        function: (Boolean) -> Unit
    ) {
        if (iterator.hasNext()) {
            val usbDevice = iterator.next().value
            discoverDevice(usbDevice, shouldRequestPermission) {
                if (!it)
                    iterateUsbDevices(shouldRequestPermission, iterator, function)
                else
                    function(true)
            }
        } else {
            function(false)
        }
    }

    /**
     * Runs the mass-storage lookup on the IO scheduler and delivers the answer on the main thread.
     * True means the device is mass storage without permission, whether or not a request was sent.
     * False means permission is already held or the device is not mass storage.
     */
    private fun discoverDevice(
        device: UsbDevice,
        shouldRequestPermission: Boolean = true,
        function: (Boolean) -> Unit
    ) {
        Single.fromCallable {
            val usbManager: UsbManager = this.getSystemService(Context.USB_SERVICE) as UsbManager
            // libaums extension on Context that lists the attached USB mass-storage devices.
            val massStorageDevices = this.getMassStorageDevices()
            if (massStorageDevices.isNotEmpty()) {
                for (massStorageDevice in massStorageDevices) {
                    if (device == massStorageDevice.usbDevice) {
                        if (usbManager.hasPermission(device)) {
                            // App already has permission to access the USB device
                            UsbDocumentProvider.currentUsbDevice = massStorageDevice
                            UsbDocumentProvider.currentUsbDocumentProvider?.addRoot(massStorageDevice)
                            return@fromCallable false
                        }
                        if (shouldRequestPermission) {
                            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for
                            // every request. FLAG_IMMUTABLE is added from API 23, which is where
                            // the flag became available.
                            val permissionIntent: PendingIntent =
                                PendingIntent.getBroadcast(this,
                                    0,
                                    Intent("com.garsarel.provider.USB_PERMISSION"),
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                    } else {
                                        PendingIntent.FLAG_UPDATE_CURRENT
                                    }
                                )
                            usbManager.requestPermission(device, permissionIntent)
                        }
                        // Also returned when shouldRequestPermission is false, so a storage device
                        // without permission still stops the walk.
                        return@fromCallable true
                    }
                }
            }
            false
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSuccess(t: Boolean) {
                    function(t)
                }
            })
    }

    /**
     * Only starts the view-model lookup; the answer arrives in the gradeConfigTokenLiveData
     * observer. isOnline true means streaming and false means reading a card.
     */
    internal fun getPathAndGradeContent(isOnline: Boolean, showCardReadDialog: Boolean = true) {
        viewModel.getGradeConfigToken(gradeAndTestPreps.grade.id, isOnline, showCardReadDialog)
    }

    /**
     * Stores the token. With no card serial on it, reading continues with a null serial, which
     * marks no offline data. Otherwise it asks the server about the serial. If the first entry is
     * not self-assigned, the token is dropped and the card is deleted. If the entry is
     * self-assigned or the request fails, reading continues with the serial. An empty result list
     * leads to no further call from this method.
     */
    private fun callForGradeContent(configTokenResponse: GradeConfigTokenResponse) {
        with(configTokenResponse) {
            gradeConfigToken = tableGradeConfigToken

            val sdUniqueId = tableGradeConfigToken?.sd_card_serial_id
            if (sdUniqueId == null)
                readDataFromSd(sdUniqueId, isOnline, showCardReadDialog)
            else {
                repo.checkUniqueIds(getAppToken(),
                    getUUID(spHelper),
                    getLanguage(),
                    getBuildNumberForApi(),
                    spHelper.authToken,
                    listOf(sdUniqueId),
                    { listOfSd ->
                        if (listOfSd.isNotEmpty()) {
                            val sdCard = listOfSd.first()
                            // Throws if the list's first entry is null.
                            if (sdCard!!.self_assigned != true) {
                                gradeConfigToken = null //To discard the previously recovered GradeConfigToken
                                deleteGradeConfigToken(sdUniqueId, isOnline, showCardReadDialog, sdCard!!)
                            } else
                                readDataFromSd(sdUniqueId, isOnline, showCardReadDialog)
                        }
                    }, {
                        readDataFromSd(sdUniqueId, isOnline, showCardReadDialog)
                    }
                )
            }
        }
    }

    /**
     * Both outcomes end in readDataFromSd. After a successful delete the serial becomes null, so
     * the saved-offline flag is set false. After a failed delete the original serial is kept and
     * the flag is set true.
     */
    private fun deleteGradeConfigToken(
        sdSerialId: String,
        isOnline: Boolean,
        showCardReadDialog: Boolean,
        sdCard: SdCardResponse
    ) {
        val callback: (String?) -> Unit = { serialId ->
            readDataFromSd(serialId, isOnline, showCardReadDialog)
        }
        repo.deleteAvailableSdCard(
            sdSerialId,
            {
                callback(null)
            },
            {
                callback(sdSerialId)
            }
        )
    }

    /**
     * The old flag is kept so the dialogs that reject a card can restore it. Online requests fetch
     * the content at once with readFromSd false; card reads first probe both readers.
     */
    internal fun readDataFromSd(sdSerialId: String?, isOnline: Boolean, showCardReadDialog: Boolean) {
        previousSavedOfflineData = spHelper.hasSavedOfflineData()
        spHelper.setSavedOfflineData(sdSerialId != null)
        if (isOnline) {
            getGradeContent(showCardReadDialog, false)
        } else {
            getUIDs(showCardReadDialog)
        }
    }

    /**
     * Builds the SD and USB managers around one shared counter. Every success or failure
     * increments it and calls checkUid, which acts only when the count is 2, after both readers
     * have reported. The managers are declared as nullable vars first so each callback can refer
     * to both. Both are assigned before either checkDevice call.
     */
    private fun getUIDs(showCardReadDialog: Boolean) {
        var uniqueIdsRecovered = 0

        var sdManager: SdCardCommunicationManager? = null
        var usbManager: UsbCommunicationManager? = null

        val onFailure: (String?) -> Unit = {
            uniqueIdsRecovered = uniqueIdsRecovered.inc()
            checkUid(uniqueIdsRecovered, sdManager!!, usbManager!!, showCardReadDialog)
        }

        sdManager =
            SdCardCommunicationManager(this, spHelper, {
                uniqueIdsRecovered = uniqueIdsRecovered.inc()
                checkUid(uniqueIdsRecovered, sdManager!!, usbManager!!, showCardReadDialog)
            }, null, onFailure)
        usbManager =
            UsbCommunicationManager(this, spHelper, {
                uniqueIdsRecovered = uniqueIdsRecovered.inc()
                checkUid(uniqueIdsRecovered, sdManager!!, usbManager!!, showCardReadDialog)
            }, null, onFailure)

        sdManager!!.checkDevice(gradeAndTestPreps.grade)
        usbManager!!.checkDevice(gradeAndTestPreps.grade)
    }

    // Runs once both the SD card and the USB dongle have reported their unique ids
    internal fun checkUid(
        uniqueIdsRecovered: Int,
        sdManager: CommunicationManager,
        usbManager: CommunicationManager,
        showCardReadDialog: Boolean
    ) {
        // At a count of 2 this has three outcomes. If both ids are blank and neither reader saw a
        // card, it shows "not detected". If both ids are blank but a card is present, it shows the
        // not-our-card dialog. If an id is found, it matches the token's serial against the SD id
        // first and then the USB id, or asks which card to link when no offline data is saved.
        val uniqueId = sdManager.uniqueId
        val uniqueId1 = usbManager.uniqueId
        if (uniqueIdsRecovered == 2) {
            if (uniqueId.isBlank() && uniqueId1.isBlank()) {
                dataProgressDialog.dismiss()
                if (!sdManager.hasExternalCard && !usbManager.hasExternalCard) {
                    sdNotDetectedDialog()
                } else {
                    notGarsarelCardDialog()
                }
            } else {
                if (spHelper.hasSavedOfflineData()) {
                    if (gradeConfigToken?.sd_card_serial_id == uniqueId) {
                        // Both the grade constant and the content path are static and read by the
                        // content fetch. The SD branch uses the SD reader's static path, and the
                        // USB branch uses the document provider's partition0 URI.
                        Constants.GRADE_CODE_CONSTANT = sdManager.gradeConstant
                        Constants.memoryCardWithGradeContentPath = SdCardCommunicationManager.sdCardPath
                        getGradeContent(showCardReadDialog, true)
                    } else if (gradeConfigToken?.sd_card_serial_id == uniqueId1) {
                        Constants.GRADE_CODE_CONSTANT = usbManager.gradeConstant
                        Constants.memoryCardWithGradeContentPath = "content://com.garsarel.provider.documents/document/partition0"
                        getGradeContent(showCardReadDialog, true)
                    } else {
                        // Clears the grade constant so a value from an earlier card is not used
                        // with the wrong card.
                        Constants.GRADE_CODE_CONSTANT = ""
                        showWrongCardDetectedDialog()
                    }
                } else {
                    // Without saved offline data, the detected card is not linked yet, so it
                    // checks what the server has attached for this grade before offering the
                    // choice.
                    repo.getAttachedSdCard(
                        gradeAndTestPreps.grade.id,
                        {
                            showChooseSdCardDialog(uniqueId, uniqueId1, showCardReadDialog)
                        },
                        {
                            dataProgressDialog.dismiss()
                            showErrorMessage(it)
                            showDataOptionDialog(dataStreamOptionDialog.hideQuitTv)
                        }
                    )
                }
            }
        }
    }

    /**
     * The failure handler does nothing if the activity is finishing. The error text "Grade id not
     * matching" leads to the wrong-card dialog; any other error reopens the chooser unless the
     * account is streaming-only. The stored content path is cleared unless the content comes from
     * a card, so streaming does not use an old card path. On success the token is replaced and
     * progress download is checked next.
     */
    internal fun getGradeContent(showCardReadDialog: Boolean, readFromSd: Boolean) {
        val function: (String?) -> Unit = { errorMessage ->
            if (!isFinishing) {
                dataProgressDialog.dismiss()
                showErrorMessage(errorMessage)
                if (errorMessage == "Grade id not matching")
                    showWrongCardDetectedDialog()
                else {
                    if (!spHelper.isStreamingOnly)
                        showDataOptionDialog(dataStreamOptionDialog.hideQuitTv)
                }
            }
        }
        validatingToken = true
        if (!readFromSd) {
            Constants.memoryCardWithGradeContentPath = ""
        }
        UsbDocumentProvider.currentUsbDocumentProvider?.clearCache()
        repo.getGradeContent(this,
            getUUID(spHelper),
            getAppToken(),
            getBuildNumberForApi(),
            getLanguage(),
            spHelper.authToken,
            gradeAndTestPreps.grade,
            gradeConfigToken?.grade_content_token ?: "",
            { _, gradeContentToken, localIdentification ->
                gradeConfigToken = TableGradeConfigToken(-1L, gradeContentToken, localIdentification)
                viewModel.isProgressDownloaded(gradeAndTestPreps.grade.id, spHelper.user!!.id, showCardReadDialog, readFromSd)
            }, function)
    }

    /**
     * Wires the three view-model streams that continue the chain. Each observer ignores emissions
     * without data, so an error that carries no data shows nothing. These observers are registered
     * only after the theme has loaded.
     */
    private fun addObservers() {
        viewModel.gradeConfigTokenLiveData.observe(this) {
            val data = it.data ?: return@observe

            when (it.state) {
                ResponseState.SUCCESS -> {
                    callForGradeContent(data)
                }
                ResponseState.ERROR -> {
                    dataProgressDialog.dismiss()
                    showErrorMessage(it.description)
                    showDataOptionDialog(dataStreamOptionDialog.hideQuitTv)
                }
                // Online requests show the loading dialog unless it is already visible. Card
                // requests show the card-check dialog only when the card-read flag is set.
                ResponseState.LOADING -> {
                    binding?.gpbProgressBar?.stop()
                    if (data.isOnline && !dataProgressDialog.isShowing)
                        showDataProgressDialog()
                    else if (data.showCardReadDialog)
                        showSdProgressDialog()
                }
                else -> Unit
            }
        }

        viewModel.isProgressDownload.observe(this) { reps ->
            val data = reps.data ?: return@observe
            val isDownloaded = data.isDownloaded

            when (reps.state) {
                ResponseState.SUCCESS -> {
                    // Progress not yet stored locally: schedules the background job and downloads
                    // all progress for this grade and learner. Progress already stored, or an
                    // error: goes straight to the license check.
                    if (!isDownloaded) {
                        WorkUtils.scheduleJob(this@SubjectActivity)
                        viewModel.downloadAllProgress(getAppToken(), getUUID(spHelper), getLanguage(), getBuildNumberForApi(),
                            spHelper.authToken, data.gradeId, data.learnerId, data.readFromSd, data.showCardReadDialog)
                    } else {
                        checkSubscriptionDownloadLicence(data.readFromSd, data.showCardReadDialog)
                    }
                }
                ResponseState.ERROR -> {
                    checkSubscriptionDownloadLicence(data.readFromSd, data.showCardReadDialog)
                }
                else -> Unit
            }
        }

        viewModel.downloadAllProgressData.observe(this) {
            val data = it.data
            val gradeId = it.data?.gradeId
            data ?: return@observe
            when (it.state) {
                ResponseState.SUCCESS -> {
                    // Uses the current grade when the response has no grade id. The chain
                    // continues to the license check whether the insert succeeds or fails.
                    repo.insertProgressData(spHelper.user!!.id,
                        gradeId ?: gradeAndTestPreps.grade.id,
                        data.syncDownloadData,
                        {
                            checkSubscriptionDownloadLicence(data.readFromSd, data.showCardReadDialog)
                        }, {
                            checkSubscriptionDownloadLicence(data.readFromSd, data.showCardReadDialog)
                        })

                }
                ResponseState.ERROR -> {
                    checkSubscriptionDownloadLicence(data.readFromSd, data.showCardReadDialog)
                    // The download error message is shown only when handleNoInternetError returns
                    // true.
                    if (handleNoInternetError()) {
                        showErrorMessage(it.description)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Also resets the working grade to the stored user's grade, which undoes a grade picked in a
     * dialog but not yet committed.
     */
    internal fun showErrorMessage(message: String?) {
        val user = spHelper.user!!
        gradeAndTestPreps.grade = user.grade
        showErrorSnackbar(message)
    }

    /**
     * Dismisses the progress dialog and restores the saved-offline flag before showing the
     * wrong-card dialog.
     */
    internal fun showWrongCardDetectedDialog() {
        dataProgressDialog.dismiss()
        setPreviousSavedOfflineDataValue()
        DataStreamDialog.getInsertCardDialog(this, R.string.wrong_card, R.string.wrong_card_msg,
            R.string.retry, {
                showDataOptionDialog()
            }, {
                showOtherOptionsDialog(it)
            })
            .apply {
                setIsShowing = { setShowUsbAttachDialog(it) }
                setIcon(R.drawable.ic_wrong_card)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }.show()
    }

    /**
     * Every path of the content chain reaches this method. Free users, and premium users whose
     * subscription end date check passes, go straight to hideProgressDialog; other premium users
     * go through checkAndRemoveLicense first.
     */
    internal fun checkSubscriptionDownloadLicence(readFromSd: Boolean, showCardReadDialog: Boolean) {
        validatingToken = false
        downloadAllBadges()
        if (!spHelper.isSubscriptionPremium || spHelper.checkIfSubscriptionEndDateMatch()) {
            hideProgressDialog(true, showCardReadDialog, readFromSd)
        } else {
            checkAndRemoveLicense(true, showCardReadDialog, readFromSd)
        }
    }

    /**
     * Logs which tab opened: page 0 is logged as the reference tab and any other page as the quiz
     * tab.
     */
    private val onPageChangeListener by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val bundle = Bundle()
                bundle.putInt("Index", position)
                appAnalytics.trackEvent(
                    if (position == 0) "Reference_Tab_Opened" else "Quiz_UI_Opened",
                    bundle,
                    true,
                    true
                )
            }
        }
    }

    /**
     * Inverts its input: a dialog reporting that it is showing blocks the USB attach dialog, and
     * one reporting that it is hidden allows it.
     */
    internal fun setShowUsbAttachDialog(isSaveUsbAttachedState: Boolean) {
        canShowUsbAttachDialog = !isSaveUsbAttachedState
    }

    fun showProgressBar() {
        binding?.gpbProgressBar?.start()
    }

    fun hideProgressBar() {
        binding?.gpbProgressBar?.stop()
    }

    private fun downloadAllBadges() {
        // Static flag shared by every instance, so a second call starts no download while one is
        // running. Both completion callbacks clear the flag.
        if (!BadgeDownloader.ARE_BADGES_DOWNLOADING) {
            BadgeDownloader.ARE_BADGES_DOWNLOADING = true
            BadgeDownloader(this, {
                BadgeDownloader.ARE_BADGES_DOWNLOADING = false
            }, { errorMessage ->
                BadgeDownloader.ARE_BADGES_DOWNLOADING = false
                showErrorMessage(errorMessage)
            }).startDownloading()
        }
    }

    /**
     * Premium users with saved offline data record the license against the subscription end date
     * and keep the card mode. In every other case readFromSd is forced false, so
     * hideProgressDialog marks streaming as online and no card-read dialog appears.
     */
    private fun checkAndRemoveLicense(hideDialog: Boolean, showCardReadDialog: Boolean, readFromSd: Boolean) {
        if (spHelper.isSubscriptionPremium && spHelper.hasSavedOfflineData()) {
            spHelper.saveLicenseDownloadedForEndDate(spHelper.getSubscriptionEndDate())
            hideProgressDialog(hideDialog, showCardReadDialog, readFromSd)
        } else {
            hideProgressDialog(hideDialog, showCardReadDialog, false)
        }
    }

    /**
     * Writes back the snapshot only when one exists, then clears it so a second call cannot
     * restore the same value twice.
     */
    private fun setPreviousSavedOfflineDataValue() {
        if (previousSavedOfflineData != null)
            spHelper.setSavedOfflineData(previousSavedOfflineData!!)
        previousSavedOfflineData = null
    }


    /**
     * Reached only from the free-user branch of hideProgressDialog, with "Data". The spHelper flag
     * limits it to one event per app session; the payload carries plan, class, network operator,
     * mode and the last session timestamp.
     */
    private fun trackSessionStartedEvent(streamingMode: String) {
        if (!spHelper.isNewAppSession())
            return       //Send this event only once per app session

        val telephonyManager =
            this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val operatorName = telephonyManager.networkOperatorName
        val bundle = Bundle()
        bundle.putString("Status", if (spHelper.isSubscriptionPremium) "Paid" else "Free")
        bundle.putString("CurrentClass", spHelper.user!!.grade.toString())
        bundle.putString("Network", operatorName)
        bundle.putString("StreamingMode", streamingMode)
        bundle.putLong(
            "TimeSinceLastSession",
            spHelper.lastSessionTimeStamp
        )
        appAnalytics.trackEvent("Session_Initialization", bundle)
        spHelper.setIsNewAppSession(false)
    }

    /**
     * A card read leads to the success dialog, which shows the in-app message when dismissed, or
     * shows nothing when showCardRead is false. Streaming shows the in-app message at once.
     */
    private fun setIconsForDataSymbols(readFromSd: Boolean, showCardRead: Boolean) {
        if (readFromSd) {
            cardReadSuccessDialog(showCardRead)
        }
        else {
            inAppMessage("Subject_Activity")
        }
    }

    /**
     * Throws if called before onCreate assigns the binding.
     */
    override fun getFragmentContainerId() = binding!!.vpSubject.id


    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
        val binding = ActivitySubjectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (spHelper.isSubscriptionPremium){
            binding.stToolbar.binding.subjectCtToolbar.binding.ivDataStreamIcon.showInstantly()
            setDataStreamIcon()
        } else
            binding.stToolbar.binding.subjectCtToolbar.binding.ivDataStreamIcon.hideInstantly()
        inAppMessage("Subject_Activity")
        // The extras, the theme key and the subject name are force-unwrapped, so an intent not
        // built by getIntent or getSearchIntent can throw here.
        val extras = intent.extras!!
        subjectId = extras.getLong(SUBJECT_ID, -1)
        subjectThemeKey = extras.getString(SUBJECT_THEME_KEY)!!
        subjectName = extras.getString(SUBJECT_NAME)!!
        this.binding = binding

        // The theme is fetched in a coroutine; setup of the pager, the grade state and the
        // observers continues only once the theme has arrived.
        lifecycleScope.launch {
            setupContentAndObservers(repo.fetchTheme(subjectThemeKey), extras)
        }
    }

    /**
     * Live classes put the theme image in the toolbar; otherwise the toolbar is fixed at the
     * standard toolbar height. Swiping is disabled, so only the toolbar callbacks change tabs.
     * gradeAndTestPreps comes from storage, or is built from the user's grade. A failed count load
     * still sets up the toolbar with zero chapters and lessons.
     */
    private fun setupContentAndObservers(theme: Theme, extras: Bundle) {
        // onCreate sets the binding before the theme is fetched: the fetch can end before onCreate does.
        val binding = binding ?: return
        if (isLiveEnabled){
            this.binding?.stToolbar?.setSubjectBgImage(theme.chapterDetailBg)
        }
        else{
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, getToolBarHeight())
            this.binding?.stToolbar?.layoutParams = params
        }
        binding.vpSubject.registerOnPageChangeCallback(onPageChangeListener)
        adapter = SubjectPagerAdapter(supportFragmentManager, lifecycle, subjectId, subjectThemeKey, subjectName)
        binding.vpSubject.isUserInputEnabled = false
        binding.vpSubject.adapter = adapter
        // Posted so that the first tab is logged once the pager has processed its adapter.
        binding.vpSubject.post {
            onPageChangeListener.onPageSelected(0)
        }
        binding.cbvRoot.addBackgroundComponents(listOf(theme.chapterDetailBg))
        val user = spHelper.user!!
        selectedGrade = user.grade
        gradeAndTestPreps = spHelper.gradeAndTestPreps ?: GradeAndTestPreps(user.grade)
        tableTestPreps = gradeAndTestPreps.tableTestPreps
        viewModel.getChapterAndLessonCount(getBuildNumberForApi(),
            user.country.id,
            user.grade.id,
            subjectId).observe(this) { uiState ->
            if (uiState is UiState.Loading) {
                showProgressBar()
            } else if (uiState is UiState.Success) {
                hideProgressBar()
                setupToolbar(uiState.data.chapterCount, uiState.data.lessonCount, theme)
            } else if (uiState is UiState.Error) {
                hideProgressBar()
                setupToolbar(0, 0, theme)
                showErrorMessage(uiState.message)
            }
        }
        // Scrolls only when the first fragment is a TopicsFragment; otherwise the safe cast gives
        // null and nothing happens.
        if (extras.containsKey(SELECTED_ID))
            (adapter.fragments[0] as? TopicsFragment)?.scrollToSearchedItem(extras.getLong(SELECTED_ID))

        binding.stToolbar.binding.subjectCtToolbar.binding.ivDataStreamIcon.setOnClickListener {
            appAnalytics.trackEvent("Choose_Streaming_Option", Bundle(), true, true)
            showDataOptionDialog()
        }
        addObservers()
    }

    /**
     * Each count is passed as both the plural quantity and the format argument, so 1 selects the
     * singular text and 5 the plural. The callbacks finish the activity, open search, and select
     * tab 0 or tab 1.
     */
    private fun setupToolbar(chapterCount: Int, lessonCount: Int, theme: Theme) {
        binding?.stToolbar?.let {
            it.setUp(isLiveEnabled,
                subjectName,
                resources.getQuantityString(R.plurals.chapters, chapterCount, chapterCount),
                resources.getQuantityString(R.plurals.lessons, lessonCount, lessonCount),
                { finish() },
                { searchButtonClickListener(subjectName, theme.colorPrimary.toIntColor()) },
                { binding?.vpSubject?.currentItem = 0 },
                { binding?.vpSubject?.currentItem = 1 })
        }
    }

    /**
     * Ignores the name argument and builds the search intent from the activity's own subject
     * fields and the given colour.
     */
    val searchButtonClickListener: (String, Int) -> Unit = { _, color ->
        startActivity(SearchActivity.particularSearchIntent(this, color, subjectId, subjectThemeKey, subjectName))
    }

    /**
     * Shows an animated GIF loaded through Glide while streaming online, and the static USB icon
     * otherwise.
     */
    private fun setDataStreamIcon() {
        binding?.apply {
            if (spHelper.streamOnline) {
                Glide.with(this@SubjectActivity).asGif()
                    .load(R.raw.ic_wifi_gif_icon)
                    .into(stToolbar.binding.subjectCtToolbar.binding.ivDataStreamIcon)
            } else {
                stToolbar.binding.subjectCtToolbar
                    .binding
                    .ivDataStreamIcon
                    .setImageResource(R.drawable.ic_usb_symbol)
            }
        }
    }


    /**
     * Zooms the root view from 1x to 1.5x over 400 ms around the given absolute pivot and keeps it
     * zoomed. currentScale is set before endCallback runs, so the callback and any later
     * scale-down see the zoomed state.
     */
    fun startScaleAnimation(pivotX: Int, pivotY: Int, endCallback: () -> Unit) {
        val scaleAnimation = ScaleAnimation(
            1f, 1.5f, 1f, 1.5f, 0, pivotX.toFloat(), 0, pivotY.toFloat()
        ).apply {
            duration = 400
            interpolator = LinearInterpolator()
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                    binding?.cbvRoot?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(p0: Animation?) {
                    currentScale = 1.5f
                    endCallback.invoke()
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
        }
        binding?.cbvRoot?.startAnimation(scaleAnimation)
    }

    /**
     * Installs the zoom-out transition for the next return to this activity, or removes it.
     */
    fun setExitReenterTransition(shouldPlayExitTransition: Boolean) {
        window.reenterTransition =
            if (shouldPlayExitTransition) zoomOutTransition else
                null
    }

    /**
     * Looks up the active subscription, links the chosen id to it, and on success restarts the
     * card flow through an offline token fetch. A failure at either step shows the error and the
     * wrong-card dialog. Throws if the subscription comes back null.
     */
    internal fun linkCard(sdCardUniqueId: String, usbUniqueId: String, selectedId: String, showCardReadDialog: Boolean) {
        val onFailure: (String?) -> Unit = {
            showErrorMessage(it)
            showWrongCardDetectedDialog()
        }
        repo.getActiveSubscription(spHelper.user!!.id, gradeAndTestPreps.grade.id, {
            val subModelId = it!!.subscription_id
            repo.linkUniqueId(getAppToken(), getUUID(spHelper), getLanguage(), getBuildNumberForApi(), spHelper.authToken, selectedId, subModelId, {
                getPathAndGradeContent(false, showCardReadDialog)
            }, onFailure)
        }, onFailure)
    }

    /**
     * Shown when a card is present but neither reader returned an id; it restores the
     * saved-offline flag first.
     */
    internal fun notGarsarelCardDialog() {
        setPreviousSavedOfflineDataValue()
        DataStreamDialog.getInsertCardDialog(this, R.string.no_card_detected, R.string.wrong_card_msg,
            R.string.retry, {
                showDataOptionDialog()
            }, {
                showOtherOptionsDialog(it)
            })
            .apply {
                setIsShowing = { setShowUsbAttachDialog(it) }
                setIcon(R.drawable.ic_no_garsarel_card)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }.show()
    }

    /**
     * Only a RESULT_OK result with request code 199 is handled here, and it scales the view back
     * down if it is still zoomed; every other result goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            resultCode == RESULT_OK -> {
                when (requestCode) {
                    199 -> {
                        if (currentScale == 1.5f)
                            binding?.cbvRoot?.startAnimation(scaleDownAnimation)
                    }
                    else -> {
                        super.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun resetAllTexts() {

    }

    override fun getRepoInterface(): Repo {
        return repo
    }

    override fun getSharedPreferenceHelper(): SPHelper {
        return spHelper
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Keys shared by the intent builders and onCreate.
     */
    companion object {
        private const val SUBJECT_ID = "subject_id"
        private const val SUBJECT_THEME_KEY = "subjectThemeKey"
        private const val SUBJECT_NAME = "subject_name"
        private const val SELECTED_ID = "selected_id"

        /**
         * To create intent to load the SubjectActivity normally
         */
        fun getIntent(context: Context, subjectId: Long, subjectThemeKey: String, subjectName: String): Intent {
            return Intent(context, SubjectActivity::class.java).apply {
                putExtra(SUBJECT_ID, subjectId)
                putExtra(SUBJECT_NAME, subjectName)
                putExtra(SUBJECT_THEME_KEY, subjectThemeKey)
            }
        }

        /**
         * To create intent that opens the activity scrolled to the searched item
         */
        fun getSearchIntent(context: Context, subjectId: Int, subjectThemeKey: String, selectedId: Long, subjectName: String): Intent {
            return Intent(context, SubjectActivity::class.java).apply {
                // Stored as Long because onCreate reads it with getLong, which returns the default
                // for a value stored as Int.
                putExtra(SUBJECT_ID, subjectId.toLong())
                putExtra(SUBJECT_THEME_KEY, subjectThemeKey)
                putExtra(SELECTED_ID, selectedId)
                putExtra(SUBJECT_NAME, subjectName)
            }
        }
    }
}
