package com.garsarel.controllers.dashboard

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.work.WorkManager
import com.garsarel.R
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.dashboard.home.HomeFragment
import com.garsarel.controllers.videoDownload.viewModel.DownloadSettingsViewModel
import com.garsarel.data.api.response.Grade
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.db.GarsaRelDao
import com.garsarel.data.db.table.TableGradeConfigToken
import com.garsarel.data.db.table.TableTestPreps
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityDashboardBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DashboardActivity : BaseFragmentActivity() {

    companion object {
        const val EXTRA_GRADE_ID = "key_grade_id"
        const val EXTRA_CHAPTER_ID = "key_chapter_id"
        const val EXTRA_LESSON_ID = "key_lesson_id"
        const val EXTRA_QUEST_ID = "key_quest_id"
        const val EXTRA_GO_TO_EXAMS = "key_go_to_exams"
        const val EXTRA_GO_TO_TEST = "key_go_to_test"
        const val EXTRA_GO_TO_SUBSCRIPTION = "key_go_to_subscription"
        const val EXTRA_GO_TO_LEARNING_ANALYSIS = "key_go_to_learning_analysis"
        const val EXTRA_GO_TO_CUSTOM = "key_go_to_custom"
        const val EXTRA_GO_TO_TUTOR_CHAT = "key_go_to_tutor_chat"
        const val EXTRA_GO_TO_PARENT_INFO = "key_go_to_parent_info"
        const val EXTRA_GO_TO_LIVE_LESSON = "key_go_to_live_lesson"
        const val EXTRA_GO_TO_MULTIPLAYER = "key_go_to_multiplayer"
        const val EXTRA_LIVE_LESSON_ID = "live-lesson-id"
        const val EXTRA_GOTO_LESSON = "goto-lesson"
        const val EXTRA_GOTO_MY_LIVE_LESSON = "goto-my-live-lesson"
        const val EXTRA_LIVE_LESSON_EXPIRED = "key-live-lesson-expired"
        const val EXTRA_LIVE_LESSON_URL = "live-lesson-url"
        const val EXTRA_GOTO_QUEST = "goto-quest"
        const val EXTRA_CHAT_CHANNEL_URL = "key_chat_url"
        const val EXTRA_GOTO_PARENT_DASHBOARD = "goto-parent-dashboard"
        const val EXTRA_IS_END_CHAT = "key-is-end-chat"
        const val EXTRA_TUTOR_ID = "key-tutor-id"
        const val EXTRA_QUESTION_ID = "key-question-id"
        const val EXTRA_CUSTOM_URL = "key-custom-url"
        const val EXTRA_EXTERNAL_BROWSER = "EXTERNAL_BROWSER"
        const val EXTRA_IS_CODING_SCHOOL_URL = "is_coding_school_url"

        /**
         * Lives in the companion, so it is shared by every instance and outlives activity
         * recreation for as long as the process runs.
         */
        var isAvatarUpdated = false

        const val ACTION_USB_PERMISSION = "com.garsarel.provider.USB_PERMISSION"
        const val MASTER_KEY_API_CALL_FROM_FREE_USER_ERROR = 422
    }

    internal lateinit var binding: ActivityDashboardBinding

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var dao: GarsaRelDao

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var downloadSettingsViewModel: DownloadSettingsViewModel

    internal lateinit var selectedGrade: Grade
    internal lateinit var gradeAndTestPreps: GradeAndTestPreps
    private var currentGradeGroupId: Long? = null

    private val dashboardViewModel: DashboardViewModel by viewModels()
    private val chatTutorViewModel: ChatTutorViewModel by viewModels()
    private var homeFragment: HomeFragment? = null
    private var gradeConfigToken: TableGradeConfigToken? = null
    private var tableTestPreps: TableTestPreps? = null
    private lateinit var workManager: WorkManager

    private var preloadedContentFolderPath: String? = null

    private var canShowUsbAttachDialog = false

    private var previousSavedOfflineData: Boolean? = null

    private var validatingToken: Boolean = false
    private var tokenValidatedOnce: Boolean = false

    private var validateTokenCOunt = 0

    /**
     * Restricts the grade list to coding-based grades when the coding school button is pressed.
     */
    private val codingSchoolButtonCallback = {
        showOnlyCodingBasedGrades()
    }

    /**
     * Built on first use and then reused. Cancelling redraws the tutor list, so any selection
     * state shown there is refreshed.
     */
    private val chatSubscribeDialog: ChatSubscribeDialog by lazy {
        ChatSubscribeDialog(
            callback = {
                openSubscriptionPage()
            },
            cancelCallback = {
                homeFragment?.binding?.rvTutors?.adapter?.notifyDataSetChanged()
            }
        )
    }
    private val downloadSubscribeDialog: DownloadSubscribeDialog by lazy {
        DownloadSubscribeDialog {
            openSubscriptionPage()
        }
    }

    private val emptySubscribeDialog: EmptySubscribeDialog by lazy {
        EmptySubscribeDialog()
    }

    private var learnerId: Long = 0L
    private var appSessionTime: Long = 0
    /**
     * A nullable cast: a missing extra yields null, but an extra of another type throws.
     */
    private val navListItem: DashboardConfigRes.NavListItem? by lazy {
        intent?.extras?.get(DashboardConfigRes.NAV_LIST_ITEM) as DashboardConfigRes.NavListItem?
    }

    private val deepLinkLessonId: Long? by lazy {
        // Bundle.getLong returns 0 for a missing key, so 0 is treated as "no deep link". An id of
        // 0 can therefore never be deep-linked. The same applies to the chapter, quest and grade
        // ids below.
        intent?.extras?.getLong(EXTRA_LESSON_ID)?.takeIf { it != 0L }
    }

    private val deepLinkQuestId: Long? by lazy {
        intent?.extras?.getLong(EXTRA_QUEST_ID)?.takeIf { it != 0L }
    }

    private val deepLinkChapterId: Long? by lazy {
        intent?.extras?.getLong(EXTRA_CHAPTER_ID)?.takeIf { it != 0L }
    }

    private val deepLinkGradeId: Int? by lazy {
        intent?.extras?.getInt(EXTRA_GRADE_ID)?.takeIf { it != 0 }
    }

    private val shouldGoToExams: Boolean? by lazy {
        intent?.extras?.getBoolean(EXTRA_GO_TO_EXAMS, false)
    }

    private val shouldGoToTest: Boolean? by lazy {
        // When EXTRA_GO_TO_TEST is absent, the flag defaults to the opposite of shouldGoToExams.
        // So a plain launch resolves to "go to test", and an exams launch resolves to "not test".
        // Reading this also forces shouldGoToExams to initialise.
        intent?.extras?.getBoolean(EXTRA_GO_TO_TEST, !shouldGoToExams!!)
    }

    private val shouldGoToLearningAnalysis: Boolean? by lazy {
        intent?.extras?.getBoolean(EXTRA_GO_TO_LEARNING_ANALYSIS, false)
    }

    private val shouldGoToSubscriptions: Boolean? by lazy {
        intent?.extras?.getBoolean(EXTRA_GO_TO_SUBSCRIPTION, false)
    }

    private val shouldGoToTutorChat: Boolean? by lazy {
        intent?.extras?.getBoolean(EXTRA_GO_TO_TUTOR_CHAT, false)
    }

    private val customUrl: String? by lazy {
        intent?.extras?.getString(EXTRA_CUSTOM_URL)
    }

    private val shouldOpenExternalBrowser: Boolean? by lazy {
        intent?.extras?.getBoolean(EXTRA_EXTERNAL_BROWSER, false)
    }

    private val shouldGoToCustom: Boolean? by lazy {
        intent?.extras?.getBoolean(EXTRA_GO_TO_CUSTOM, false)
    }

    private val shouldGoToParentInfo: Boolean? by lazy {
        intent?.extras?.getBoolean(EXTRA_GO_TO_PARENT_INFO, false)
    }

    private val shouldGoToQuest: Boolean? by lazy {
        intent?.extras?.getBoolean(EXTRA_GOTO_QUEST, false)
    }

    private val chatChannelUrl: String? by lazy {
        intent?.extras?.getString(EXTRA_CHAT_CHANNEL_URL, null)
    }

    private val shouldGotoParentProfile: Boolean? by lazy {
        intent?.extras?.getBoolean(EXTRA_GOTO_PARENT_DASHBOARD, false)
    }

    private val shouldGotoLiveLesson: Boolean? by lazy {
        intent?.extras?.getBoolean(EXTRA_GO_TO_LIVE_LESSON, false)
    }

    private val shouldGotoMultiplayer: Boolean? by lazy {
        intent?.extras?.getBoolean(EXTRA_GO_TO_MULTIPLAYER, false)
    }

    private val liveLessonUrl: String? by lazy {
        intent?.extras?.getString(EXTRA_LIVE_LESSON_URL, null)
    }

    private val liveLessonId: Long? by lazy {
        // Unlike the other ids, this one uses -1 as the "absent" marker. Here 0 counts as a real
        // live lesson id.
        intent?.extras?.getLong(EXTRA_LIVE_LESSON_ID, -1)?.takeIf { it != -1L }
    }

    private val shouldGotoMyLiveLesson: Boolean? by lazy {
        intent.extras?.getBoolean(EXTRA_GOTO_MY_LIVE_LESSON, false)
    }


    private val shouldGotoLesson: Boolean? by lazy {
        intent.extras?.getBoolean(EXTRA_GOTO_LESSON, false)
    }

    private val hasLiveLessonExpired: Boolean? by lazy {
        intent.extras?.getBoolean(EXTRA_LIVE_LESSON_EXPIRED, false)
    }

    private val isEndChat: String? by lazy {
        intent.extras?.getString(EXTRA_IS_END_CHAT, null)
    }
    private val tutorId: String? by lazy {
        intent.extras?.getString(EXTRA_TUTOR_ID, null)
    }

    private val questionId: String? by lazy {
        intent.extras?.getString(EXTRA_QUESTION_ID, null)
    }

    private val usbReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The device is read before the action is checked. The permission branch ignores
                // it and hands over the whole intent instead.
                val device = intent?.getParcelableExtraSafe<UsbDevice>(UsbManager.EXTRA_DEVICE)
                when (intent?.action) {
                    ACTION_USB_PERMISSION -> onUsbDevicePermissionsGranted(intent,context)
                    UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                        (if (device != null && canShowUsbAttachDialog) activeInstance!!.findViewById(android.R.id.content) else null)
                            ?.let {
                                AttachedUSBDialog(false).show(supportFragmentManager, "attached_usb")
                            }
                    }
                }

            }
        }
    }

    private val dataStreamOptionDialog: StreamOptionsDialog by lazy {
        StreamOptionsDialog()
    }

    private val streamWithInternetDialog: StreamWithInternetDialog by lazy {
        StreamWithInternetDialog(
            callback = {
               updatePlayersUI()
            })
    }

    private val dataProgressDialog: DataProgressDialog by lazy {
        DataProgressDialog()
    }

    private val unAuthorizedLiveLessonDialog: UnAuthorizeLiveLessonDialog by lazy {
        UnAuthorizeLiveLessonDialog()
    }

    /**
     * Passed to other components so they can close the data progress dialog without holding a
     * reference to it.
     */
    private val hideProgressDialog: (Boolean, Boolean, Boolean) -> Unit = { isSuccess, isMasterKey, showUserUpgradeProgress ->
        dataProgressDialog.dismissDialog(isSuccess, isMasterKey, showUserUpgradeProgress)
    }

    /**
     * The result extra says which five-minute slot of the hour the download ran in. The matching
     * flag is set and a lock is recorded with the current time and device serial. Any other value
     * records nothing.
     */
    private val startDownloadLessonsForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val serialNumber = spHelper.getLogDeviceSerialNumber
            when (result.data?.getStringExtra(AppUtility.ON_BACK_PRESSED)) {
                AppUtility.TIME_SPLIT_IN_MINUTES_START -> {
                    spHelper.setFirstFiveDownloadedApp(true)
                    dao.slotLock(
                        System.currentTimeMillis(),
                        serialNumber,
                        getString(R.string.lock_reason_first_five_minutes_of_hour)
                    )
                }

                AppUtility.TIME_SPLIT_IN_MINUTES_END -> {
                    spHelper.setLastFiveDownloadedApp(true)
                    dao.slotLock(
                        System.currentTimeMillis(),
                        serialNumber,
                        getString(R.string.lock_reason_last_five_minutes_of_hour)
                    )
                }
            }
        } else {
            // A cancelled or failed download screen returns the user to the third bottom-nav tab.
            // This happens only when shared-files access was the permission last asked for.
            when (spHelper.getSdCardPermissionAskedFor) {
                AppUtility.SHARED_FILES_PERMISSION -> binding.viewHome.bnb.setCurrentItem(AppUtility.GO_TO_3RD_FRAGMENT)
            }
        }
    }

    /**
     * A granted result without a URI does nothing. The settings screen is opened only with the
     * picked URI attached as its data.
     */
    private val sharedFilePermissionResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.data?.also { uri ->
                startDownloadLessonsForResult.launch(
                    Intent(
                        this, AnnualDownloadSettingsActivity::class.java
                    ).apply { data = uri }
                )
            }
        } else {
            // A denial resets the pending request to NO_PERMISSION. As a result, a later cancel of
            // the download screen no longer switches tabs.
            spHelper.setSdCardPermissionAskedFor(AppUtility.NO_PERMISSION)
            if (isNewerAndroid) DialogAndroid12AndLatest(false).show(supportFragmentManager, "new_android")
        }
    }

    /**
     * Results are acted on only below API 33; from TIRAMISU on the callback does nothing. The
     * first argument is true only when every requested permission was granted. The second reports
     * WRITE_EXTERNAL_STORAGE on its own, so it can be true while others were denied.
     */
    private val storagePermissionRequestLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                if (permissions.all { it.value }) {
                    downloadSettingsViewModel.updateAccessToSDCard(true, true)
                } else {
                    downloadSettingsViewModel.updateAccessToSDCard(false, permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true)
                }
        }

}
