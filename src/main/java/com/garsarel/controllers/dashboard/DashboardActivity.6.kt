package com.garsarel.controllers.dashboard

import com.garsarel.block.WorkUtils
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.chat.home.ChatHomeActivity
import com.garsarel.data.api.RemoteRepoImpl
import com.garsarel.data.api.response.DecryptionKeysState
import com.garsarel.data.api.response.Grade
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.db.ParsingPreloadedContentState
import com.garsarel.data.db.table.TableGradeConfigToken
import com.garsarel.data.repositories.Repo
import com.garsarel.databinding.ActivityDashboardBinding
import com.garsarel.provider.UsbDocumentProvider
import com.garsarel.util.ResponseState
import com.garsarel.util.communicationManager.SdCardCommunicationManager
import com.garsarel.util.communicationManager.UsbCommunicationManager
import com.garsarel.util.extensions.ContextExtensionUtils
import javax.inject.Inject
import timber.log.Timber

class DashboardActivity : BaseFragmentActivity() {

    companion object {
        /**
         * This lives in the companion, so the flag is shared by every DashboardActivity instance
         * for the whole process.
         */
        var isAvatarUpdated = false
    }

    lateinit var binding: ActivityDashboardBinding
    private var currentGradeGroupId: Long? = null
    var gradeAndTestPreps: GradeAndTestPreps? = null
    private var gradeConfigToken: TableGradeConfigToken? = null

    @Inject
    lateinit var repo: Repo

    lateinit var selectedGrade: Grade
    private var tokenValidatedOnce = false
    private var validatingToken = false
    private var learnerId: Long = 0L

