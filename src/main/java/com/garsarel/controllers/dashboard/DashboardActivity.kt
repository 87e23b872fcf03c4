/*
 * Runs the learner dashboard screen. onCreate checks the saved user, registers analytics and push
 * identities, installs HomeFragment, sends launch-intent extras to other screens and starts
 * session-token validation through DashboardViewModel. The validation result leads to
 * setOnCreateDashboard or setDashboard. These check whether progress is downloaded, then fetch
 * grade content online or from an SD card or USB dongle whose unique id must match the stored
 * grade config token. The chain ends in checkSubscriptionDownloadLicence and hideProgressDialog,
 * which persist the grade and refresh the home fragment. For premium users, a second chain
 * requests storage and folder permissions, fetches decryption keys, parses preloaded content and
 * enqueues a DecryptionWorker whose state is observed.
 */
package com.garsarel.controllers.dashboard

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.DocumentsContract
import android.telephony.TelephonyManager
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garsarel.BuildConfig
import com.garsarel.GarsaRelApp
import com.garsarel.R
import com.garsarel.block.WorkUtils
import com.garsarel.controllers.WebActivity
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.challenge.ChallengeActivity
import com.garsarel.controllers.chat.home.ChatHomeActivity
import com.garsarel.controllers.chat.tutor.ChatTutorViewModel
import com.garsarel.controllers.customViews.NavItemUiModel
import com.garsarel.controllers.dashboard.dialogs.ChooseClassDialog
import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog
import com.garsarel.controllers.dashboard.dialogs.DialogDataProgress
import com.garsarel.controllers.dashboard.dialogs.StoragePermissionPreviewDialog
import com.garsarel.controllers.dashboard.dialogs.SubscriptionReminderDialog
import com.garsarel.controllers.dashboard.home.ChapterToResume
import com.garsarel.controllers.dashboard.home.HomeFragment
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.exam.ExamActivity
import com.garsarel.controllers.learningAnalysis.LearningAnalysisActivity2
import com.garsarel.controllers.livelesson.activities.LiveLessonsActivity
import com.garsarel.controllers.livelesson.activities.MyLiveLessonsActivity
import com.garsarel.controllers.profile.ProfileActivity
import com.garsarel.controllers.profile.parentinfo.ParentInfoActivity
import com.garsarel.controllers.subject.SubjectBundle
import com.garsarel.controllers.subject.SubjectMainActivity
import com.garsarel.controllers.test.TestActivity
import com.garsarel.controllers.videoDownload.viewModel.DownloadSettingsViewModel
import com.garsarel.data.api.RemoteRepoImpl
import com.garsarel.data.api.response.DecryptionKeys
import com.garsarel.data.api.response.DecryptionKeysState
import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.QuestionPushResponse
import com.garsarel.data.api.response.SdCardResponse
import com.garsarel.data.db.GarsaRelDao
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.db.ParsingPreloadedContentState
import com.garsarel.data.db.table.TableGradeConfigToken
import com.garsarel.data.db.table.TableTestPreps
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityDashboardBinding
import com.garsarel.provider.UsbDocumentProvider
import com.garsarel.sync.SyncUtils
import com.garsarel.util.BadgeDownloader
import com.garsarel.util.Commons
import com.garsarel.util.Constants
import com.garsarel.util.ResponseState
import com.garsarel.util.TutorPush
import com.garsarel.util.UiState
import com.garsarel.util.communicationManager.CommunicationManager
import com.garsarel.util.communicationManager.CommunicationManager.Companion.SeamlessSwitch
import com.garsarel.util.communicationManager.SdCardCommunicationManager
import com.garsarel.util.communicationManager.UsbCommunicationManager
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fragmentTransaction
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getRam
import com.garsarel.util.extensions.getReadableName
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.hide
import com.garsarel.util.extensions.hideKeyboard
import com.garsarel.util.extensions.openUrlInInAppBrowser
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.permissions.PermissionUtils
import com.garsarel.worker.DecryptionWorker
import com.github.mjdev.libaums.UsbMassStorageDevice
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.webengage.sdk.android.Channel
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class DashboardActivity : BaseFragmentActivity() {
    /**
     * Intent extra keys and shared flags. The lazy deep-link delegates below read the same literal
     * strings instead of these constants, so renaming a constant here does not change which extra
     * is read.
     */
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
         * Shared by every instance of the activity. When onResume finds it true, the drawer's
         * profile picture is redrawn once and the flag is cleared. The class-list dialog's showing
         * callback also resets it to false.
         */
        var isAvatarUpdated = false

        /**
         * Action for the USB permission PendingIntent built in discoverDevice and for the receiver
         * registered in onStart; both spell out the same string literally rather than using this
         * constant.
         */
        const val ACTION_USB_PERMISSION = "com.garsarel.provider.USB_PERMISSION"
        /**
         * Response code that marks a free user in the decryption-key failure branch of onCreate;
         * that branch compares against the literal 422.
         */
        const val MASTER_KEY_API_CALL_FROM_FREE_USER_ERROR = 422
    }

    /**
     * Inflated in onCreate before anything else; touching it earlier throws because it is
     * lateinit.
     */
    internal lateinit var binding: ActivityDashboardBinding

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var dao: GarsaRelDao

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var downloadSettingsViewModel: DownloadSettingsViewModel

    /**
     * Starts as the saved user's grade and is replaced by seamlessSwitch; it is the grade passed
     * to the data-option dialogs and to the card unique-id checks.
     */
    internal lateinit var selectedGrade: Grade

    /**
     * Grade and test-prep pair the dashboard shows. It starts from the saved value, or the user's
     * grade, and is rebuilt in hideProgressDialog. Several flows set its grade before fetching
     * content, so the next content request targets that grade.
     */
    internal lateinit var gradeAndTestPreps: GradeAndTestPreps

    /**
     * Null until checkLearnerGradeGroupChangedOrNot first runs. The grade-group observer rebuilds
     * the dashboard only when this is non-null and differs from the emitted id, so the first
     * comparison never triggers a rebuild.
     */
    private var currentGradeGroupId: Long? = null

    internal val dashboardViewModel: DashboardViewModel get() = dashboardViewModelDelegate.value

    /*TUTOR CHAT*/
    private val chatTutorViewModel: ChatTutorViewModel get() = chatTutorViewModelDelegate.value

    private var homeFragment: HomeFragment? = null

    /**
     * Set by callForGradeContent and by a successful getGradeContent. Its sd_card_serial_id
     * decides which attached card counts as the right one in checkUid and in the seamless-switch
     * observer. grade_content_token is sent with the next content request.
     */
    private var gradeConfigToken: TableGradeConfigToken? = null

    /**
     * Test-prep selection carried into the GradeAndTestPreps rebuilt in hideProgressDialog;
     * showChooseClassDialog replaces it with the chosen entry.
     */
    private var tableTestPreps: TableTestPreps? = null

    private lateinit var workManager: WorkManager

    /**
     * Tree Uri string for the preloaded-content folder. A blank value means folder access was
     * never granted, which makes the storage-permission callback open the folder picker instead of
     * fetching keys.
     */
    private lateinit var preloadedContentFolderPath: String

    /**
     * Cleared whenever a data-option dialog opens and set again at the end of hideProgressDialog.
     * setShowUsbAttachDialog stores the inverse of a dialog's visibility here.
     */
    internal var canShowUsbAttachDialog = false

    /**
     * Snapshot of the saved-offline flag taken in readDataFromSd just before it is overwritten.
     * setPreviousSavedOfflineDataValue writes it back when a card dialog reports a problem, then
     * clears it so the restore happens at most once.
     */
    private var previousSavedOfflineData: Boolean? = null

    /**
     * Guard that keeps homeValidateToken to one request at a time. It is cleared by both result
     * branches of the validation observer and by checkSubscriptionDownloadLicence; getGradeContent
     * sets it to hold off revalidation while content loads.
     */
    private var validatingToken: Boolean = false

    /**
     * Set only by a successful validation. After that, validateToken sends a new request only
     * while currentFragment is non-null.
     */
    private var tokenValidatedOnce: Boolean = false

    /**
     * Counts validateToken calls that pass the outer check, including those skipped because a
     * request is already in flight.
     */
    private var validateTokenCOunt = 0

    /**
     * The drawer's coding school entry shows the coding school banner.
     */
    private val codingSchoolButtonCallback: () -> Unit = {
        binding.codingSchoolLayoutBanner.root.showInstantly()
    }

    private val chatSubscribeDialog: GenericDialog get() = chatSubscribeDialogDelegate.value

    private val downloadSubscribeDialog: GenericDialog get() = downloadSubscribeDialogDelegate.value

    internal val emptySubscribeDialog: GenericDialog get() = emptySubscribeDialogDelegate.value

    /**
     * -1 until onCreate copies the user id; used for logout, progress download and subscription
     * lookups.
     */
    private var learnerId: Long = -1L

    /**
     * elapsedRealtime captured in onCreate. onStop stores it as the last session, and onDestroy
     * turns the time since it into a session length in seconds.
     */
    private var appSessionTime: Long = -1L

    private val navListItem get() = navListItemDelegate.value

    /* INJECTION FOR NOTIFICATIONS */
    // for deep links: each value is read once from the launch intent by its delegate below
    private val deepLinkLessonId get() = deepLinkLessonIdDelegate.value

    private val deepLinkQuestId get() = deepLinkQuestIdDelegate.value

    private val deepLinkChapterId get() = deepLinkChapterIdDelegate.value

    private val deepLinkGradeId get() = deepLinkGradeIdDelegate.value

    private val shouldGoToExams get() = shouldGoToExamsDelegate.value

    private val shouldGoToTest get() = shouldGoToTestDelegate.value

    private val shouldGoToLearningAnalysis get() = shouldGoToLearningAnalysisDelegate.value

    private val shouldGoToSubscriptions get() = shouldGoToSubscriptionsDelegate.value

    private val shouldGoToTutorChat get() = shouldGoToTutorChatDelegate.value

    private val customUrl get() = customUrlDelegate.value

    private val shouldOpenExternalBrowser get() = shouldOpenExternalBrowserDelegate.value

    private val shouldGoToCustom get() = shouldGoToCustomDelegate.value

    private val shouldGoToParentInfo get() = shouldGoToParentInfoDelegate.value

    private val shouldGoToQuest get() = shouldGoToQuestDelegate.value

    private val chatChannelUrl get() = chatChannelUrlDelegate.value

    private val shouldGotoParentProfile get() = shouldGotoParentProfileDelegate.value

    private val shouldGotoLiveLesson get() = shouldGotoLiveLessonDelegate.value

    private val shouldGotoMultiplayer get() = shouldGotoMultiplayerDelegate.value

    private val liveLessonUrl get() = liveLessonUrlDelegate.value

    private val liveLessonId get() = liveLessonIdDelegate.value

    private val shouldGotoMyLiveLesson get() = shouldGotoMyLiveLessonDelegate.value

    private val shouldGotoLesson get() = shouldGotoLessonDelegate.value

    private val hasLiveLessonExpired get() = hasLiveLessonExpiredDelegate.value

    private val isEndChat get() = isEndChatDelegate.value

    private val tutorId get() = tutorIdDelegate.value

    private val questionId get() = questionIdDelegate.value

    /**
     * Registered in onStart and unregistered in onStop, so USB permission broadcasts are only
     * received while the activity is visible.
     */
    private val usbReceiver: BroadcastReceiver get() = usbReceiverDelegate.value

    /** The data/card choice dialog, built once (dataStreamOptionDialogDelegate). */
    internal val dataStreamOptionDialog: DataStreamDialog get() = dataStreamOptionDialogDelegate.value

    /**
     * Shown by streamFromInternet after the user picks internet streaming; built once, and its
     * grade and cancel settings are refreshed on each show.
     */
    private val streamWithInternetDialog: DataStreamDialog get() = streamWithInternetDialogDelegate.value

    /**
     * Single progress dialog reused for loading, SD checking and subject loading; its title and
     * message are reset before each show.
     */
    internal val dataProgressDialog: DialogDataProgress get() = dataProgressDialogDelegate.value


    // Runs when fetching data finishes: stores the learner's grade and streaming mode, then refreshes the home screen
    private val hideProgressDialog: (Boolean, Boolean, Boolean) -> Unit = { success, showCard, readFromSd ->
        if (success) {
            // On success the saved user takes the current grade and is saved. Streaming online is
            // stored as the opposite of readFromSd, and gradeAndTestPreps is rebuilt from
            // tableTestPreps plus the user's grade so the home fragment reads a consistent pair.
            spHelper.getUser()?.let {
                gradeAndTestPreps?.grade?.let { grade ->
                    it.grade = grade
                }
                spHelper.saveUser(it, true)
                spHelper.setStreamingOnline(!readFromSd)
                gradeAndTestPreps = GradeAndTestPreps(tableTestPreps, it.grade)
            }
            gradeAndTestPreps?.let {
                spHelper.saveGradeAndTestPreps(it)
            }
            // Premium users see the card-read dialog or the in-app message, depending on
            // readFromSd. Free users always get the in-app message, and a session-start event with
            // streaming mode "Data".
            if (spHelper.isSubscriptionPremium()) {
                setIconsForDataSymbols(readFromSd, showCard)
            } else {
                inAppMessage("Dashboard_Activity")
                trackSessionStartedEvent("Data")
            }

            // The dialog is dismissed before the fragment refresh so the refreshed home screen is
            // not left behind a blocking progress dialog.
            dataProgressDialog.dismiss()
            updateHomeFragmentContent()
        } else {
            hideProgressBar()
        }
        canShowUsbAttachDialog = true
    }

    /**
     * Launched from outside this class; only an OK result moves the home fragment to the video
     * library, and a cancelled result changes nothing.
     */
    internal val startDownloadLessonsForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                homeFragment?.slideToVideoLibrary()
            }
        }

    /**
     * Result of the folder-tree picker. A cancelled result does nothing. A Uri that Commons does
     * not recognise as the preloaded-content folder gets a retry snackbar; only a recognised
     * folder reaches onFilePermissionGranted.
     */
    private val sharedFilePermissionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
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

    /**
     * Every requested permission must be granted. An empty result map also counts as granted,
     * because all on an empty collection is true. Recording 1 here stops onCreate from showing the
     * preview dialog again, since it checks for -1.
     */
    private val storagePermissionRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = result.values.all { it }
            if (granted) {
                spHelper.setHasReadPermissionBeenRequested(1)
                if(Commons.preloadedContentFolderExists()) {
                    Timber.d("DecryptionWorker - READ/WRITE permission has been granted")
                    Timber.d("DecryptionWorker - folder exists on device")
                    // A blank path means the folder picker has not been used yet, so it is
                    // requested first. Keys are fetched only when the folder is known and local
                    // encryption has not already succeeded.
                    if (preloadedContentFolderPath.isBlank()) {
                        Timber.d("DecryptionWorker - file storage permission hasn't been granted")
                        requestSharedAccessFilePermission()
                    } else if (!spHelper.isLocalEncryptionSuccessful()) {
                        Timber.d("DecryptionWorker - ALL permissions have been granted but worker has not yet started")
                        dashboardViewModel.fetchDecryptionKeys(
                            buildNumberForApi = getBuildNumberForApi(this)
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


    /**
     * Both view models come from the base class's viewModelFactory and are created on first access
     * of their getters.
     */
    private val dashboardViewModelDelegate = viewModels<DashboardViewModel> {
        viewModelFactory
    }

    private val chatTutorViewModelDelegate = viewModels<ChatTutorViewModel> {
        viewModelFactory
    }

    /**
     * The lock dialogs are built once per activity and reused. Their positive buttons are
     * reassigned every time showChatSubcriptionDialog or showDownloadSubcriptionDialog runs.
     */
    private val chatSubscribeDialogDelegate = lazy {
        GenericDialog.getLockInstance(this, "mathematics_english",
            messagePrompt = getString(R.string.chat_subscription_dialog_message),
            titlePrompt = getString(R.string.chat_subscription_dialog_title),
            appAnalytics = appAnalytics,
            spHelper = spHelper
        )
    }

    private val downloadSubscribeDialogDelegate = lazy {
        GenericDialog.getLockInstanceDownloads(
            activity = this,
            subjectThemeKey = "mathematics_english",
            messagePrompt = getString(com.garsarel.R.string.download_lessons_subscription_dialog_message),
            titlePrompt = getString(R.string.download_lessons_subscription_dialog_title),
            appAnalytics = appAnalytics,
            spHelper = spHelper,
        )
    }

    private val emptySubscribeDialogDelegate = lazy {
        GenericDialog.getLockInstance(this, "mathematics_english",
            messagePrompt = getString(R.string.chat_subscribe_error),
            titlePrompt = getString(R.string.bundle_exhausted),
            spHelper = spHelper)
    }

    /**
     * Built once on first access, so the remote-config flag is read only then. Insertions shift
     * positions: with both flags on the order starts My Lessons, My Downloads, Challenge, My
     * Question. With only the challenge flag it starts My Lessons, My Question, Challenge, Mock
     * Exams.
     */
    private val navListItemDelegate = lazy {
        val navList = mutableListOf(
            NavItemUiModel(R.drawable.ic_nav_my_lessons, R.string.my_lessons, false, LiveLessonsNavAction(this)),
            NavItemUiModel(R.drawable.ic_chat_tutor, R.string.my_question, false, HomeworkHelpNavAction(this)),
            NavItemUiModel(R.drawable.ic_mock_exams, R.string.mock_exams, false, MockExamNavAction(this)),
            NavItemUiModel(R.drawable.ic_nav_subscribe_now, R.string.subscribe_now, false, SubscriptionStartedNavAction(this)),
            NavItemUiModel(R.drawable.ic_activate_bundle_plan, R.string.activate_bundle_plan, false, ActivateBundleNavAction(this)),
            NavItemUiModel(R.drawable.ic_nav_learning_analysis, R.string.learning_analysis, false, LearningAnalysisNavAction(this)),
            NavItemUiModel(R.drawable.ic_nav_notification, R.string.notifications, false, NotificationNavAction(this)),
            NavItemUiModel(R.drawable.ic_nav_contact_us, R.string.contact_us, false, ContactUsNavAction(this)),
            NavItemUiModel(R.drawable.ic_nav_share_app, R.string.share_app, false, ShareNavAction(this))
        )

        // Conditionally add Video Downloads after My Lessons if feature flag is enabled
        if (BuildConfig.VIDEO_DOWNLOADS_ENABLED) {
            navList.add(1, NavItemUiModel(R.drawable.ic_my_download, R.string.my_downloads, false, DownloadLessonsNavAction(this)))
        }

        val isEnableMultiplayerQuiz =
            Firebase.remoteConfig.getBoolean(Constants.KEY_ENABLE_MULTIPLAYER_QUIZ)

        // Add challenge option if flag is enabled
        if (isEnableMultiplayerQuiz) {
            navList.add(
                2,
                NavItemUiModel(R.drawable.ic_nav_challenge, R.string.challenge, false, ChallengeNavAction(this))
            )
        }

        navList
    }

    /**
     * Each deep-link value is read from the launch intent on first access and then cached by lazy.
     * Missing extras give -1, false or null, and a later intent set on the activity is not seen.
     */
    private val deepLinkLessonIdDelegate = lazy {
        intent.getLongExtra("key_lesson_id", -1L)
    }

    private val deepLinkQuestIdDelegate = lazy {
        intent.getLongExtra("key_quest_id", -1L)
    }

    private val deepLinkChapterIdDelegate = lazy {
        intent.getLongExtra("key_chapter_id", -1L)
    }

    private val deepLinkGradeIdDelegate = lazy {
        intent.getLongExtra("key_grade_id", -1L)
    }

    private val shouldGoToExamsDelegate = lazy {
        intent.getBooleanExtra("key_go_to_exams", false)
    }

    private val shouldGoToTestDelegate = lazy {
        intent.getBooleanExtra("key_go_to_test", false)
    }

    private val shouldGoToLearningAnalysisDelegate = lazy {
        intent.getBooleanExtra("key_go_to_learning_analysis", false)
    }

    private val shouldGoToSubscriptionsDelegate = lazy {
        intent.getBooleanExtra("key_go_to_subscription", false)
    }

    private val shouldGoToTutorChatDelegate = lazy {
        intent.getBooleanExtra("key_go_to_tutor_chat", false)
    }

    private val customUrlDelegate = lazy {
        intent.getStringExtra("key-custom-url")
    }

    private val shouldOpenExternalBrowserDelegate = lazy {
        intent.getBooleanExtra("EXTERNAL_BROWSER", false)
    }

    private val shouldGoToCustomDelegate = lazy {
        intent.getBooleanExtra("key_go_to_custom", false)
    }

    private val shouldGoToParentInfoDelegate = lazy {
        intent.getBooleanExtra("key_go_to_parent_info", false)
    }

    private val shouldGoToQuestDelegate = lazy {
        intent.getBooleanExtra("goto-quest", false)
    }

    private val chatChannelUrlDelegate = lazy {
        intent.getStringExtra("key_chat_url")
    }

    private val shouldGotoParentProfileDelegate = lazy {
        intent.getBooleanExtra("goto-parent-dashboard", false)
    }

    private val shouldGotoLiveLessonDelegate = lazy {
        intent.getBooleanExtra("key_go_to_live_lesson", false)
    }

    private val shouldGotoMultiplayerDelegate = lazy {
        intent.getBooleanExtra("key_go_to_multiplayer", false)
    }

    private val liveLessonUrlDelegate = lazy {
        intent.getStringExtra("live-lesson-url")
    }

    private val liveLessonIdDelegate = lazy {
        intent.getStringExtra("live-lesson-id")
    }

    private val shouldGotoMyLiveLessonDelegate = lazy {
        intent.getBooleanExtra("goto-my-live-lesson", false)
    }

    private val shouldGotoLessonDelegate = lazy {
        intent.getBooleanExtra("goto-lesson", false)
    }

    private val hasLiveLessonExpiredDelegate = lazy {
        intent.getBooleanExtra("key-live-lesson-expired", false)
    }

    private val isEndChatDelegate = lazy {
        intent.getBooleanExtra("key-is-end-chat", false)
    }

    private val tutorIdDelegate = lazy {
        intent.getStringExtra("key-tutor-id")
    }

    private val questionIdDelegate = lazy {
        intent.getStringExtra("key-question-id")
    }

    /**
     * Created on first access of usbReceiver, which is in onStart.
     */
    private val usbReceiverDelegate = lazy { UsbReceiver(this) }

    /**
     * Options dialog offering internet streaming or the SD/USB dongle; its two references route to
     * streamFromInternet and streamFromSdDongle with the dialog itself as argument.
     */
    private val dataStreamOptionDialogDelegate = lazy {
        DataStreamDialog.getStreamDataOptionDialog(
            this,
            R.string.choose_a_viewing,
            R.string.choose_option,
            StreamFromInternetReference(this),
            StreamFromSdDongleReference(this)
        ).also {
            // The dialog's showing state turns the USB attach dialog off while it is up.
            it.setIsShowing = DataStreamOptionDialogUsbSetter(this)
            // Back and outside touches are ignored, so the dialog closes only through one of its
            // option buttons.
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
    }

    private val streamWithInternetDialogDelegate = lazy {
        // The message text comes from remote config through streamWithInternetMessage, read once
        // when this dialog is first built.
        DataStreamDialog.getInsertCardDialog(
            this,
            R.string.stream_with_internet,
            streamWithInternetMessage,
            R.string.stream_with_data,
            StreamWithInternetDialogGradeHandler(this),
            StreamWithInternetOtherOptionsHandler(this)
        ).setIcon(R.drawable.ic_stream_with_data).apply {
            setIsShowing = StreamWithInternetDialogUsbToggle(this@DashboardActivity)
        }
    }

    /**
     * Its showing callback marks dialogBeingShown true while either this dialog or the data-option
     * dialog is up.
     */
    private val dataProgressDialogDelegate = lazy {
        DialogDataProgress.getProgressDialog(this, R.string.fetching_data).apply {
            setIsShowing = {
                dialogBeingShown = it || dataStreamOptionDialog.isShowing
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    /**
     * Lock dialog for live lessons; both buttons, including Subscribe Now, only dismiss it.
     */
    private val unAuthorizedLiveLessonDialogDelegate = lazy {
        val unAuthorizedLiveLessonTitle = getString(R.string.oops_out_of_live_lessons)
        val unAuthorizedLiveLessonMessage = getString(R.string.subscribe_now_live_lessons)

        GenericDialog.newInstance().apply {
            setImage(R.drawable.ic_lock)
            setTitle(unAuthorizedLiveLessonTitle)
            setMessage(unAuthorizedLiveLessonMessage)
            setPositiveButton(R.string.subscribe_now, R.drawable.bg_btn_complete) {
                dismiss()
            }
            setNegativeButton(R.string.cancel) { dismiss() }
        }

    }

    /**
     * Set by the first deep-link route that acts, immediately in onCreate or after the async fetch
     * in the get-and-open helpers. Once true, those helpers and the one-shot routes do nothing
     * more.
     */
    private var hasFinishedDeepLinkAction: Boolean = false

    /**
     * Each resume refreshes the video deletion frequency, revalidates the token with fromOnCreate
     * false and redraws the drawer avatar if another screen changed it.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("ManageSpace - onResume")
        downloadSettingsViewModel.getPreferredVideoDeletionFrequency()
        validateToken(false)
        spHelper.user?.let { profile ->
            if (isAvatarUpdated) {
                isAvatarUpdated = false
                binding.cdDrawer.run {
                    // The drawer's connectivity flag is refreshed first so the picture is drawn
                    // for the current network state.
                    isInternetConnected = isInternetConnected() == true
                    updateProfilePicture(
                        profile.avatar_updated_at != null,
                        profile.avatar_thumb.orEmpty(),
                        profile.firstname,
                        profile.grade.toString()
                    )
                }
            }
        }

        // Each emitted frequency is handed to clearDueVideos through
        // getVideoDeletionFrequencyState.
        downloadSettingsViewModel.videoDeletionFrequencyMutableLiveData.observe(this) {
            getVideoDeletionFrequencyState(it)
        }
    }

    /**
     * repeatOnLifecycle cancels collection when the activity stops and starts it again on the next
     * start, so connectivity is only collected while visible.
     */
    private fun observeInternetConnectivity() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectInternetConnectivity()
            }
        }
    }

    /**
     * Done closes the dialog if visible, then sends the rating bar's value as a string together
     * with the question and tutor ids taken from the end-chat intent.
     */
    private fun showRatingDialog(questionId: String, tutorId: String) {
        val ratingDialog by lazy { GenericDialog() }
        ratingDialog.setDismiss { ratingDialog.dismissAllowingStateLoss() }
        ratingDialog.setPositiveButton(R.string.done, R.style.buttonStyle2) {
            if (ratingDialog.isVisible) {
                ratingDialog.dismissAllowingStateLoss()
            }
            chatTutorViewModel.rateTutor(
                spHelper.authToken,
                spHelper.getUUID(),
                getLanguage(),
                getBuildNumberForApi(),
                ratingDialog.binding?.layoutRateTutor?.ratingBar?.rating.toString(),
                questionId,
                tutorId
            )
        }
        ratingDialog.show(supportFragmentManager, "rating-dialog")
    }

    /**
     * Read from remote config on every access; the two-character sequence backslash-n in the
     * stored text is turned into a real line break.
     */
    private val streamWithInternetMessage: String
        get() = Firebase.remoteConfig.getString(Constants.KEY_STREAM_WITH_INTERNET_MESSAGE).replace("\\n", "\n")

    /**
     * Premium users go straight to chat home; everyone else sees the chat subscription lock
     * dialog.
     */
    internal fun navigateToChat() {
        if (spHelper.isSubscriptionPremium())
            startActivity(
                Intent(this, ChatHomeActivity::class.java)
            )
        else
            showChatSubcriptionDialog()
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers are registered before the user check, so they exist even when onCreate returns
        // early for a missing user.
        setObservers()

        val user = spHelper.user
        //If the user is null, log them out
        if (user == null) {
            // Without a saved user the app logs out through the application context, and onCreate
            // returns before the fragment, analytics or deep links are set up.
            GarsaRelApp.appContext?.let {
                ContextExtensionUtils.logOut(it, spHelper)
            }
            return
        }

        Timber.d("ManageData Space - onCreate")
        Timber.d("ManageSpace - onCreate")

        dashboardViewModel.copyIconsAndThumbnails()


        workManager = WorkManager.getInstance(this)

        updateFirebaseUserProperties(spHelper)
        spHelper.updateWhySubscribeUrl(user.country.country_code)

        // Global premium flag read elsewhere through Constants; it is refreshed only here.
        Constants.IS_PREMIUM = spHelper.isSubscriptionPremium()

        learnerId = user.id
        selectedGrade = user.grade
        // A missing saved pair falls back to one built from the user's grade, so addHomeFragment
        // always has data.
        gradeAndTestPreps = spHelper.gradeAndTestPreps ?: GradeAndTestPreps(user.grade)
        preloadedContentFolderPath = spHelper.getPreloadedContentFolderPath()
        tableTestPreps = gradeAndTestPreps?.tableTestPreps

        chatSubscribeDialog.setNegativeButton(
            R.string.cancel,
            callback = { if (chatSubscribeDialog.isVisible) chatSubscribeDialog.dismiss() },
        )

        // For a valid premium subscription, the first launch (stored value -1) shows the preview
        // dialog. Later launches go straight to the system permission request.
        if (dashboardViewModel.isPremiumSubscriptionValidForUser()) {
            Timber.d("DecryptionWorker - user is premium")
            //Check permission
            if (spHelper.hasReadPermissionBeenRequested() == -1) {
                StoragePermissionPreviewDialog.newInstance()
                    .show(supportFragmentManager, "StoragePermissionPreviewDialog")
            } else {
                Timber.d("DecryptionWorker - check permission")
                checkAndRequestStoragePermission()
            }
        }

        // Logs the learner into WebEngage by id and opts them into push.
        val we = WebEngage.get()
        val user1 = we.user()
        user1.login(user.id.toString())
        user1.setOptIn(Channel.PUSH, true)

        // A tutor-chat push payload in the intent is handed to TutorPush with status 0.
        intent?.getParcelableExtra<QuestionPushResponse>("tutor-chat")?.let { questionPushResponse ->
            TutorPush().checkTutorStatus(
                tutorStatus = 0,
                questionPushResponse = questionPushResponse,
                currentActivity = this,
            )
        }

        // A chat_message extra opens chat home when custom_type is "tutorDefault"; otherwise the
        // message value is passed to TutorPush.gotoChat.
        var s: String? = intent?.getStringExtra("chat_message")
        s?.let {
            if (intent?.getStringExtra("custom_type") == "tutorDefault") {
                startActivity(Intent(this, ChatHomeActivity::class.java))
            } else {
                TutorPush().gotoChat(it, this)
            }
        }

        s = intent?.getStringExtra("end_chat")
        s?.let {
            TutorPush().endChat(it, this, chatTutorViewModel)
        }

        // Subscribes to a messaging topic named by the saved crash value; any exception from the
        // subscription is swallowed.
        spHelper.getLatestCrash()?.let {
            try {
                FirebaseMessaging.getInstance().subscribeToTopic(it)
            } catch (e: Throwable) {
            }
        }

        SyncUtils.scheduleJob(this)

        FirebaseCrashlytics.getInstance().apply {
            setUserId(user.id.toString())
            setCustomKey("first_name", user.firstname)
            if (user.parent_email != null) {
                setCustomKey("email", user.parent_email)
            }
        }

        trackEvents(user)

        // The session clock starts before validation. validateToken(true) makes a successful
        // result go to setOnCreateDashboard rather than setDashboard.
        appSessionTime = SystemClock.elapsedRealtime()
        validateToken(true)
        getInAppMessages()

        updateUserDeviceDetails()

        // Once the FCM token arrives it is given to WebEngage, saved locally and sent to the
        // server with the device's ids.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            val we = WebEngage.get()
            we.setRegistrationID(it)

            spHelper.saveFcmToken(it)
            dashboardViewModel.updateFcmToken(
                ContextExtensionUtils.getUUID(spHelper),
                ContextExtensionUtils.getAppToken(),
                ContextExtensionUtils.getBuildNumberForApi(this@DashboardActivity),
                ContextExtensionUtils.getLanguage(),
            )
        }

        addHomeFragment()


        // A theme error still loads the subject list after showing the message, so subjects appear
        // from whatever themes are already stored.
        dashboardViewModel.updateThemesFromNetwork().observe(this) {
            when (it) {
                is UiState.Loading -> {
                    showProgressBar()
                }
                is UiState.Error -> {
                    hideProgressBar()
                    showErrorMessage(it.message)
                    updateSubjectsList()
                }
                is UiState.Success -> {
                    updateSubjectsList()
                }
                else -> {}
            }
        }


        // True when the deep link points at grade content
        val hasDeepLinkContent = shouldGoToExams || shouldGoToLearningAnalysis || shouldGoToQuest || shouldGotoLesson || deepLinkLessonId != -1L || deepLinkChapterId != -1L || deepLinkQuestId != -1L
        // The first matching branch wins, so order matters. Example: current grade 5, extras grade
        // 7 and lesson 42. This takes the grade-mismatch branch, switches to grade 7 and loads it
        // online. The lesson opens later in checkSubscriptionDownloadLicence once the grade ids
        // match.
        when {
            shouldGoToParentInfo -> {
                val user = spHelper.user
                if (user != null && !user.hasParentInfo) {
                    startActivity(
                        Intent(
                            this@DashboardActivity,
                            ParentInfoActivity::class.java,
                        ),
                    )
                } else {
                    startActivity(ProfileActivity.newIntent(this@DashboardActivity, 1))
                }
            }
            shouldGotoMultiplayer -> {
                startActivity(ChallengeActivity.getIntent(this@DashboardActivity))
            }
            // A custom URL opens in WebActivity unless the external-browser flag is set, in which
            // case the next branch hands it to the system with ACTION_VIEW.
            shouldGoToCustom && customUrl != null && !shouldOpenExternalBrowser -> startActivity(
                WebActivity.getIntent(this@DashboardActivity, customUrl!!),
            )
            shouldGoToCustom && customUrl != null && shouldOpenExternalBrowser -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(customUrl)
                startActivity(intent)
            }
            shouldGoToTest -> {
                getAndOpenTest(deepLinkChapterId!!)
            }
            // The grade list is fetched and the deep-link grade adopted before content loads
            // without the card dialog. If no grade matches, first throws, the catch swallows it
            // and nothing changes; the failure callback is empty too.
            selectedGrade.id != deepLinkGradeId && hasDeepLinkContent -> {
                repo.getGradeAndTestPreps(
                    onSuccess = {
                        try {
                            val grade = it.first { gradeAndTestPrep ->
                                gradeAndTestPrep.grade.id == deepLinkGradeId
                            }.grade
                            gradeAndTestPreps?.grade = grade
                            getPathAndGradeContent(true, false)
                        } catch (e: Exception) {
                        }
                    },
                    onFailure = {
                    },
                )
            }
            selectedGrade.id == deepLinkGradeId && deepLinkLessonId != -1L -> {
                getAndPlayLessonVideo(deepLinkLessonId)
            }
            selectedGrade.id == deepLinkGradeId && deepLinkQuestId != -1L -> {
                getAndOpenQuest(deepLinkChapterId!!)
            }
            selectedGrade.id == deepLinkGradeId && deepLinkChapterId != -1L -> {
                getAndOpenTest(deepLinkChapterId!!)
            }

            // Runs only once and only when online; premium users get no screen, just the flag set.
            shouldGoToSubscriptions && !hasFinishedDeepLinkAction && isInternetConnected() == true -> {
                hasFinishedDeepLinkAction = true
                if (!spHelper.isSubscriptionPremium()) {
                    val intent = Intent(this@DashboardActivity, WhySubscribeActivity::class.java)
                    startActivity(intent)
                }
            }
            shouldGoToTutorChat && !hasFinishedDeepLinkAction -> {
                hasFinishedDeepLinkAction = true
                // Fires a fixed Adjust event token before routing.
                appAnalytics.trackAdjust("i8qerw")
                // An end-chat link shows only the rating dialog, and the return leaves onCreate
                // before the chapter-to-resume and decryption-key observers below are registered.
                if (isEndChat) {
                    showRatingDialog(questionId ?: "", tutorId ?: "")
                    return
                }
                // Premium users open a specific channel when a URL came with the link, otherwise
                // chat home; free users see the lock dialog.
                if (spHelper.isSubscriptionPremium()) {
                    if (chatChannelUrl.isNullOrEmpty()) {
                        startActivity(Intent(this, ChatHomeActivity::class.java))
                    } else {
                        TutorPush().gotoChat(chatChannelUrl.toString(), this)
                    }
                } else {
                    showChatSubcriptionDialog()
                }
            }

            // A live-lesson payload in the intent is handed to processLiveLessonIntent with false.
            intent.hasExtra("LIVE_LESSON_OBJECT") && !hasFinishedDeepLinkAction -> {
                hasFinishedDeepLinkAction = true
                processLiveLessonIntent(intent, false)
            }

            shouldGotoParentProfile && !hasFinishedDeepLinkAction -> {
                hasFinishedDeepLinkAction = true
                val user = spHelper.user
                if (user != null && !user.hasParentInfo) {
                    startActivity(
                        Intent(
                            this@DashboardActivity,
                            ParentInfoActivity::class.java,
                        ),
                    )
                } else {
                    startActivity(ProfileActivity.newIntent(this@DashboardActivity, 1))
                }
            }

            shouldGotoLiveLesson && !hasFinishedDeepLinkAction -> {
                hasFinishedDeepLinkAction = true
                // Without both a URL and an id the lesson list opens. An expired lesson shows a
                // toast and returns early, skipping the observers registered below.
                if (liveLessonUrl.isNullOrEmpty() || liveLessonId.isNullOrEmpty()) {
                    startActivity(Intent(this@DashboardActivity, LiveLessonsActivity::class.java))
                } else {
                    if (hasLiveLessonExpired) {
                        Toast.makeText(
                            this@DashboardActivity,
                            "Sorry, Live Lesson has expired",
                            Toast.LENGTH_SHORT,
                        ).show()
                        return
                    } else {
                        liveLessonUrl?.let { url ->
                            val lessonId = liveLessonId?.toDouble()?.roundToLong() ?: -1L
                            updateLiveLessonsWatch(lessonId, url)
                        }
                    }
                }
            }

            shouldGotoMyLiveLesson && !hasFinishedDeepLinkAction -> {
                hasFinishedDeepLinkAction = true
                startActivity(Intent(this@DashboardActivity, MyLiveLessonsActivity::class.java))
            }
        }

        // Emitted after getChapterToBeResumed in getAndOpenQuest; each emission opens the subject
        // screen for that chapter.
        dashboardViewModel.chapterBundleItemLiveData.observe(this) { chapterToResume ->
            setChapterToResumeState(chapterToResume)
        }

        // Preloaded content is parsed only when the keys are not the NO_DATA marker and both
        // master key and IV are non-blank. A 422 failure gets the free-user message; any other
        // failure gets the generic key message.
        dashboardViewModel.decryptionKeysLiveData.observe(this) { decryptionKeys ->
            when (decryptionKeys) {
                is DecryptionKeysState.Success -> {
                    if (decryptionKeys.data != DecryptionKeys.NO_DATA && !decryptionKeys.data.masterKey.isNullOrBlank() && !decryptionKeys.data.initializationVector.isNullOrBlank()) {
                        dashboardViewModel.getPreloadedContent(
                            preloadedContentFolderPath,
                            decryptionKeys.data,
                        )
                    }
                }

                is DecryptionKeysState.Failure -> {
                    Timber.d("decryption key api failure message: $decryptionKeys")
                    if (decryptionKeys.responseCode == 422) {
                        //User is Free
                        setDecryptionSnackbar(R.string.free_users_preloaded_content_disabled)
                    } else {
                        //Network request failed
                        setDecryptionSnackbar(R.string.decryption_key_failure)
                    }
                }

                else -> {}
            }
        }
    }

    internal val unAuthorizedLiveLessonDialog: GenericDialog get() = unAuthorizedLiveLessonDialogDelegate.value

    /**
     * Passes the stored frequency straight to the view model, which clears downloaded videos that
     * are due.
     */
    private fun getVideoDeletionFrequencyState(frequency: Int) {
        downloadSettingsViewModel.clearDueVideos(frequency)
    }

    /**
     * Shows progress while the server records the watch. Success opens the lesson URL in the
     * in-app browser; both outcomes skip UI work once the activity is finishing.
     */
    private fun updateLiveLessonsWatch(liveLessonId: Long, liveLessonUrl: String){
        showProgressBar()
        this@DashboardActivity.lifecycleScope.launch {
            repo.updateLiveLessonsWatch(getAppToken(), getUUID(spHelper), getLanguage(), getBuildNumberForApi(this@DashboardActivity),  spHelper.authToken,
            liveLessonId,
                { _ ->
                    if (!this@DashboardActivity.isFinishing) {
                        hideProgressBar()
                        openUrlInInAppBrowser(this@DashboardActivity, liveLessonUrl)
                    }
                },
                { _ ->
                    if (!this@DashboardActivity.isFinishing) {
                        hideProgressBar()
                    }
                })
        }
    }

    /**
     * Wraps the chapter to resume in a SubjectBundle with the last flag true and opens
     * SubjectMainActivity with it as ARGS_PARAMS.
     */
    private fun setChapterToResumeState( chapterToResume: ChapterToResume) {
        val bundle = SubjectBundle(
            chapterToResume.subjectId,
            chapterToResume.subjectThemeKey,
            chapterToResume.subjectName,
            chapterToResume.chapterItem,
            true
        )
        startActivity(Intent(this, SubjectMainActivity::class.java).also {
            it.putExtra(
                SubjectMainActivity.ARGS_PARAMS, bundle
            )
        })
    }

    /**
     * Loads the quest from the repository, marks the deep link handled, then asks the view model
     * for the chapter to resume; the answer comes back through chapterBundleItemLiveData to
     * setChapterToResumeState.
     */
    private fun getAndOpenQuest(questId: Long) {
        if (!hasFinishedDeepLinkAction) {
            lifecycleScope.launch {
                val uiQuestToResume = repo.fetchUiQuestToResume(questId)
                // The flag is set only after the fetch, so a second call made before this
                // coroutine resumes would still pass the check above.
                hasFinishedDeepLinkAction = true
                dashboardViewModel.getChapterToBeResumed(
                    uiQuestToResume!!.subjectId,
                    uiQuestToResume!!.uiQuest.subject_theme_key,
                    uiQuestToResume!!.subjectName,
                    spHelper.user?.grade?.id ?: -1,
                    uiQuestToResume!!.uiQuest.chapter_id,
                    uiQuestToResume!!.uiQuest.id,
                    spHelper.user?.country?.id ?: -1,
                    getBuildNumberForApi(this@DashboardActivity)
                )
            }
        }
    }

    /**
     * Loads the chapter so TestActivity gets its name and subject theme; the deep link is marked
     * handled before the screen opens.
     */
    private fun getAndOpenTest(chapterId: Long) {
        if (!hasFinishedDeepLinkAction) {
            lifecycleScope.launch {
                val chapterEntity = repo.fetchChapter(chapterId)
                hasFinishedDeepLinkAction = true
                startActivity(
                    TestActivity.newIntent(
                        this@DashboardActivity,
                        chapterId,
                        chapterEntity!!.name,
                        chapterEntity!!.subjectThemeKey
                    )
                )
            }
        }
    }

    /**
     * A missing lesson shows an error and leaves the flag false, so a later call from
     * checkSubscriptionDownloadLicence tries again.
     */
    private fun getAndPlayLessonVideo(lessonId: Long) {
        if (!hasFinishedDeepLinkAction) {
            lifecycleScope.launch {
                val uiLesson = repo.fetchUiLesson(lessonId)
                if (uiLesson != null) {
                    hasFinishedDeepLinkAction = true
                    startFreeVideoPlayActivity(
                        applicationContext,
                        uiLesson,
                        getString(R.string.back),
                        R.drawable.bg_btn_resume,
                        "Video_Library",
                        true)
                } else {
                    showErrorMessage("Couldn't load lesson!")
                }
            }
        }
    }

    /**
     * Sends manufacturer, model and RAM once; the stored flag is set only on success, so the next
     * onCreate retries after a failure.
     */
    private fun updateUserDeviceDetails() {
        if (!spHelper.hasUpdatedDeviceInfo()) {
            spHelper.user?.let { user ->
                repo.updateLearner(
                    getUUID(spHelper), getLanguage(), getAppToken(), getBuildNumberForApi(this@DashboardActivity),
                    spHelper.authToken, user.id,
                    Build.MANUFACTURER, Build.MODEL, this@DashboardActivity.getRam(),
                    { _, _ ->
                        spHelper.saveHasUpdatedDeviceInfo(true)
                    },
                    {
                        // Failures are ignored; the upload is retried on a later call
                    }
                )
            }
        }
    }

    // Wires the LiveData observers for preloaded content, token validation,
    // progress downloads, grade config, chat and storage permission requests.
    private fun setObservers() {

        // Subject loading state mirrors the preloaded parse, and every terminal state below hides
        // the progress dialog again.
        dashboardViewModel.preloadedContentDataList.observe(this) {
            when (it) {
                is ParsingPreloadedContentState.Loading -> {
                    showSubjectLoadingProgressBar()
                }

                is ParsingPreloadedContentState.Success -> {
                    Timber.d("DecryptionWorker - Init")
                    hideSubjectLoadingProgressBar()

                    // Decryption starts only when keys are already held as Success. Otherwise keys
                    // are refetched if local encryption is not recorded as successful. With no key
                    // state held at all, nothing happens.
                    if (!it.preloadedLessonData.isEmpty()) {
                        Timber.d("DecryptionWorker - preloaded lessons is available")
                        dashboardViewModel.decryptionKeysLiveData.value?.let { it2 ->
                            if (it2 is DecryptionKeysState.Success) {
                                Timber.d("DecryptionWorker - start decryption process")
                                initDecryptionWork(it2.data)
                            } else if (!spHelper.isLocalEncryptionSuccessful()) {
                                Timber.d("DecryptionWorker - local encryption previously failed")
                                dashboardViewModel.fetchDecryptionKeys(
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
                    // A null message or the not-found text offers the folder picker again. A
                    // missing parent folder gets its own message, and anything else gets the
                    // generic preloaded-folder error.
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

        // Validation results drive the dashboard build. fromOnCreate tells whether the request
        // came from onCreate or a later resume.
        dashboardViewModel.getValidateToken().observe(this) {
            val data = it.data
            val fromOnCreate = data?.fromOnCreate
            when (it.state) {
                ResponseState.SUCCESS -> {
                    // On a subscription change the drawer list is refreshed. The dashboard is
                    // rebuilt only when the kept grade is null or its id differs from the user's
                    // current grade id.
                    if (data != null && data.subscriptionStatusChanged) {
                        spHelper.getUser()?.let { user ->
                            binding.cdDrawer.updateList(refactorNavItemList())
                            appAnalytics.trackWebEngage(
                                "Subscription",
                                hashMapOf(
                                    "subscription_status" to if (!user.premium) "Paid" else "Free"
                                )
                            )

                            val isGradeChanged = gradeAndTestPreps?.grade != null && gradeAndTestPreps?.grade?.id == user.grade.id
                            if (isGradeChanged.not()) {
                                gradeAndTestPreps?.grade = user.grade
                                setOnCreateDashboard()
                            }
                        }
                    } else {
                        // Without a subscription change, a request from onCreate builds the full
                        // dashboard; a resume only checks live-class and grade-group changes.
                        if (fromOnCreate == true) {
                            setOnCreateDashboard()
                        } else {
                            setDashboard(data?.garsarelLiveEnabledStatusChanged ?: false)
                        }
                    }
                    // Success also sets tokenValidatedOnce, which limits later validateToken calls
                    // to times when a fragment is present.
                    validatingToken = false
                    tokenValidatedOnce = true
                }

                ResponseState.ERROR -> {
                    // The repository's logout message triggers deletion of local data for this
                    // learner and grade; the handlers for completion and no-internet come from
                    // LogOutAction and NoInternetErrorHandler.
                    if (it.description == RemoteRepoImpl.logOutFailureMessage) {
                        repo.logOutDelete(
                            learnerId,
                            gradeAndTestPreps?.grade?.id ?: -1L,
                            LogOutAction(this),
                            NoInternetErrorHandler(this)
                        )
                    } else {
                        // A premium user with saved offline data whose stored end date does not
                        // match only gets the progress bar started here; every other error falls
                        // back to the same dashboard build as success.
                        if (spHelper.isSubscriptionPremium()
                            && spHelper.hasSavedOfflineData()
                            && !spHelper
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

                    // tokenValidatedOnce stays false on error, so validateToken keeps sending
                    // requests on later resumes until one succeeds.
                    validatingToken = false
                }

                ResponseState.LOADING -> {
                    data?.fromOnCreate
                }
                else -> {}
            }
        }

        // Answers seamlessSwitch after a class change: when the grade's token has a card serial,
        // attached cards are checked before content is used; otherwise the data options are shown.
        dashboardViewModel.getTableGradeTokenLiveData().observe(this) { result ->
            when (result.state) {
                ResponseState.SUCCESS -> {
                    gradeConfigToken?.sd_card_serial_id?.let { sdCardSerialId ->
                        val sdCardCommunicationManager = SdCardCommunicationManager()
                        val usbCommunicationManager = UsbCommunicationManager(this, spHelper, null, null) {}
                        var isSerialIdMatched = false
                        var isHandled = false
                        var checkCount = 0
                        // Both checkers report through this callback, and only the first decisive
                        // call acts. Example: SD reports no match (count 1), then USB reports a
                        // match (count 2). That opens the licence check as read-from-SD. If SD
                        // matches first, it acts at count 1 and the USB report is ignored.
                        val callback: (Boolean) -> Unit = { isMatched ->
                            checkCount++
                            if (isMatched) isSerialIdMatched = true
                            if (!isHandled && (isSerialIdMatched || checkCount == 2)) {
                                isHandled = true
                                dataProgressDialog.dismiss()
                                if (isSerialIdMatched) {
                                    checkSubscriptionDownloadLicence(true, true)
                                } else {
                                    showDataOptionDialog(
                                        hideQuitButton = true,
                                        selectedGrade = selectedGrade
                                    )
                                }
                            }
                        }
                        val uniqueIdChecker: () -> Unit = {
                            sdCardCommunicationManager.checkIfUniqueIdExists(this, spHelper, sdCardSerialId, selectedGrade) {
                                callback(it == SeamlessSwitch.HAS_SAME_UNIQUE_ID)
                            }
                            usbCommunicationManager.checkIfUniqueIdExists(this, spHelper, sdCardSerialId, selectedGrade) {
                                callback(it == SeamlessSwitch.HAS_SAME_UNIQUE_ID)
                            }
                        }
                        // With no USB device held by the document provider, attachment is tried
                        // first. detectAndAttachUsb runs the checker unless a mass-storage device
                        // was found that still lacks permission.
                        if (UsbDocumentProvider.currentUsbDevice == null) {
                            detectAndAttachUsb(uniqueIdChecker)
                        } else {
                            uniqueIdChecker()
                        }
                    } ?: run {
                        dataProgressDialog.dismiss()
                        showDataOptionDialog(
                            hideQuitButton = true,
                            selectedGrade = selectedGrade
                        )
                    }
                }
                ResponseState.ERROR -> {
                    dataProgressDialog.dismiss()
                    showDataOptionDialog(
                        hideQuitButton = true,
                        selectedGrade = selectedGrade
                    )
                }
                else -> {}
            }
        }

        // Not yet downloaded progress schedules the sync job and downloads all progress for the
        // grade. Already downloaded progress, or an error, goes straight to the licence check. A
        // result without data is ignored.
        dashboardViewModel.isProgressDownload().observe(this) { result ->
            result.data?.let { data ->
                val downloaded = data.isDownloaded
                when (result.state) {
                    ResponseState.SUCCESS -> {
                        if (!downloaded) {
                            WorkUtils.scheduleJob(this)

                            dashboardViewModel.downloadAllProgress(
                                ContextExtensionUtils.getAppToken(),
                                ContextExtensionUtils.getUUID(spHelper),
                                ContextExtensionUtils.getLanguage(),
                                ContextExtensionUtils.getBuildNumberForApi(this),
                                spHelper.getAuthToken(),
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

                    ResponseState.ERROR -> {
                        checkSubscriptionDownloadLicence(data.readFromSd, data.showCardReadDialog)
                    }
                    else -> {}
                }
            }
        }
        // Downloaded progress is stored under the response's grade, else the current grade, else
        // -1. The licence check then runs from CheckSubscriptionLicence, or
        // DownloadAllErrorHandler on failure.
        dashboardViewModel.getDownloadAllProgressData().observe(this) { result ->
            result.data?.let { data ->
                val gradeId = result.data?.gradeId
                when (result.state) {
                    ResponseState.SUCCESS -> {
                        repo.insertProgressData(
                            learnerId,
                            gradeId ?: (gradeAndTestPreps?.grade?.id?.toLong() ?: -1L),
                            data.syncDownloadData,
                            CheckSubscriptionLicence(this, data),
                            DownloadAllErrorHandler(this, data)
                        )
                    }

                    ResponseState.ERROR -> {
                        checkSubscriptionDownloadLicence(data.readFromSd, data.showCardReadDialog)
                        // The error text is shown only when handleNoInternetError returns true.
                        if (handleNoInternetError()) {
                            showErrorMessage(result.description)
                        }
                    }
                    else -> {}
                }
            }
        }
        dashboardViewModel.getGetGradeConfigToken().observe(this) { result ->
            result.data?.let { response ->
                when (result.state) {
                    ResponseState.SUCCESS -> {
                        callForGradeContent(response)
                    }
                    // While loading, online requests show the loading dialog if it is not already
                    // up; card reads show the SD-checking dialog instead.
                    ResponseState.LOADING -> {
                        hideProgressBar()
                        if (response.isOnline && !dataProgressDialog.isShowing) {
                            showDataProgressDialog()
                        }else if(response.showCardReadDialog){
                            showSdProgressDialog()
                        }
                    }
                    // A failed token lookup closes progress and reopens the data options with the
                    // quit setting they already had.
                    ResponseState.ERROR -> {
                        dataProgressDialog.dismiss()
                        showErrorMessage(result.description)
                        showDataOptionDialog(dataStreamOptionDialog.hideQuitTv)
                    }
                    else -> {}
                }
            }
        }

        // A live-class status change rebuilds the nav flags, then rechecks the grade group with
        // the emitted value.
        dashboardViewModel.isLiveClassStatusChanged().observe(this) {
            refactorNavItemList()
            checkLearnerGradeGroupChangedOrNot(it)
        }

        dashboardViewModel.getLearnerGradeGroupId().observe(this) {
            // A grade group that differs from the one read before the check rebuilds the dashboard
            // with the user's current grade. The first check, while currentGradeGroupId is null,
            // only refreshes the home fragment.
            if (currentGradeGroupId != null && currentGradeGroupId != it?.gradeGroupId) {
                spHelper.getUser()?.let { user ->
                    gradeAndTestPreps?.grade = user.grade
                }
                setOnCreateDashboard()
            } else {
                dataProgressDialog.dismiss()
                updateHomeFragmentContent()
            }
        }

        // Each non-null emission opens chat home and records the screen and a fixed Adjust token.
        chatTutorViewModel.chatHomeLd.observe(this) {
            if (it != null) {
                startActivity(ChatHomeActivity.newIntent(this))
                appAnalytics.trackWebEngage("Chat_Home")
                appAnalytics.trackAdjust("ADJUST_EVENT_TOKEN")
            }
        }

        chatTutorViewModel.isNotSubscribedLd.observe(this) {
            if (it != null) {
                showChatSubcriptionDialog()
            }
        }

        // An empty session shows the bundle-exhausted dialog whose button dismisses it through
        // DismissEmptySubscribeDialog.
        chatTutorViewModel.emptySessionLd.observe(this) {
            if (it != null) {
                emptySubscribeDialog
                    .setPositiveButton(
                        com.garsarel.R.string.go_back,
                        com.garsarel.R.style.buttonStyle2,
                        DismissEmptySubscribeDialog(this)
                    ).show(supportFragmentManager, "")
            }
        }

        observeWorkManager()

        // Any emission re-runs the system storage permission request.
        dashboardViewModel.startReadPermissionRequestLiveData.observe(this) {
            checkAndRequestStoragePermission()
        }

        observeInternetConnectivity()
    }

    /**
     * Each new decryption request id adds an observer on that work's state. RUNNING shows the
     * running status. SUCCEEDED, BLOCKED and CANCELLED show the finished status. FAILED shows not
     * finished, and ENQUEUED is only logged.
     */
    private fun observeWorkManager() {
        dashboardViewModel.decryptionRequestIdLiveData.observe(this, Observer { requestId ->
            if (requestId == null) {
                Timber.d("DecryptionWorker - no requestId provided")
            } else {
                Timber.d("DecryptionWorker - requestId available")
                workManager.getWorkInfoByIdLiveData(requestId).observe(this,
                    Observer { workInfo: WorkInfo? ->
                        workInfo?.let {
                            when (it.state) {

                                WorkInfo.State.ENQUEUED -> {
                                    Timber.d("Decryption worker ENQUEUED")
                                }

                                WorkInfo.State.RUNNING -> {
                                    Timber.d("Decryption worker RUNNING")
                                    dashboardViewModel.setDecryptionStatus(
                                        com.garsarel.R.string.decryption_running
                                    )
                                }

                                WorkInfo.State.SUCCEEDED -> {
                                    Timber.d("Decryption worker SUCCEEDED")
                                    dashboardViewModel.setDecryptionStatus(
                                        com.garsarel.R.string.decryption_finished
                                    )
                                }

                                WorkInfo.State.FAILED -> {
                                    Timber.d("Decryption worker FAILED")
                                    dashboardViewModel.setDecryptionStatus(
                                        com.garsarel.R.string.decryption_not_finished
                                    )
                                }

                                WorkInfo.State.BLOCKED -> {
                                    Timber.d("Decryption worker BLOCKED")
                                    dashboardViewModel.setDecryptionStatus(
                                        com.garsarel.R.string.decryption_finished
                                    )
                                }

                                WorkInfo.State.CANCELLED -> {
                                    Timber.d("Decryption worker CANCELLED")
                                    dashboardViewModel.setDecryptionStatus(
                                        com.garsarel.R.string.decryption_finished
                                    )
                                }

                                else -> {
                                    Timber.d("Decryption worker DIDN'T WORK")
                                    dashboardViewModel.setDecryptionStatus(
                                        R.string.decryption_not_finished
                                    )
                                }

                            }

                        }
                    })


            }

        })

    }

    /**
     * Indefinite purple snackbar with a white close action. Tapping the action dismisses it
     * through the library's default handling, since the lambda itself does nothing. The text uses
     * the bundled Muli font.
     */
    private fun setDecryptionSnackbar(idString: Int){

        val snackbar: Snackbar = Snackbar.make(
            findViewById(android.R.id.content), idString ,Snackbar.LENGTH_LONG
        )

            .setAction("close") {  }
            .setActionTextColor(resources.getColor(com.garsarel.R.color.white_FFFFFF))
        snackbar.duration = Snackbar.LENGTH_INDEFINITE

        val snackBarView = snackbar.getView()
        val textView: TextView = snackBarView.findViewById(com.garsarel.R.id.snackbar_text)

        // Changing the snackbar background color
        snackBarView.setBackgroundColor(ContextCompat.getColor(snackBarView.context, com.garsarel.R.color.purple_311A45))

        // Set Font family
        val type = Typeface.createFromAsset(assets, "fonts/MuliRegular.ttf")
        textView.typeface = type
        this.hideKeyboard()
        snackbar.show()

    }

    /**
     * Passes the flag to setDecryptionProgressCardVisibility unchanged; true logs hide, false logs
     * show.
     */
    internal fun observeDecryptionStartedState(hideDecryptionCard: Boolean){
        if (hideDecryptionCard){
            Timber.d("DecryptionWorker - hideDecryptionCard")
            dashboardViewModel.setDecryptionProgressCardVisibility(true)

        } else {
            Timber.d("DecryptionWorker - showDecryptionCard")
            dashboardViewModel.setDecryptionProgressCardVisibility(false)
        }

    }

    /**
     * A request goes out only before the first success, or later while a fragment is present, and
     * never while one is in flight. Example: onCreate sends with fromOnCreate true; the first
     * onResume finds validatingToken true and only bumps the counter, so the result keeps
     * fromOnCreate true.
     */
    private fun validateToken(fromOnCreate: Boolean) {
        if(!tokenValidatedOnce || currentFragment != null) {
            validateTokenCOunt += 1
            if (!validatingToken) {
                validatingToken = true
                dashboardViewModel.homeValidateToken(
                    fromOnCreate,
                    getAppToken(),
                    getUUID(spHelper), getLanguage(), getBuildNumberForApi(this),
                    spHelper.authToken,
                    false
                )
            }
        }
    }

    /**
     * The positive button is rebound on each call. It logs the subscription-started event, closes
     * the dialog if visible and opens WhySubscribeActivity.
     */
    private fun showChatSubcriptionDialog(){
        chatSubscribeDialog
            .setPositiveButton(com.garsarel.R.string.subcribe_now, com.garsarel.R.style.buttonStyle2) {
                    appAnalytics.logEventAll("ul_subscription_started", bundleOf("entry_point" to "subscription_exhausted_button"))
                    if ( chatSubscribeDialog.isVisible){
                        chatSubscribeDialog.dismiss()
                    }
                    startActivity(Intent(this, WhySubscribeActivity::class.java))

                }
            .show(supportFragmentManager, "")

    }

    /**
     * Same flow as the chat lock dialog, with its own fonts applied before the button is bound.
     */
    internal fun showDownloadSubcriptionDialog(){
        downloadSubscribeDialog
            .setTitleFont(com.garsarel.R.font.mplus_rounded_1c_bold, this)
            .setMessageFont(com.garsarel.R.font.mulish_semi_bold, this)
            .setPositiveButton(com.garsarel.R.string.subcribe_now, com.garsarel.R.style.buttonStyle2) {

                appAnalytics.logEventAll("ul_subscription_started", bundleOf("entry_point" to "subscription_exhausted_button"))
                if ( downloadSubscribeDialog.isVisible){
                    downloadSubscribeDialog.dismiss()
                }
                startActivity(Intent(this, WhySubscribeActivity::class.java))
            }
            .show(supportFragmentManager, "")

    }

    /**
     * Stores the view model's current group id as the baseline before passing the user's group id
     * on. The grade-group observer compares against that baseline.
     */
    private fun checkLearnerGradeGroupChangedOrNot(shouldSetVisibilityToTrue: Boolean) {
        currentGradeGroupId = dashboardViewModel.getGradeGroupId()
        val newGradeGroupId = spHelper.getUser()?.grade_group_id
        dashboardViewModel.changeGradeGroupId(shouldSetVisibilityToTrue, newGradeGroupId)
    }

    /**
     * Updates the flags of the shared nav list in place and returns only enabled items. Subscribe
     * Now needs a free user in a supported country. Activate Bundle also needs the user's country
     * among the shippable ones. My Lessons follows the live-class setting. Other items keep their
     * existing flag.
     */
    private fun refactorNavItemList(): List<NavItemUiModel> {
        navListItem.forEachIndexed { index, navModel ->
            val isSubPremium = spHelper.isSubscriptionPremium
            val myEnableValue: Boolean =
                if (!isSubPremium && spHelper.isCountrySupported()) {
                    true
                } else {
                    false
                }

            val isCountryDeviceSupported = spHelper.getDeviceShippableCountries()
            val deviceCountryCodes =
                isCountryDeviceSupported.map { it.country_code }
            val userCountryCode = spHelper.getUser()?.country?.country_code
            val isUserCountryCode = deviceCountryCodes.contains(userCountryCode)

            when (navModel.nameResource) {

                R.string.subscribe_now -> {
                    navListItem[index].isEnable = myEnableValue
                }
                R.string.activate_bundle_plan -> {
                    // The bundle plan also needs the user's country to be one the device ships to
                    navListItem[index].isEnable = myEnableValue && isUserCountryCode
                }
                R.string.my_lessons -> {
                    navListItem[index].isEnable = spHelper.isLiveClassEnabled
                }

            }

        }

        return navListItem.filter { it.isEnable }.toMutableList()
    }

    internal fun setShowUsbAttachDialog(visibility: Boolean) {
        canShowUsbAttachDialog = !visibility
    }

    /**
     * Reports the previous session's length, then profile class, subscription status and device
     * data events.
     */
    private fun trackEvents(user: Learner) {
        trackSessionLength(spHelper.lastAppSession)
        val bundle = bundleOf(
            "Grade" to "${user.grade}",
        )
        appAnalytics.trackEvent("Profile_Class", bundle, true, true, null, null, true)

        val bundleStatus = bundleOf(
            "Status" to if (spHelper.isSubscriptionPremium) "Paid" else "Free",
            "planExpiration"  to spHelper.subscriptionEndDate,
            "planType" to spHelper.subscriptionDisplayName
        )
        appAnalytics.trackEvent("Status", bundleStatus, true, true, null, null, true)

        val manager: TelephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val operator: String? = manager.networkOperatorName

        val bundleDeviceData = bundleOf(
            "Model" to android.os.Build.MODEL,
            "Manufacturer" to android.os.Build.MANUFACTURER,
            "Operating_System_Version" to Build.VERSION.SDK_INT,
            "Operating_System_Name" to android.os.Build.VERSION.RELEASE,
            "Network" to operator
        )
        appAnalytics.trackEvent("Device_Data", bundleDeviceData, false, true, null, null, true)
    }

    /**
     * Runs once per new app session: the flag is cleared after the event is sent, so later calls
     * return early.
     */
    private fun trackSessionStartedEvent(streamingMode: String) {
        if(!spHelper.isNewAppSession())
            return
        val manager: TelephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val operator: String? = manager.networkOperatorName

        val bundle = bundleOf(
            "Status" to if (spHelper.isSubscriptionPremium) "Paid" else "Free",
            "CurrentClass" to "${spHelper.getUser()?.grade}",
            "Network" to operator,
            "StreamingMode" to streamingMode,
            "TimeSinceLastSession" to spHelper.getLastSessionTimeStamp()
        )
        appAnalytics.trackEvent("Session_Initialization", bundle=bundle)
        spHelper.setIsNewAppSession(false)

    }

    /**
     * A stored length of zero or less, such as the -1 written in onDestroy, is not reported.
     */
    private fun trackSessionLength(lastSessionLength: Long){
        if(lastSessionLength > 0L) {
            val bundle = bundleOf(
                    "duration" to lastSessionLength
            )
            appAnalytics.trackEvent("Session_Length", bundle, true, true, null, null, false)
        }
    }

    /**
     * The first true check picks the dialog type: expired gives 1, expired-after gives 2, general
     * gives 4, auto-renew gives 3, otherwise 0. A message both expired and general therefore shows
     * as type 1. Showing the dialog logs an event and marks the message read on the server.
     */
    private fun getInAppMessages() {
        repo.getInAppMessages(
            getAppToken(),
            getUUID(spHelper), getLanguage(), getBuildNumberForApi(this),
            spHelper.authToken,
            {
                it?.let { msg ->
                    val type = if (msg.isSubscriptionExpired) 1
                    else if (msg.isSubscriptionExpiredAfter) 2
                    else if (msg.isGeneral) 4
                    else if(spHelper.subscriptionAutoRenewStatus) 3
                    else 0

                    val dialog = SubscriptionReminderDialog(
                        this, msg.header, msg.content, type
                    ) {
                        startActivity(Intent(this, WhySubscribeActivity::class.java))
                    }.apply {
                        setOnShowListener {
                            appAnalytics.trackEvent("In_App_Renew_Notification_Display", bundle=bundleOf(), trackFirebase = true, trackFacebook = false)
                            repo.readInAppMessage(
                                getAppToken(),
                                getUUID(spHelper), getLanguage(), getBuildNumberForApi(this@DashboardActivity),
                                spHelper.authToken,
                                msg.id
                            )
                        }
                    }

                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    // The width is set after show, once the dialog has a window to size.
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            },
            { }
        )
    }

    /**
     * Wires the coding school banner and drawer, then checks whether progress is downloaded. The
     * isProgressDownload observer continues the chain with readFromSd and showCardReadDialog both
     * false.
     */
    private fun setOnCreateDashboard() {
        with(binding) {
            codingSchoolLayoutBanner.codingSchoolBtn.setOnClickListener {
                // The school URL gets authenticate, device_uuid, auth_token, learner_id and
                // grade_id query parameters and is opened with ACTION_VIEW, outside the app.
                val url = Uri.parse(spHelper.codingSchoolUrl)
                    .buildUpon()
                    .appendQueryParameter("authenticate", "true")
                    .appendQueryParameter("device_uuid", ContextExtensionUtils.getUUID(spHelper))
                    .appendQueryParameter("auth_token", spHelper.authToken)
                    .appendQueryParameter("learner_id", spHelper.user?.id.toString())
                    .appendQueryParameter("grade_id", spHelper.user?.grade?.id.toString())
                    .build()
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = url
                })
            }
            codingSchoolLayoutBanner.tvBack.setOnClickListener {
                binding.codingSchoolLayoutBanner.root.hide()
            }
            codingSchoolLayoutBanner.cancel.setOnClickListener {
                binding.codingSchoolLayoutBanner.tvBack.performClick()
            }

            cdDrawer.setCodingSchoolCallback(
                onCodingSchoolClicked = codingSchoolButtonCallback,
            )
            spHelper.user?.let { user ->
                cdDrawer.setupNavBar(
                    useIrregularImageView = user.avatar_updated_at != null,
                    avatarResourceUrl = user.avatar_thumb.orEmpty(),
                    name = user.firstname,
                    course = user.grade.toString(),
                    nameClickListener = {
                        startActivity(
                            ProfileActivity.newIntent(
                                context = this@DashboardActivity,
                                fragmentId = 1,
                            )
                        )
                    },
                    avatarClickListener = {
                        startActivity(
                            ProfileActivity.newIntent(
                                context = this@DashboardActivity,
                                fragmentId = 1,
                            )
                        )
                    },
                    navItemList = refactorNavItemList(),
                )
            }
        }
        spHelper.user?.let { user ->
            dashboardViewModel.isProgressDownloaded(
                user.grade.id,
                learnerId,
                false,
                false,
            )
        }
    }

    /**
     * A live-class change is pushed into the view model's LiveData so its observer rebuilds the
     * nav list; otherwise only the grade group is rechecked.
     */
    private fun setDashboard(isLiveClassEnableStatusChanged: Boolean) {
        if (isLiveClassEnableStatusChanged) {
            dashboardViewModel.isLiveClassStatusChanged().value = true
        } else {
            checkLearnerGradeGroupChangedOrNot(false)
        }
    }

    /**
     * Replaces the container with a new HomeFragment only when the current fragment is not one
     * already, so recreation does not stack duplicates.
     */
    private fun addHomeFragment() {
        val dashboardData = gradeAndTestPreps ?: return
        if (currentFragment !is HomeFragment) {
            homeFragment = HomeFragment.getInstance(gradeAndTestPreps = dashboardData)
            fragmentTransaction(
                homeFragment as Fragment,
                FragmentTransactionType.REPLACE,
                R.id.fl_fragment_container,
                false,
                0,
                0,
                0,
                0,
            )
        }
    }

    /**
     * The grade label prefers the test-prep text and falls back to the grade's text. Detaching and
     * reattaching the observers makes the fragment reload its data.
     */
    private fun updateHomeFragmentContent() {
        if (homeFragment?.isAdded == true) {
            homeFragment?.setGradeName(
                gradeAndTestPreps?.tableTestPreps?.toString() ?: gradeAndTestPreps?.grade.toString(),
            )
            homeFragment?.removeLiveDataObserver()
            homeFragment?.attachLiveDataObserver()
        }
    }

    private fun updateHomeFragmentSubjects(subjects: List<SubjectEntity>) {
        if (homeFragment?.isAdded == true) {
            homeFragment?.setGradeName(
                gradeAndTestPreps?.tableTestPreps?.toString() ?: gradeAndTestPreps?.grade.toString(),
            )
            homeFragment?.setSubjects(subjects)
            homeFragment?.removeLiveDataObserver()
            homeFragment?.attachLiveDataObserver()
        }
    }

    /**
     * Reopens the shared options dialog with alternate title and message, keeping its quit,
     * grade-change and grade values.
     */
    internal fun showOtherOptionsDialog(dialog: DataStreamDialog) {
        dialog.hideNoInternet()
        dialog.dismiss()
        showDataOptionDialog(
            hideQuitButton = dataStreamOptionDialog.hideQuitTv,
            isFromGradeChange = dataStreamOptionDialog.isFromGradeChange,
            selectedGrade = dataStreamOptionDialog.grade,
            title = R.string.other_options,
            message = R.string.options_message,
        )
    }

    /**
     * Requires a connection. The grade-change flag and grade from the options dialog go to the
     * stream dialog, which can be cancelled only when the options allowed quitting.
     */
    internal fun streamFromInternet(dataStreamDialog: DataStreamDialog) {
        if (isInternetConnected() == true) {
            dataStreamDialog.hideNoInternet()
            dataStreamDialog.dismiss()
            streamWithInternetDialog
                .setIsFromGradeChange(
                    isChange = dataStreamOptionDialog.isFromGradeChange,
                )
                .setSelectedGrade(
                    grade = dataStreamOptionDialog.grade,
                )
                .apply {
                    setCancelable(!dataStreamOptionDialog.hideQuitTv)
                    setCanceledOnTouchOutside(!dataStreamOptionDialog.hideQuitTv)
                }.show()
            appAnalytics.trackEvent("Stream_With_Data")
        } else {
            dataStreamDialog.showNoInternet()
        }
    }

    /**
     * Also requires a connection. Streaming-only accounts get the lock dialog instead of the card
     * prompt.
     */
    internal fun streamFromSdDongle(dataStreamDialog: DataStreamDialog) {
        if (isInternetConnected() == true) {
            dataStreamDialog.hideNoInternet()
            dataStreamDialog.dismiss()
            appAnalytics.trackEvent("Stream_From_Dongle")
            if (spHelper.isStreamingOnly.not()) {
                showInsertSdDialog()
            } else {
                GenericDialog.getLockInstance(
                    activity = this,
                    subjectThemeKey = "mathematics_english",
                    spHelper = spHelper,
                ).show(supportFragmentManager, "Lock")
            }
        } else {
            dataStreamDialog.showNoInternet()
        }
    }

    /**
     * Connect needs a connection, applies the chosen grade when this came from a class change,
     * then checks USB. Without read permission, the request uses code 1, whose result
     * permissionGranted routes back to checkUsbConnected.
     */
    private fun showInsertSdDialog() {
        val insertSdCardDialog = DataStreamDialog.getInsertCardDialog(
            context = this,
            title = R.string.insert_sd_dongle,
            message = null,
            firstBtnText = R.string.connect,
            btnOneCallback = { dialog ->
                if (isInternetConnected() == true) {
                    dialog.hideNoInternet()
                    dialog.dismiss()
                    val dashboardData = gradeAndTestPreps
                    if (dialog.isFromGradeChange && dashboardData != null) {
                        dashboardData.grade = dialog.grade ?: dashboardData.grade
                    }
                    if (checkPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        checkUsbConnected()
                    } else {
                        requestPermission(
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            1,
                        )
                    }
                } else {
                    dialog.showNoInternet()
                }
            },
            quitCallback = { dialog ->
                showDataOptionDialog(dialog)
            },
        ).setIcon(R.drawable.ic_insert_sd_dongle)
            .setIsFromGradeChange(dataStreamOptionDialog.isFromGradeChange)
            .setSelectedGrade(dataStreamOptionDialog.grade ?: gradeAndTestPreps?.grade)
            .setInstruction()
        with(insertSdCardDialog) {
            // The dialog's showing state turns the USB attach dialog off while it is up.
            setIsShowing = ShowInsertSdDialogUsbToggle(this@DashboardActivity)
            setCancelable(!dataStreamOptionDialog.hideQuitTv)
            setCanceledOnTouchOutside(!dataStreamOptionDialog.hideQuitTv)
        }
        insertSdCardDialog.show()
    }

    /**
     * Without USB host support, or with no devices attached, content is looked up offline right
     * away. With devices, the offline lookup runs only when no listed device still needs
     * permission.
     */
    private fun checkUsbConnected() {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)) {
            (getSystemService(USB_SERVICE) as UsbManager).apply {
                val deviceList: HashMap<String, UsbDevice> = this.deviceList
                if (deviceList.isEmpty()) {
                    getPathAndGradeContent(false)
                } else {
                    iterateUsbDevices(
                        shouldRequestPermission = true,
                        iterator = deviceList.iterator(),
                        function = { isDeviceDiscovered ->
                            if (isDeviceDiscovered.not()) {
                                getPathAndGradeContent(false)
                            }
                        },
                    )
                }
            }
        } else {
            getPathAndGradeContent(false)
        }
    }

    /**
     * Checks devices one at a time. Each next device is tried only after the previous callback
     * arrives on the main thread. Example: two devices, the first reports false and the second
     * true; function gets true and the iteration stops.
     */
    internal fun iterateUsbDevices(
        shouldRequestPermission: Boolean,
        iterator: Iterator<Map.Entry<String, UsbDevice>>,
        function: (Boolean) -> Unit,
    ) {
        if (iterator.hasNext()) {
            discoverDevice(
                iterator.next().value,
                shouldRequestPermission,
            ) { isDeviceDiscovered ->
                // Stop at the first discovered device, otherwise try the next one
                if (isDeviceDiscovered) {
                    function(true)
                } else {
                    iterateUsbDevices(shouldRequestPermission, iterator, function)
                }
            }
        } else {
            function(false)
        }
    }

    /**
     * Runs on an io thread and returns true only when the given device is a mass-storage device
     * without USB permission. In that case permission may be requested through the USB permission
     * broadcast. With permission already held, the device becomes the provider's current device
     * and its root is added.
     */
    internal fun discoverDevice(
        device: UsbDevice,
        shouldRequestPermission: Boolean,
        function: (Boolean) -> Unit
    ) {
        Single.fromCallable<Boolean> {
            var hasAccess = false
            val usbManager = getSystemService(USB_SERVICE) as UsbManager
            val devices = UsbMassStorageDevice.getMassStorageDevices(this)
            val size = devices.size
            if (size != 0) {
                for (usbMass in devices) {
                    if (device == usbMass.usbDevice) {
                        if (usbManager.hasPermission(device)) {
                            UsbDocumentProvider.currentUsbDevice = usbMass
                            UsbDocumentProvider.currentUsbDocumentProvider?.addRoot(usbMass)
                        } else {
                            hasAccess = true
                            if (shouldRequestPermission)
                                usbManager.requestPermission(device,
                                    PendingIntent.getBroadcast(this, 0,
                                        Intent("com.garsarel.provider.USB_PERMISSION"), PendingIntent.FLAG_IMMUTABLE))
                        }
                        break
                    }
                }
            }
            hasAccess
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DiscoverDeviceObserver(function))
    }

    /**
     * A missing grade sends -1; the result arrives in the getGetGradeConfigToken observer.
     */
    fun getPathAndGradeContent(isOnline: Boolean, showCardReadDialog: Boolean = true) {
        dashboardViewModel.getGradeConfigToken(gradeAndTestPreps?.grade?.id ?: -1, isOnline, showCardReadDialog)
    }

    /**
     * Removes the card from the server. Both outcomes are routed through
     * DeleteGradeConfigTokenCallback, whose wrappers carry the serial id and the card response.
     */
    private fun deleteGradeConfigToken(sdSerialId: String, isOnline: Boolean,
                                       showCardReadDialog: Boolean, sdCard: SdCardResponse) {
        val deleteCallback = DeleteGradeConfigTokenCallback(showCardReadDialog, this, isOnline, sdCard)
        repo.deleteAvailableSdCard(sdSerialId, ClearCallbackWithNull(deleteCallback),
            DeleteGradeConfigTokenSerialCallback(deleteCallback, sdSerialId))
    }

    /**
     * The saved-offline flag becomes true only when a card serial exists, after snapshotting its
     * old value. Online requests load content directly; offline ones read the attached cards' ids
     * first.
     */
    internal fun readDataFromSd(sdSerialId: String?, isOnline: Boolean, showCardReadDialog: Boolean) {
        previousSavedOfflineData = spHelper.hasSavedOfflineData()
        spHelper.setSavedOfflineData(sdSerialId != null)
        if (isOnline) getGradeContent(showCardReadDialog, false)
        else getUIDs(showCardReadDialog)
    }

    /**
     * Both managers and the recovered count live in Ref holders, so each callback can reach the
     * other manager and the shared count even though the managers are assigned after the callbacks
     * are built.
     */
    private fun getUIDs(showCardReadDialog: Boolean) {
        // Shared holders so the callbacks see the count and managers set later on
        val uidsRecovered = Ref.IntRef()

        val sdCardManager = Ref.ObjectRef<SdCardCommunicationManager?>()
        val usbManager = Ref.ObjectRef<UsbCommunicationManager?>()

        val failCallback = UidFailureCallback(uidsRecovered, sdCardManager, usbManager, this, showCardReadDialog)

        sdCardManager.element = SdCardCommunicationManager(this, spHelper, SdCardFirstUidCallback(uidsRecovered, sdCardManager,
            usbManager, this, showCardReadDialog), null, failCallback)
        usbManager.element = UsbCommunicationManager(this, spHelper, UsbFirstUidCallback(uidsRecovered, usbManager,
            this, sdCardManager, showCardReadDialog), null, failCallback)
        gradeAndTestPreps?.let { tableGrade ->
            sdCardManager.element?.checkDevice(tableGrade.grade)
            usbManager.element?.checkDevice(tableGrade.grade)
        }
    }

    /**
     * Acts only after both managers have reported (count 2). Both ids blank shows the not-our-card
     * dialog when an external card exists, else the not-detected dialog. Otherwise the matching
     * card's grade constant and content path are set globally before content loads.
     */
    internal fun checkUid(uidsRecovered: Int, sdManager: CommunicationManager,
                          usbManager: CommunicationManager, showCardReadDialog: Boolean) {
        val sdCardSerialId = sdManager.uniqueId
        val usbSerialId = usbManager.uniqueId
        if (uidsRecovered == 2) {
            if (sdCardSerialId.isBlank() && usbSerialId.isBlank()) {
                dataProgressDialog.dismiss()
                if (sdManager.hasExternalCard || usbManager.hasExternalCard) notGarsarelCardDialog()
                else sdNotDetectedDialog()
            } else {
                if (spHelper.hasSavedOfflineData()) {
                    // Matches the stored token serial against each card. Example: token serial
                    // equals the USB id, so content is read through the document provider's
                    // partition0 Uri. No match clears the grade constant and shows the wrong-card
                    // dialog.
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
                            Constants.GRADE_CODE_CONSTANT = ""
                            showWrongCardDetectedDialog()
                        }
                    }
                } else {
                    // Without saved offline data, the server is asked which card is attached for
                    // this grade, and TableSdCardHandler decides with both ids.
                    repo.getAttachedSdCard(gradeAndTestPreps?.grade?.id ?: -1, TableSdCardHandler(sdCardSerialId, this,
                        showCardReadDialog, usbSerialId), {
                        showErrorMessage(it)
                        showDataOptionDialog(dataStreamOptionDialog.hideQuitTv)
                    })
                }
            }
        }
    }

    /**
     * Links the selected card id to the learner's active subscription; any failure shows the error
     * and the wrong-card dialog.
     */
    internal fun linkCard(sdCardUniqueId: String, usbUniqueId: String, selectedId: String, showCardReadDialog: Boolean) {
        val failCallback = { errMsg: String ->
            showErrorMessage(errMsg)
            showWrongCardDetectedDialog()
        }
        repo.getActiveSubscription(learnerId, gradeAndTestPreps?.grade?.id ?: -1, {
            repo.linkUniqueId(
                getAppToken(),
                getUUID(spHelper),
                getLanguage(),
                getBuildNumberForApi(this),
                spHelper.authToken,
                selectedId,
                it!!.subscription_id,
                CardLinkResponseHandler(selectedId, sdCardUniqueId, this, showCardReadDialog, usbUniqueId),
                failCallback
            )
        }, failCallback)
    }

    /**
     * On failure the progress closes, menu icons reset and the error shows. The exact text "Grade
     * id not matching" opens the wrong-card dialog; other errors reopen the options unless the
     * account is streaming only.
     */
    internal fun getGradeContent(showCardReadDialog: Boolean, readFromSd: Boolean) {
        val failCallback = { errMsg: String? ->
            if (!isFinishing) {
                dataProgressDialog.dismiss()
                if (currentFragment is HomeFragment) {
                    (currentFragment as HomeFragment).initMenuIcons(null)
                }
                showErrorMessage(errMsg)
                if (errMsg == "Grade id not matching") {
                    showWrongCardDetectedDialog()
                } else if (!spHelper.isStreamingOnly) {
                    showDataOptionDialog(dataStreamOptionDialog.hideQuitTv)
                }
            }
        }
        // Blocks token revalidation while content loads; checkSubscriptionDownloadLicence clears
        // it at the end of the chain.
        validatingToken = true
        // Online loads clear the global card path so later reads do not use a card left from an
        // earlier session.
        if (!readFromSd) {
            Constants.memoryCardWithGradeContentPath = ""
        }
        UsbDocumentProvider.currentUsbDocumentProvider?.clearCache()
        repo.getGradeContent(this, getUUID(spHelper), getAppToken(), getBuildNumberForApi(this),
            getLanguage(), spHelper.authToken, spHelper.user!!.grade, gradeConfigToken?.grade_content_token ?: "",
            { _, tokenResponse, priceProductId ->
                gradeConfigToken = TableGradeConfigToken(-1, tokenResponse, priceProductId)
                dashboardViewModel.isProgressDownloaded(spHelper.user!!.grade.id, learnerId, showCardReadDialog, readFromSd)
            }, failCallback)
    }

    /**
     * -1 means the user's saved grade. The chosen grade is stored as the learner's new grade
     * before subjects are requested. Each call adds an observer to the LiveData the view model
     * returns.
     */
    private fun updateSubjectsList(gradeId: Long = -1) {
        if (spHelper.user == null) return
        val user = spHelper.user!!
        spHelper.setNewLearnersGrade(if (gradeId != -1L) gradeId else user.grade.id)
        dashboardViewModel.getSubjects(
            buildNumber = getBuildNumberForApi(this),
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

    /**
     * Reuses the single options dialog, overwriting its title, message, grade-change flag, grade
     * and quit setting, and blocks the USB attach dialog while it is open.
     */
    fun showDataOptionDialog(
        hideQuitButton: Boolean? = false,
        isFromGradeChange: Boolean = false,
        selectedGrade: Grade? = null,
        title: Int = R.string.choose_a_viewing,
        message: Int = R.string.choose_option
    ) {
        canShowUsbAttachDialog = false
        dataStreamOptionDialog
            .setTitleMain(title)
            .setMessage(message)
            .setIsFromGradeChange(isFromGradeChange)
            .setSelectedGrade(selectedGrade)
            .setIcon(R.drawable.ic_other_data_options)
            .hideQuitButton(hideQuitButton)
            .show()
    }

    /**
     * A chosen class refreshes subjects and keeps its test prep. Card-capable accounts run the
     * seamless switch with a loading dialog; streaming-only accounts log the class change and load
     * the grade online without the card dialog.
     */
    fun showChooseClassDialog() {
        gradeAndTestPreps?.let { gradeAndTestPreps ->
            ChooseClassDialog.getClassListDialog(this)
                .setGradeAndTestPrep(gradeAndTestPreps)
                .setCallback {
                    switchToNewGrade(it.grade.id)
                    tableTestPreps = it.tableTestPreps
                    if (!spHelper.isStreamingOnly()) {
                        showDataProgressDialog()
                        seamlessSwitch(it.grade)
                    } else {
                        appAnalytics.trackWebEngage("Class", hashMapOf("Class" to it.grade.id))
                        appAnalytics.logEventAll(
                            "ul_class", bundleOf(
                                "screen_name" to this@DashboardActivity.getReadableName(),
                                "grade" to it.grade.display_name
                            )
                        )
                        this@DashboardActivity.gradeAndTestPreps?.grade = it.grade
                        getPathAndGradeContent(true, false)
                    }
                }
                .setMenuIcons {
                    if (currentFragment is HomeFragment)
                        (currentFragment as HomeFragment).initMenuIcons(it)
                }
                .apply {
                    setIsShowing = {
                        isAvatarUpdated = false
                    }
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                }
        }
    }

    /**
     * Returns without reloading when checkNoInternetError reports false.
     */
    private fun switchToNewGrade(newGradeId: Long) {
        if (!checkNoInternetError()) return
        lifecycleScope.launch {
            updateSubjectsList(newGradeId)
        }
    }

    /**
     * Loading title with no message; not shown once the activity is finishing.
     */
    private fun showDataProgressDialog() {
        dataProgressDialog.setTitleMain(R.string.loading).removeMessage()
        if (!isFinishing) dataProgressDialog.show()
    }

    private fun showSdProgressDialog() {
        dataProgressDialog.setTitleMain(R.string.checking_for_sd_dongle)
            .setMessage(R.string.checking_msg)
        if (!isFinishing) dataProgressDialog.show()
    }

    /**
     * Restores the saved-offline flag before showing; the dialog cannot be cancelled and both its
     * callbacks are empty.
     */
    fun showWrongCardDetectedDialog() {
        dataProgressDialog.dismiss()
        setPreviousSavedOfflineDataValue()
        DataStreamDialog.getInsertCardDialog(
            this,
            R.string.wrong_card,
            R.string.wrong_card_msg,
            R.string.retry,
            {},
            {}
        ).apply {
            setIsShowing = {}
            setIcon(R.drawable.ic_wrong_card)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun showAnotherAccountCardDialog() {
        setPreviousSavedOfflineDataValue()
        DataStreamDialog.getInsertCardDialog(
            this,
            R.string.card_linked_to,
            R.string.your_own_card,
            R.string.retry,
            {},
            {}
        )
            .setIcon(R.drawable.ic_another_account_card)
            .apply {
                setIsShowing = {}
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                show()
            }
    }

    fun notGarsarelCardDialog() {
        setPreviousSavedOfflineDataValue()
        DataStreamDialog.getInsertCardDialog(
            this,
            R.string.no_card_detected,
            R.string.wrong_card_msg,
            R.string.retry,
            {},
            {}
        ).apply {
            setIsShowing = {}
            setIcon(R.drawable.ic_no_garsarel_card)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    // Closes the given dialog and reopens the data options with the previous dialog's values
    fun showDataOptionDialog(dialog: DataStreamDialog) {
        dialog.dismiss()
        showDataOptionDialog(
            dataStreamOptionDialog.hideQuitTv,
            dataStreamOptionDialog.isFromGradeChange,
            dataStreamOptionDialog.grade
        )
    }

    /**
     * Shown when no card was read; restores the saved-offline flag and copies the options dialog's
     * quit and cancel settings.
     */
    private fun sdNotDetectedDialog() {
        setPreviousSavedOfflineDataValue()
        DataStreamDialog.getStreamDataOptionDialog(
            this,
            R.string.sd_not_detected,
            R.string.choose_option,
            {},
            {}
        ).apply {
            setIsShowing = {}
            setIcon(R.drawable.ic_wrong_card)
            hideQuitButton(dataStreamOptionDialog.hideQuitTv)     // send previous data's value
            setCancelable(!dataStreamOptionDialog.hideQuitTv)
            setCanceledOnTouchOutside(!dataStreamOptionDialog.hideQuitTv)
            show()
        }
    }

    /**
     * Shown when both cards have ids. The first button links the USB id and the second the SD card
     * id; nothing is linked unless the dialog holds both ids.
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
                it.sdCardUniqueId?.let { cardId ->
                    it.usbUniqueId?.let { usbId ->
                        linkCard(cardId, usbId, usbId, showCardReadDialog)
                    }
                }
            },
            {
                it.dismiss()
                showSdProgressDialog()
                it.sdCardUniqueId?.let { cardId ->
                    it.usbUniqueId?.let { usbId ->
                        linkCard(cardId, usbId, cardId, showCardReadDialog)
                    }
                }
            },
            R.string.external_dongle,
            R.string.internal_sd_card
        )
            .setIcon(R.drawable.ic_multiple_sd)
            .setUniqueIds(sdCardUniqueId.orEmpty(), usbUniqueId.orEmpty())
            .apply {
                setIsShowing = {}
                hideQuitButton(dataStreamOptionDialog.hideQuitTv)     // send previous data's value
                setCancelable(!dataStreamOptionDialog.hideQuitTv)
                setCanceledOnTouchOutside(!dataStreamOptionDialog.hideQuitTv)
                show()
            }
    }

    /**
     * Shown only for card reads that asked for it; the in-app message follows when it closes.
     */
    private fun cardReadSuccessDialog(showCardReadDialog: Boolean) {
        if (showCardReadDialog) {
            DataStreamDialog.getInsertCardDialog(
                this,
                R.string.card_read_success,
                R.string.card_read_msg,
                R.string.continue_text,
                {}
            )
                .hideQuitButton(true)
                .setIcon(R.drawable.ic_card_read_success)
                .apply {
                    setIsShowing = {}
                    setOnDismissListener {
                        inAppMessage("Dashboard_Activity")
                    }
                    show()
                }
        }
    }

    /**
     * Records the grade the switch targets, then asks for its stored token; the table-grade-token
     * observer finishes the switch.
     */
    private fun seamlessSwitch(grade: Grade) {
        selectedGrade = grade
        dashboardViewModel.getTableGradeToken(grade.id)
    }

    /**
     * With a card serial, the server says whether the card is self-assigned. A card that is not
     * has its token cleared and is unlinked; a self-assigned card, or a failed request, goes on to
     * readDataFromSd. An empty response list stops the flow here.
     */
    private fun callForGradeContent(configTokenResponse: GradeConfigTokenResponse) {
        val tableGradeConfigToken = configTokenResponse.tableGradeConfigToken
        gradeConfigToken = tableGradeConfigToken
        val sdSerialId = tableGradeConfigToken?.sd_card_serial_id
        if (sdSerialId != null) {
            repo.checkUniqueIds(
                ContextExtensionUtils.getAppToken(),
                ContextExtensionUtils.getUUID(spHelper),
                ContextExtensionUtils.getLanguage(),
                ContextExtensionUtils.getBuildNumberForApi(this),
                spHelper.authToken,
                listOf(sdSerialId),
                { sdCards: List<SdCardResponse?> ->
                    if (sdCards.isNotEmpty()) {
                        val sdCard = sdCards[0]!!
                        // A card that isn't self assigned loses its stored grade config token
                        if (sdCard.self_assigned != true) {
                            gradeConfigToken = null
                            deleteGradeConfigToken(
                                sdSerialId,
                                configTokenResponse.isOnline,
                                configTokenResponse.showCardReadDialog,
                                sdCard
                            )
                        } else {
                            readDataFromSd(
                                sdSerialId,
                                configTokenResponse.isOnline,
                                configTokenResponse.showCardReadDialog
                            )
                        }
                    }
                },
                {
                    readDataFromSd(
                        sdSerialId,
                        configTokenResponse.isOnline,
                        configTokenResponse.showCardReadDialog
                    )
                }
            )
        } else {
            readDataFromSd(sdSerialId, configTokenResponse.isOnline, configTokenResponse.showCardReadDialog)
        }
    }

    /**
     * Calls function directly when USB host is unsupported or nothing is attached; otherwise only
     * when no device was found that still lacks permission.
     */
    private fun detectAndAttachUsb(function: () -> Unit) {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)) {
            val usbManager = getSystemService(Context.USB_SERVICE) as UsbManager
            val deviceList = usbManager.deviceList
            if (deviceList.isEmpty()) {
                function()
                return
            }
            iterateUsbDevices(false, deviceList.entries.iterator()) { isUsbAttached ->
                if (!isUsbAttached) function()
            }
        } else {
            function()
        }
    }

    private fun setPreviousSavedOfflineDataValue() {
        previousSavedOfflineData?.let {
            spHelper.setSavedOfflineData(it)
        }
        previousSavedOfflineData = null
    }

    /**
     * Ends the content chain: clears the validation guard, starts badge downloads and runs any
     * pending deep link for the current grade. Premium users whose end date does not match only
     * save the grade pair, without hideProgressDialog.
     */
    fun checkSubscriptionDownloadLicence(readFromSd: Boolean, showCardReadDialog: Boolean) {
        validatingToken = false

        downloadAllBadges()
        // Exams and learning analysis open once; lesson, quest and chapter links below rely on
        // their helpers' own handled flag.
        if (gradeAndTestPreps?.grade?.id == deepLinkGradeId && !hasFinishedDeepLinkAction){
            if (shouldGoToExams){
                startActivity(ExamActivity.newIntent(this, gradeAndTestPreps?.grade?.id?:-1))
                hasFinishedDeepLinkAction = true
            }
            else if (shouldGoToLearningAnalysis){
                startActivity(LearningAnalysisActivity2.newIntent(this))
                hasFinishedDeepLinkAction = true
            }
        }

        if (gradeAndTestPreps?.grade?.id == deepLinkGradeId){ // When app is launched through a deep link
            when{
                deepLinkLessonId != -1L -> {
                    getAndPlayLessonVideo(deepLinkLessonId) // Play this lesson
                }
                deepLinkQuestId != -1L -> {
                    getAndOpenQuest(deepLinkQuestId) // Open this quest
                }
                deepLinkChapterId != -1L -> {
                    getAndOpenTest(deepLinkChapterId!!)
                }
            }

        }

        val isSubPremium = spHelper.isSubscriptionPremium
        if (isSubPremium && !(spHelper.checkIfSubscriptionEndDateMatch())) {
                gradeAndTestPreps?.let {
                    spHelper.saveGradeAndTestPreps(it)
                }
        } else {
            hideProgressDialog(true, showCardReadDialog, readFromSd)
        }
    }

    /**
     * The static flag keeps a second download from starting while one runs; both completion
     * callbacks clear it.
     */
    private fun downloadAllBadges() {
        // Only one badge download runs at a time
        if (BadgeDownloader.ARE_BADGES_DOWNLOADING) return
        BadgeDownloader.ARE_BADGES_DOWNLOADING = true
        val badgeDownloader = BadgeDownloader(
            this,
            { BadgeDownloader.ARE_BADGES_DOWNLOADING = false },
            { error ->
                BadgeDownloader.ARE_BADGES_DOWNLOADING = false
                showErrorMessage(error)
            },
        )
        badgeDownloader.startDownloading()
    }

    private fun setIconsForDataSymbols(readFromSd: Boolean, showCardRead: Boolean) {
        if (readFromSd)
            cardReadSuccessDialog(showCardRead)
        else
            inAppMessage("Dashboard_Activity")
    }

    /**
     * Resets the shown grade to the user's saved grade, so a pending class change is dropped.
     * Offline, a connect-to-network snackbar replaces the message.
     */
    fun showErrorMessage(message: String?) {
        spHelper.user?.let {
            gradeAndTestPreps?.grade = it.grade
        }
        if (isInternetConnected() == false) {
            showNoInternetSnackbar(R.string.please_connect_network)
        } else {
            showErrorSnackbar(message)
        }
    }

    fun showProgressBar() {
        binding.gpbProgressBar.start()
    }

    fun hideProgressBar() {
        binding.gpbProgressBar.stop()
    }

    /**
     * The locked flag is set before showing and cleared before dismissing, which pairs these two
     * calls.
     */
    private fun showSubjectLoadingProgressBar() {
        dataProgressDialog.locked = true
        showDataProgressDialog()
    }

    fun hideSubjectLoadingProgressBar() {
        dataProgressDialog.locked = false
        dataProgressDialog.dismiss()
    }

    fun showDrawer() {
        binding.cdDrawer.showDrawer()
    }

    override fun resetAllTexts() {

    }

    /**
     * Request code 1 comes from showInsertSdDialog; USB is checked whatever the granted value.
     */
    override fun permissionGranted(requestCode: Int, granted: Boolean) {
        when (requestCode) {
            1 -> checkUsbConnected()
            else -> {
                // Nothing to do
            }
        }
    }

    override fun getFragmentContainerId(): Int {
        return R.id.fl_fragment_container
    }

    /**
     * Reopens the data options with the quit button shown, via the default-argument overload.
     */
    override fun connectUsb() {

        showDataOptionDialog(false)

    }

    /**
     * Writes -1 as the last session so trackSessionLength skips it next time, and reports this
     * session in seconds, e.g. 125000 ms elapsed gives 125.
     */
    override fun onDestroy() {
        spHelper.setLastAppSession(-1)
        trackSessionLength((SystemClock.elapsedRealtime() - appSessionTime) / 1000)
        flushEvents()

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("ManageSpace - onStart")
        registerReceiver(usbReceiver, IntentFilter("com.garsarel.provider.USB_PERMISSION"))
    }

    /**
     * Stores this session's start time as the last session; trackEvents reports it on the next
     * onCreate unless onDestroy overwrote it with -1.
     */
    override fun onStop() {
        super.onStop()
        spHelper.setLastAppSession(appSessionTime)
        unregisterReceiver(usbReceiver)
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun getRepoInterface(): Repo = repo

    override fun getSharedPreferenceHelper(): SPHelper {
        return spHelper
    }

    /**
     * Takes persistable read and write access so the folder stays reachable after restart, saves
     * its Uri and fetches decryption keys.
     */
    private fun onFilePermissionGranted(filePermissionUri: Uri) {
        Timber.d("DecryptionWorker - File sharing permission granted")
        grantUriPermission(packageName, filePermissionUri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        contentResolver.takePersistableUriPermission(filePermissionUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

        preloadedContentFolderPath = filePermissionUri.toString()
        spHelper.savePreloadedContentFolderUri(preloadedContentFolderPath)

        dashboardViewModel.fetchDecryptionKeys(ContextExtensionUtils.getBuildNumberForApi(this))
        Timber.d("fetchPreloadedContentJsonFile: source uri: $preloadedContentFolderPath")
    }

    /**
     * Keys go to the worker as JSON with the folder path. Retries back off linearly from 10
     * seconds, and expedited work falls back to normal when quota runs out. The request id is
     * stored so observeWorkManager can follow it.
     */
    private fun initDecryptionWork(decryptionKeys: DecryptionKeys) {
        Timber.d("DecryptionWorker - Init decryption")

        val jsonDecriptionKeys = Gson().toJson(decryptionKeys)

        val data = Data.Builder()
            .putString("decryption_keys", jsonDecriptionKeys)
            .putString("preloadedContentFolderPath", preloadedContentFolderPath)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(DecryptionWorker::class.java)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000,
                TimeUnit.MILLISECONDS
            )
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(data)
            .build()

        workManager.enqueue(workRequest)

        dashboardViewModel.setDecryptionWorkRequestId(workRequest.id)
    }

    internal fun checkAndRequestStoragePermission() {
        storagePermissionRequestLauncher.launch(PermissionUtils.getStoragePermissions(this))
    }

    /**
     * On Android Q and later, the picker opens at the decrypted-content folder; earlier versions
     * start at the default location.
     */
    private fun requestSharedAccessFilePermission() {
        AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle(getString(R.string.grant_access))
            .setMessage(getString(R.string.select_folder_to_delete))
            .setPositiveButton(getString(R.string.select)) { dialog, which ->
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        putExtra(
                            DocumentsContract.EXTRA_INITIAL_URI,
                            Commons.getGarsarelDecryptedContentFolderUri(this@DashboardActivity)
                        )
                }
                sharedFilePermissionResult.launch(intent)
                dialog.dismiss()
            }.show()
    }

    /**
     * Indefinite snackbar whose Retry action opens the folder picker with no initial location; its
     * result goes through the same folder check.
     */
    private fun setPermissionRetrySnackBar(message: Int) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
            .setAction("Retry") {
                sharedFilePermissionResult.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
            }
            .setActionTextColor(resources.getColor(R.color.white_FFFFFF))
            .apply {
                duration = Snackbar.LENGTH_INDEFINITE
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.purple_311A45
                    )
                )
                val textView =
                    view.findViewById<TextView>(R.id.snackbar_text)
                textView.typeface =
                    Typeface.createFromAsset(this@DashboardActivity.assets, "fonts/MuliRegular.ttf")
                this@DashboardActivity.hideKeyboard()
            }
            .show()
    }
}
