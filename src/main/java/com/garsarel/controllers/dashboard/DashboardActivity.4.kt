package com.garsarel.controllers.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.widget.Toast
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.WebActivity
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.challenge.ChallengeActivity
import com.garsarel.controllers.chat.home.ChatHomeActivity
import com.garsarel.controllers.dashboard.dialogs.StoragePermissionPreviewDialog
import com.garsarel.controllers.livelesson.activities.LiveLessonsActivity
import com.garsarel.controllers.livelesson.activities.MyLiveLessonsActivity
import com.garsarel.controllers.profile.ProfileActivity
import com.garsarel.controllers.profile.parentinfo.ParentInfoActivity
import com.garsarel.data.api.response.DecryptionKeys
import com.garsarel.data.api.response.DecryptionKeysState
import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.QuestionPushResponse
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.db.table.TableTestPreps
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityDashboardBinding
import com.garsarel.sync.SyncUtils
import com.garsarel.util.Constants
import com.garsarel.util.TutorPush
import com.garsarel.util.UiState
import com.garsarel.util.extensions.ContextExtensionUtils
import com.webengage.sdk.android.Channel
import com.webengage.sdk.android.WebEngage
import javax.inject.Inject
import kotlin.math.roundToLong
import timber.log.Timber

class DashboardActivity : BaseFragmentActivity() {

    private var learnerId: Long = 0
    lateinit var selectedGrade: Grade

    private var tableTestPreps: TableTestPreps? = null
    var gradeAndTestPreps: GradeAndTestPreps? = null
    private var hasFinishedDeepLinkAction = false

    @Inject
    lateinit var spHelper: SPHelper

    private lateinit var workManager: WorkManager

    private lateinit var preloadedContentFolderPath: String
    private var appSessionTime: Long = 0

    lateinit var binding: ActivityDashboardBinding

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers are set before the null-user check, so they are in place even when the user is
        // being logged out.
        setObservers()

