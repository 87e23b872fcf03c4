package com.garsarel.controllers.dashboard

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.garsarel.BuildConfig
import com.garsarel.R
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.chat.tutor.ChatTutorViewModel
import com.garsarel.controllers.customViews.NavItemUiModel
import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog
import com.garsarel.controllers.dashboard.dialogs.DialogDataProgress
import com.garsarel.controllers.dashboard.home.HomeFragment
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.db.table.TableTestPreps
import com.garsarel.databinding.ActivityDashboardBinding
import com.garsarel.util.Commons
import com.garsarel.util.Constants
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.showInstantly
import timber.log.Timber

class DashboardActivity : BaseFragmentActivity() {

    companion object {
        /**
         * Stored in the companion, so one value is shared by all instances and survives recreating
         * the activity while the process lives.
         */
        private var isAvatarUpdated = false
        fun isAvatarUpdated(): Boolean {
            return isAvatarUpdated
        }

        fun setAvatarUpdated(avatarUpdated: Boolean) {
            isAvatarUpdated = avatarUpdated
        }
    }

    lateinit var binding: ActivityDashboardBinding
    private val dashboardViewModelDelegate = viewModels<DashboardViewModel> {
        viewModelFactory
    }
    val dashboardViewModel by dashboardViewModelDelegate
    private val chatTutorViewModelDelegate = viewModels<ChatTutorViewModel> {
        viewModelFactory
    }

    var gradeAndTestPreps: GradeAndTestPreps? = null
    private var tableTestPreps: TableTestPreps? = null
    private var homeFragment: HomeFragment? = null
    private lateinit var preloadedContentFolderPath: String

    private val codingSchoolButtonCallback: () -> Unit = {
        binding.codingSchoolLayoutBanner.root.showInstantly()
    }
    /**
     * Lazy because getString needs the activity's context, which is not available while fields are
     * initialised.
     */
    private val chatSubscribeDialogDelegate = lazy {
        GenericDialog.getLockInstance(this, "mathematics_english",
            message = getString(R.string.chat_subscription_dialog_message),
            title = getString(R.string.chat_subscription_dialog_title),
            appAnalytics = appAnalytics,
            spHelper = spHelper
        )
    }
    val chatSubscribeDialog by chatSubscribeDialogDelegate

    private val downloadSubscribeDialogDelegate = lazy {
        GenericDialog.getLockInstanceDownloads(
            context = this,
            bundle = "mathematics_english",
            message = getString(com.garsarel.R.string.download_lessons_subscription_dialog_message),
            title = getString(R.string.download_lessons_subscription_dialog_title),
            appAnalytics = appAnalytics,
            spHelper = spHelper,
        )
    }

    val downloadSubscribeDialog by downloadSubscribeDialogDelegate

    private val emptySubscribeDialogDelegate = lazy {
        GenericDialog.getLockInstance(this, "mathematics_english",
            message = getString(R.string.chat_subscribe_error),
            title = getString(R.string.bundle_exhausted),
            spHelper = spHelper)
    }
    val emptySubscribeDialog by emptySubscribeDialogDelegate

    /**
     * The list is built once, on first access, so a later change to the remote config or the build
     * flag does not change the menu.
     */
    private val navListItemDelegate = lazy {
        val navList = mutableListOf(
            NavItemUiModel(R.drawable.ic_nav_my_lessons, R.string.my_lessons, false, ::navMyLessons),
            NavItemUiModel(R.drawable.ic_chat_tutor, R.string.my_question, false, ::navMyQuestion),
            NavItemUiModel(R.drawable.ic_mock_exams, R.string.mock_exams, false, ::navMockExams),
            NavItemUiModel(R.drawable.ic_nav_subscribe_now, R.string.subscribe_now, false, ::navSubscribeNow),
            NavItemUiModel(R.drawable.ic_activate_bundle_plan, R.string.activate_bundle_plan, false, ::navActivateBundle),
            NavItemUiModel(R.drawable.ic_nav_learning_analysis, R.string.learning_analysis, false, ::navLearningAnalysis),
            NavItemUiModel(R.drawable.ic_nav_notification, R.string.notifications, false, ::navNotifications),
            NavItemUiModel(R.drawable.ic_nav_contact_us, R.string.contact_us, false, ::navContactUs),
            NavItemUiModel(R.drawable.ic_nav_share_app, R.string.share_app, false, ::navShareApp)
        )

        // Conditionally add Video Downloads after My Lessons if feature flag is enabled
        if (BuildConfig.VIDEO_DOWNLOADS_ENABLED) {
            navList.add(1, NavItemUiModel(R.drawable.ic_my_download, R.string.my_downloads, false, ::navMyDownloads))
        }

        val isEnableMultiplayerQuiz =
            Firebase.remoteConfig.getBoolean(Constants.KEY_ENABLE_MULTIPLAYER_QUIZ)

        // Add challenge option if flag is enabled
        if (isEnableMultiplayerQuiz) {
            // Index 2 depends on the downloads insert above running first. With both flags the
            // menu starts My Lessons, My Downloads, Challenge, My Question. With only this flag it
            // starts My Lessons, My Question, Challenge, Mock Exams.
            navList.add(
                2,
                NavItemUiModel(R.drawable.ic_nav_challenge, R.string.challenge, false, ::navChallenge)
            )
        }

        navList
    }