    // Wires the LiveData observers for preloaded content, token validation,
    // progress downloads, grade config, chat and storage permission requests.
    private fun setObservers() {

        getDashboardViewModel().preloadedContentDataList.observe(this) {
            when (it) {
                is ParsingPreloadedContentState.Loading -> {
                    showSubjectLoadingProgressBar()
                }

                is ParsingPreloadedContentState.Success -> {
                    Timber.d("DecryptionWorker - Init")
                    hideSubjectLoadingProgressBar()

                    if (!it.preloadedLessonData.isEmpty()) {
                        Timber.d("DecryptionWorker - preloaded lessons is available")
                        // Decryption starts only if the keys are already loaded as Success.
                        // Otherwise keys are fetched again, but only after a previous local
                        // encryption failure. If decryptionKeysLiveData has no value yet, nothing
                        // happens.
                        getDashboardViewModel().decryptionKeysLiveData.value?.let { it2 ->
                            if (it2 is DecryptionKeysState.Success) {
                                Timber.d("DecryptionWorker - start decryption process")
                                initDecryptionWork(it2.data)
                            } else if (!getSpHelper().isLocalEncryptionSuccessful()) {
                                Timber.d("DecryptionWorker - local encryption previously failed")
                                getDashboardViewModel().fetchDecryptionKeys(
                                    ContextExtensionUtils.getBuildNumberForApi(
                                        this
                                    )
                                )
                            }
                        }
                    }
                }

                is ParsingPreloadedContentState.EncryptionSuccessfulAlready -> {
                    hideSubjectLoadingProgressBar()
                    Timber.d("DecryptionWorker - grade group was successfully re-encrypted")
                }

                is ParsingPreloadedContentState.FileNotFound -> {
                    hideSubjectLoadingProgressBar()
                    setPermissionRetrySnackBar(com.garsarel.R.string.json_file_not_found)
                }

                is ParsingPreloadedContentState.Failure -> {
                    hideSubjectLoadingProgressBar()
                    Timber.d("DecryptionWorker - errorMsg: ${it.errorMsg}")
                    // A null errorMsg is treated like a missing JSON file. Other messages are told
                    // apart by comparing them with localized string resources, so the sender must
                    // use these same strings.
                    if (it.errorMsg == null || it.errorMsg == getString(com.garsarel.R.string.json_file_not_found)) {
                        setPermissionRetrySnackBar(com.garsarel.R.string.json_file_not_found)
                    } else {
                        if (it.errorMsg == getString(com.garsarel.R.string.parent_folder_not_found)) {
                            setDecryptionSnackbar(com.garsarel.R.string.parent_folder_not_found)
                        } else {
                            setDecryptionSnackbar(com.garsarel.R.string.preloaded_folder_generic_error)
                        }
                    }
                }

                else -> {
                    hideSubjectLoadingProgressBar()
                    Timber.d("DecryptionWorker - current user not part of preloaded grade group")
                }
            }
        }

        getDashboardViewModel().validateToken.observe(this) {
            val data = it.data
            val fromOnCreate = data?.fromOnCreate
            when (it.state) {
                ResponseState.SUCCESS -> {
                    if (data != null && data.subscriptionStatusChanged) {
                        getSpHelper().getUser()?.let { user ->
                            binding.cdDrawer.updateList(refactorNavItemList())
                            appAnalytics.trackWebEngage(
                                "Subscription",
                                hashMapOf(
                                    "subscription_status" to if (!user.premium) "Paid" else "Free"
                                )
                            )

                            // setOnCreateDashboard runs only when the stored grade is missing or
                            // its id differs from the user's grade id. When the ids are equal,
                            // nothing is rebuilt.
                            val isGradeChanged = gradeAndTestPreps?.grade != null && gradeAndTestPreps?.grade?.id == user.grade.id
                            if (isGradeChanged.not()) {
                                gradeAndTestPreps?.grade = user.grade
                                setOnCreateDashboard()
                            }
                        }
                    } else {
                        if (fromOnCreate == true) {
                            setOnCreateDashboard()
                        } else {
                            setDashboard(data?.garsarelLiveEnabledStatusChanged ?: false)
                        }
                    }
                    // validatingToken is cleared on both SUCCESS and ERROR, but tokenValidatedOnce
                    // is set only on SUCCESS.
                    validatingToken = false
                    tokenValidatedOnce = true
                }

                ResponseState.ERROR -> {
                    // Only this exact failure description triggers logout. Without a current
                    // grade, -1 is passed as the grade id.
                    if (it.description == RemoteRepoImpl.logOutFailureMessage) {
                        repo.logOutDelete(
                            learnerId,
                            gradeAndTestPreps?.grade?.id ?: -1L,
                            LogOutSuccessAction(this),
                            LogOutFailureAction(this)
                        )
                    } else {
                        // A premium learner with saved offline data and a mismatched subscription
                        // end date gets a progress bar here, and the dashboard is not set up on
                        // this path.
                        if (getSpHelper().isSubscriptionPremium()
                            && getSpHelper().hasSavedOfflineData()
                            && !getSpHelper()
                                .checkIfSubscriptionEndDateMatch()
                        ) {
                            showProgressBar()
                            Timber.d("GOT HERE 1")
                        } else {
                            if (fromOnCreate == true) {
                                setOnCreateDashboard()
                            } else {
                                setDashboard(data?.garsarelLiveEnabledStatusChanged ?: false)
                            }
                        }
                    }

                    validatingToken = false
                }

                ResponseState.LOADING -> {
                    // LOADING changes no state, so the validating flags keep their previous
                    // values.
                    data?.fromOnCreate
                }
                else -> {}
            }
        }

        getDashboardViewModel().tableGradeTokenLiveData.observe(this) { result ->
            when (result.state) {
                ResponseState.SUCCESS -> {
                    gradeConfigToken?.sd_card_serial_id?.let { sdCardSerialId ->
                        val sdCardCommunicationManager = SdCardCommunicationManager()
                        val usbCommunicationManager = UsbCommunicationManager()
                        var isSerialIdMatched = false
                        var isHandled = false
                        var checkCount = 0
                        // Both the SD card and USB verifiers report through this one callback. The
                        // result is acted on once, either at the first match or after two reports.
                        // For example, SD reports false and then USB reports true: the second call
                        // handles it as matched. If the first report already matches, isHandled
                        // makes the later report a no-op.
                        val callback: (Boolean) -> Unit = { isMatched ->
                            checkCount++
                            if (isMatched) isSerialIdMatched = true
                            if (!isHandled && (isSerialIdMatched || checkCount == 2)) {
                                isHandled = true
                                getDataProgressDialog().dismiss()
                                if (isSerialIdMatched) {
                                    checkSubscriptionDownloadLicence(true, true)
                                } else {
                                    showDataOptionDialog(
                                        isNotEnoughData = true,
                                        selectedGrade = selectedGrade
                                    )
                                }
                            }
                        }
                        val uniqueIdChecker: () -> Unit = {
                            sdCardCommunicationManager.verifySerialId(this, sdCardSerialId, callback)
                            usbCommunicationManager.verifySerialId(this, sdCardSerialId, callback)
                        }
                        // With no USB device attached yet, the serial check goes through
                        // detectAndAttachUsb instead of running straight away.
                        if (UsbDocumentProvider.currentUsbDevice == null) {
                            detectAndAttachUsb(uniqueIdChecker)
                        } else {
                            uniqueIdChecker()
                        }
                    } ?: run {
                        getDataProgressDialog().dismiss()
                        showDataOptionDialog(
                            isNotEnoughData = true,
                            selectedGrade = selectedGrade
                        )
                    }
                }
                ResponseState.ERROR -> {
                    getDataProgressDialog().dismiss()
                    showDataOptionDialog(
                        isNotEnoughData = true,
                        selectedGrade = selectedGrade
                    )
                }
                else -> {}
            }
        }

        getDashboardViewModel().isProgressDownload.observe(this) { result ->
            result.data?.let { data ->
                val downloaded = data.isDownloaded
                when (result.state) {
                    ResponseState.SUCCESS -> {
                        if (!downloaded) {
                            // When progress is not yet downloaded, the job is scheduled before the
                            // download request is sent.
                            WorkUtils.scheduleJob(this)

                            getDashboardViewModel().downloadAllProgress(
                                ContextExtensionUtils.getAppToken(),
                                ContextExtensionUtils.getUUID(getSpHelper()),
                                ContextExtensionUtils.getLanguage(),
                                ContextExtensionUtils.getBuildNumberForApi(this),
                                getSpHelper().getAuthToken(),
                                data.gradeId,
                                data.learnerId,
                                data.readFromSd,
                                data.showCardReadDialog
                            )
                        } else
                            checkSubscriptionDownloadLicence(
                                data.readFromSd,
                                data.showCardReadDialog
                            )
                    }

                    // A failed progress check still continues to the licence check, so the
                    // dashboard flow does not stall.
                    ResponseState.ERROR -> {
                        checkSubscriptionDownloadLicence(data.readFromSd, data.showCardReadDialog)
                    }
                    else -> {}
                }
            }
        }
        getDashboardViewModel().downloadAllProgressData.observe(this) { result ->
            result.data?.let { data ->
                val gradeId = result.data?.gradeId
                when (result.state) {
                    ResponseState.SUCCESS -> {
                        repo.insertProgressData(
                            learnerId,
                            gradeId ?: (gradeAndTestPreps?.grade?.id?.toLong() ?: -1L),
                            data.syncDownloadData,
                            InsertProgressSuccessAction(this, data),
                            InsertProgressFailureAction(this, data)
                        )
                    }

                    ResponseState.ERROR -> {
                        // The licence check runs even on failure. The error text is shown only
                        // when handleNoInternetError returns true.
                        checkSubscriptionDownloadLicence(data.readFromSd, data.showCardReadDialog)
                        if (handleNoInternetError()) {
                            showErrorMessage(result.description)
                        }
                    }
                    else -> {}
                }
            }
        }
        getDashboardViewModel().getGradeConfigToken.observe(this) { result ->
            result.data?.let { response ->
                when (result.state) {
                    ResponseState.SUCCESS -> {
                        callForGradeContent(response)
                    }
                    ResponseState.LOADING -> {
                        hideProgressBar()
                        // The online data dialog is shown only if it is not already showing. The
                        // SD card dialog is shown only when not online and showCardReadDialog is
                        // set.
                        if (response.isOnline && !getDataProgressDialog().isShowing) {
                            showDataProgressDialog()
                        }else if(response.showCardReadDialog){
                            showSdProgressDialog()
                        }
                    }
                    ResponseState.ERROR -> {
                        getDataProgressDialog().dismiss()
                        showErrorMessage(result.description)
                        showDataOptionDialog(getDataStreamOptionDialog().hideQuitTv)
                    }
                    else -> {}
                }
            }
        }

        getDashboardViewModel().isLiveClassStatusChanged.observe(this) {
            refactorNavItemList()
            checkLearnerGradeGroupChangedOrNot(it)
        }

        getDashboardViewModel().learnerGradeGroupId.observe(this) {
            // The dashboard is rebuilt only when a previous group id is known and differs from the
            // new one. With no known id, the update counts as unchanged. currentGradeGroupId is
            // not updated here.
            if (currentGradeGroupId != null && currentGradeGroupId != it?.gradeGroupId) {
                getSpHelper().getUser()?.let { user ->
                    gradeAndTestPreps?.grade = user.grade
                }
                setOnCreateDashboard()
            } else {
                getDataProgressDialog().dismiss()
                updateHomeFragmentContent()
            }
        }

        getChatTutorViewModel().chatHomeLd.observe(this) {
            // A null emission is ignored, so clearing this LiveData does not reopen chat.
            if (it != null) {
                startActivity(ChatHomeActivity.newIntent(this))
                appAnalytics.trackWebEngage("Chat_Home")
                appAnalytics.trackAdjust("ADJUST_EVENT_TOKEN")
            }
        }

        getChatTutorViewModel().isNotSubscribedLd.observe(this) {
            if (it != null) {
                showChatSubcriptionDialog()
            }
        }

        getChatTutorViewModel().emptySessionLd.observe(this) {
            if (it != null) {
                getEmptySubscribeDialog()
                    .setPositiveButton(
                        com.garsarel.R.string.go_back,
                        com.garsarel.R.style.buttonStyle2,
                        GoBackAction(this)
                    ).show(supportFragmentManager, "")
            }
        }

        observeWorkManager()

        getDashboardViewModel().startReadPermissionRequestLiveData.observe(this) {
            checkAndRequestStoragePermission()
        }

        observeInternetConnectivity()
    }
}