        val user = spHelper.user
        //If the user is null, log them out
        if (user == null) {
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

        // A process-wide flag, refreshed from preferences every time the dashboard is created.
        Constants.IS_PREMIUM = spHelper.isSubscriptionPremium()

        learnerId = user.id
        selectedGrade = user.grade
        // With no stored grade data, it falls back to data built from the user's own grade.
        gradeAndTestPreps = spHelper.gradeAndTestPreps ?: GradeAndTestPreps(user.grade)
        preloadedContentFolderPath = spHelper.getPreloadedContentFolderPath()
        tableTestPreps = gradeAndTestPreps?.tableTestPreps

        chatSubscribeDialog.setNegativeButton(
            R.string.cancel,
            listener = { if (chatSubscribeDialog.isVisible) chatSubscribeDialog.dismiss() },
        )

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

        val we = WebEngage.get()
        val user1 = we.user()
        user1.login(user.id.toString())
        user1.setOptIn(Channel.PUSH, true)

        intent?.getParcelableExtra<QuestionPushResponse>("tutor-chat")?.let { questionPushResponse ->
            TutorPush().checkTutorStatus(
                indexAction = 0,
                item = questionPushResponse,
                context = this,
            )
        }

        var s: String? = intent?.getStringExtra("chat_message")
        s?.let {
            // A "tutorDefault" message opens the chat home rather than a specific chat.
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

        // A failure subscribing to the stored topic is ignored so the rest of setup still runs.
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

        // elapsedRealtime is monotonic and counts deep sleep, so session length is unaffected by
        // changes to the wall clock.
        appSessionTime = SystemClock.elapsedRealtime()
        validateToken(true)
        getInAppMessages()

        updateUserDeviceDetails()

        // This runs asynchronously, after onCreate has returned, and only on success. The token is
        // saved locally and then sent with the device details.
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


        dashboardViewModel.updateThemesFromNetwork().observe(this) {
            when (it) {
                is UiState.Loading -> {
                    showProgressBar()
                }
                is UiState.Error -> {
                    // An error still refreshes the subjects list, so the dashboard shows whatever
                    // subjects it already has.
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
        // Only the first matching branch runs, so the order sets priority. The grade-change branch
        // must come before the same-grade lesson, quest and chapter branches, which require the
        // grades to match.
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
            shouldGoToCustom && customUrl != null && !shouldOpenExternalBrowser -> startActivity(
                WebActivity.getIntent(this@DashboardActivity, customUrl!!),
            )
            shouldGoToCustom && customUrl != null && shouldOpenExternalBrowser -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(customUrl)
                startActivity(intent)
            }
            shouldGoToTest -> {
                getAndOpenTest(deepLinkChapterId)
            }
            selectedGrade.id != deepLinkGradeId && hasDeepLinkContent -> {
                repo.getGradeAndTestPreps(
                    onSuccess = {
                        try {
                            // first() throws NoSuchElementException when no grade matches
                            // deepLinkGradeId. The catch swallows it and onFail does nothing, so
                            // an unknown grade leaves the dashboard unchanged.
                            val grade = it.first { gradeAndTestPrep ->
                                gradeAndTestPrep.grade.id == deepLinkGradeId
                            }.grade
                            // Switches the grade on the held gradeAndTestPreps, then reloads
                            // content as a grade change.
                            gradeAndTestPreps?.grade = grade
                            getPathAndGradeContent(isGradeChange = true, false)
                        } catch (e: Exception) {
                        }
                    },
                    onFail = {
                    },
                )
            }
            selectedGrade.id == deepLinkGradeId && deepLinkLessonId != -1L -> {
                getAndPlayLessonVideo(deepLinkLessonId)
            }
            selectedGrade.id == deepLinkGradeId && deepLinkQuestId != -1L -> {
                getAndOpenQuest(deepLinkChapterId)
            }
            selectedGrade.id == deepLinkGradeId && deepLinkChapterId != -1L -> {
                getAndOpenTest(deepLinkChapterId)
            }

            // Premium users following a subscription link land on the dashboard with no redirect.
            shouldGoToSubscriptions && !hasFinishedDeepLinkAction && isInternetConnected() == true -> {
                hasFinishedDeepLinkAction = true
                if (!spHelper.isSubscriptionPremium()) {
                    val intent = Intent(this@DashboardActivity, WhySubscribeActivity::class.java)
                    startActivity(intent)
                }
            }
            // Each branch from here sets hasFinishedDeepLinkAction before acting, marking the deep
            // link as consumed.
            shouldGoToTutorChat && !hasFinishedDeepLinkAction -> {
                hasFinishedDeepLinkAction = true
                appAnalytics.trackAdjust("i8qerw")
                if (isEndChat) {
                    // This return leaves onCreate entirely, so the chapter-to-resume and
                    // decryption-key observers below are never registered for this launch.
                    showRatingDialog(questionId ?: "", tutorId ?: "")
                    return
                }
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
                if (liveLessonUrl.isNullOrEmpty() || liveLessonId.isNullOrEmpty()) {
                    startActivity(Intent(this@DashboardActivity, LiveLessonsActivity::class.java))
                } else {
                    if (hasLiveLessonExpired) {
                        Toast.makeText(
                            this@DashboardActivity,
                            "Sorry, Live Lesson has expired",
                            Toast.LENGTH_SHORT,
                        ).show()
                        // Returning here also skips the observers registered after the when block,
                        // not just the rest of this branch.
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

        dashboardViewModel.chapterBundleItemLiveData.observe(this) { chapterToResume ->
            setChapterToResumeState(chapterToResume)
        }

        dashboardViewModel.decryptionKeysLiveData.observe(this) { decryptionKeys ->
            when (decryptionKeys) {
                is DecryptionKeysState.Success -> {
                    // Preloaded content is fetched only when real keys arrived and both the master
                    // key and the IV are non-blank.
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

    companion object {
        /**
         * A process-wide flag shared by all instances, which resets to false when the process
         * restarts.
         */
        var isAvatarUpdated = false
    }

}