    val navListItem by navListItemDelegate

    /**
     * -1 marks a value not yet set.
     */
    private var learnerId: Long = -1L
    private var appSessionTime: Long = -1L

    /**
     * Each deep-link value is read from the launch intent once and then cached. An intent set
     * later is not seen. A missing id reads as -1 and a missing flag as false.
     */
    private val deepLinkLessonIdDelegate = lazy {
        intent.getLongExtra("key_lesson_id", -1L)
    }
    val deepLinkLessonId by deepLinkLessonIdDelegate

    private val deepLinkQuestIdDelegate = lazy {
        intent.getLongExtra("key_quest_id", -1L)
    }
    val deepLinkQuestId by deepLinkQuestIdDelegate

    private val deepLinkChapterIdDelegate = lazy {
        intent.getLongExtra("key_chapter_id", -1L)
    }
    val deepLinkChapterId by deepLinkChapterIdDelegate

    private val deepLinkGradeIdDelegate = lazy {
        intent.getLongExtra("key_grade_id", -1L)
    }
    val deepLinkGradeId by deepLinkGradeIdDelegate

    private val shouldGoToExamsDelegate = lazy {
        intent.getBooleanExtra("key_go_to_exams", false)
    }
    val shouldGoToExams by shouldGoToExamsDelegate

    private val shouldGoToTestDelegate = lazy {
        intent.getBooleanExtra("key_go_to_test", false)
    }
    val shouldGoToTest by shouldGoToTestDelegate

    private val shouldGoToLearningAnalysisDelegate = lazy {
        intent.getBooleanExtra("key_go_to_learning_analysis", false)
    }
    val shouldGoToLearningAnalysis by shouldGoToLearningAnalysisDelegate

    private val shouldGoToSubscriptionsDelegate = lazy {
        intent.getBooleanExtra("key_go_to_subscription", false)
    }
    val shouldGoToSubscriptions by shouldGoToSubscriptionsDelegate

    private val shouldGoToTutorChatDelegate = lazy {
        intent.getBooleanExtra("key_go_to_tutor_chat", false)
    }
    val shouldGoToTutorChat by shouldGoToTutorChatDelegate

    private val customUrlDelegate = lazy {
        intent.getStringExtra("key-custom-url")
    }
    val customUrl by customUrlDelegate

    private val shouldOpenExternalBrowserDelegate = lazy {
        intent.getBooleanExtra("EXTERNAL_BROWSER", false)
    }
    val shouldOpenExternalBrowser by shouldOpenExternalBrowserDelegate

    private val shouldGoToCustomDelegate = lazy {
        intent.getBooleanExtra("key_go_to_custom", false)
    }
    val shouldGoToCustom by shouldGoToCustomDelegate

    private val shouldGoToParentInfoDelegate = lazy {
        intent.getBooleanExtra("key_go_to_parent_info", false)
    }
    val shouldGoToParentInfo by shouldGoToParentInfoDelegate

    private val shouldGoToQuestDelegate = lazy {
        intent.getBooleanExtra("goto-quest", false)
    }
    val shouldGoToQuest by shouldGoToQuestDelegate

    private val chatChannelUrlDelegate = lazy {
        intent.getStringExtra("key_chat_url")
    }
    val chatChannelUrl by chatChannelUrlDelegate

    private val shouldGotoParentProfileDelegate = lazy {
        intent.getBooleanExtra("goto-parent-dashboard", false)
    }
    val shouldGotoParentProfile by shouldGotoParentProfileDelegate

    private val shouldGotoLiveLessonDelegate = lazy {
        intent.getBooleanExtra("key_go_to_live_lesson", false)
    }
    val shouldGotoLiveLesson by shouldGotoLiveLessonDelegate

    private val shouldGotoMultiplayerDelegate = lazy {
        intent.getBooleanExtra("key_go_to_multiplayer", false)
    }
    val shouldGotoMultiplayer by shouldGotoMultiplayerDelegate

    private val liveLessonUrlDelegate = lazy {
        intent.getStringExtra("live-lesson-url")
    }
    val liveLessonUrl by liveLessonUrlDelegate

    private val liveLessonIdDelegate = lazy {
        intent.getStringExtra("live-lesson-id")
    }
    val liveLessonId by liveLessonIdDelegate

    private val shouldGotoMyLiveLessonDelegate = lazy {
        intent.getBooleanExtra("goto-my-live-lesson", false)
    }
    val shouldGotoMyLiveLesson by shouldGotoMyLiveLessonDelegate

    private val shouldGotoLessonDelegate = lazy {
        intent.getBooleanExtra("goto-lesson", false)
    }
    val shouldGotoLesson by shouldGotoLessonDelegate

    private val hasLiveLessonExpiredDelegate = lazy {
        intent.getBooleanExtra("key-live-lesson-expired", false)
    }
    val hasLiveLessonExpired by hasLiveLessonExpiredDelegate

    private val isEndChatDelegate = lazy {
        intent.getBooleanExtra("key-is-end-chat", false)
    }
    val isEndChat by isEndChatDelegate

    private val tutorIdDelegate = lazy {
        intent.getStringExtra("key-tutor-id")
    }
    val tutorId by tutorIdDelegate

    private val questionIdDelegate = lazy {
        intent.getStringExtra("key-question-id")
    }
    val questionId by questionIdDelegate

    private val usbReceiverDelegate = lazy { createUsbReceiver(this) }
    private val usbReceiver by usbReceiverDelegate

    private val dataStreamOptionDialogDelegate = lazy {
        DataStreamDialog.getStreamDataOptionDialog(
            this,
            R.string.choose_a_viewing,
            R.string.choose_option,
            { // Watch on Card
                // Choosing the card hides the progress bar and checks for an attached USB device.
                hideProgressBar()
                dashboardViewModel.checkUsb()
            },
            { // Watch with Data
                dashboardViewModel.runStreamingMode(this)
            }
        ).also {
            // Combines the showing state of every streaming dialog. The isInitialized check avoids
            // creating the insert-card dialog just to read its state.
            it.setSetIsShowing { isShowing ->
                dialogBeingShown = isShowing
                    || (streamWithInternetDialogDelegate.isInitialized() && streamWithInternetDialog.isShowing)
                    || dataStreamOptionDialog.isShowing
            }
            // Neither back nor an outside tap closes this dialog, so the learner must pick card or
            // data.
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
    }

    private val dataStreamOptionDialog by dataStreamOptionDialogDelegate

    private val streamWithInternetDialogDelegate = lazy {
        DataStreamDialog.getInsertCardDialog(
            this,
            R.string.stream_with_internet,
            getStreamWithInternetMessage(),
            R.string.stream_with_data,
            {
                // Declining data streaming allows the USB attach dialog again and clears the
                // shown-dialog flag.
                setCanShowUsbAttachDialog(true)
                dialogBeingShown = false
            },
            {
                // Streaming with data turns off the USB attach dialog, since a card is no longer
                // wanted.
                setCanShowUsbAttachDialog(false)
                dashboardViewModel.runStreamingMode(this)
            }
        ).setIcon(R.drawable.ic_stream_with_data).apply {
            setSetIsShowing { isShowing ->
                dialogBeingShown = isShowing
                    || dataStreamOptionDialog.isShowing
                    || streamWithInternetDialog.isShowing
            }
        }
    }

    private val streamWithInternetDialog by streamWithInternetDialogDelegate

    private val dataProgressDialogDelegate = lazy {
        DialogDataProgress.getProgressDialog(this, R.string.fetching_data).apply {
            setSetIsShowing {
                dialogBeingShown = it || dataStreamOptionDialog.isShowing
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    val dataProgressDialog by dataProgressDialogDelegate

    private val unAuthorizedLiveLessonDialogDelegate = lazy {
        val unAuthorizedLiveLessonTitle = getString(R.string.oops_out_of_live_lessons)
        val unAuthorizedLiveLessonMessage = getString(R.string.subscribe_now_live_lessons)

        GenericDialog.newInstance().apply {
            setImage(R.drawable.ic_lock)
            title = unAuthorizedLiveLessonTitle
            message = unAuthorizedLiveLessonMessage
            // The subscribe button only closes the dialog.
            setPositiveButton(R.string.subscribe_now, R.drawable.bg_btn_complete) {
                dismiss()
            }
            setNegativeButton(R.string.cancel) { dismiss() }
        }

    }

    private val unAuthorizedLiveLessonDialog by unAuthorizedLiveLessonDialogDelegate

    // Runs when fetching data finishes: stores the learner's grade and streaming mode, then refreshes the home screen
    private val hideProgressDialog: (Boolean, Boolean, Boolean) -> Unit = { success, showCard, readFromSd ->
        if (success) {
            spHelper.getUser()?.let {
                // A grade carried in gradeAndTestPreps overrides the saved user's grade before the
                // user is saved again.
                gradeAndTestPreps?.grade?.let { grade ->
                    it.grade = grade
                }
                spHelper.saveUser(it, true)
                // Reading from the SD card and streaming online are stored as opposites.
                spHelper.setStreamingOnline(!readFromSd)
                // Rebuilt from the saved user's final grade. Without a saved user the previous
                // gradeAndTestPreps is kept and still saved below.
                gradeAndTestPreps = GradeAndTestPreps(tableTestPreps, it.grade)
            }
            gradeAndTestPreps?.let {
                spHelper.saveGradeAndTestPreps(it)
            }
            // Premium learners get data-source icons. Others get the in-app message and a session
            // event tagged as data.
            if (spHelper.isSubscriptionPremium()) {
                setIconsForDataSymbols(readFromSd, showCard)
            } else {
                inAppMessage("Dashboard_Activity")
                trackSessionStartedEvent("Data")
            }

            dataProgressDialog.dismiss()
            updateHomeFragmentContent()
        } else {
            // On failure only the progress bar is hidden, and the progress dialog is not dismissed
            // here.
            hideProgressBar()
        }
        setCanShowUsbAttachDialog(true)
    }

    /**
     * Launchers are registered as field initialisers because registration must happen before the
     * activity reaches STARTED.
     */
    val startDownloadLessonsForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                homeFragment?.slideToVideoLibrary()
            }
        }

    private val sharedFilePermissionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
                    // Any folder other than the preloaded content folder is refused with a retry
                    // prompt, and the grant callback is skipped.
                    if (!Commons.isPreloadedContentFolderUri(it.toString())) {
                        setPermissionRetrySnackBar(
                            message = R.string.select_correct_folder
                        )
                        return@registerForActivityResult
                    }
                    onFilePermissionGranted(it)
                }
            }
        }

    private val storagePermissionRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = result.values.all { it }
            if (granted) {
                spHelper.setHasReadPermissionBeenRequested(1)
                if(Commons.preloadedContentFolderExists()) {
                    Timber.d("DecryptionWorker - READ/WRITE permission has been granted")
                    Timber.d("DecryptionWorker - folder exists on device")
                    // preloadedContentFolderPath is lateinit and must be set before this callback
                    // runs, or reading it throws. A blank path means shared folder access is still
                    // missing, so that is requested before any key fetch.
                    if (preloadedContentFolderPath.isBlank()) {
                        Timber.d("DecryptionWorker - file storage permission hasn't been granted")
                        requestSharedAccessFilePermission()
                    } else if (!spHelper.isLocalEncryptionSuccessful()) {
                        Timber.d("DecryptionWorker - ALL permissions have been granted but worker has not yet started")
                        dashboardViewModel.fetchDecryptionKeys(
                            buildNumber = getBuildNumberForApi(this)
                        )
                    }
                }
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.enable_preloaded_permission),
                    Toast.LENGTH_LONG
                ).show()
            }
        }


}
