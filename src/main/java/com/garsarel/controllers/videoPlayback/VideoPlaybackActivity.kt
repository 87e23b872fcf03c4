/*
 * Plays one lesson video that is protected by DRM. It first reads the lesson and the bottom-button
 * settings from the launching Intent, then looks up the quest name and loads a DRM license before
 * opening the player. onCreate reads the extras and calls start, which styles the screen and
 * starts two repo calls; the quest-lookup callbacks lead into loadDrmLicense, and a loaded license
 * leads into initPlayer, which opens the stream once the activity is started. A single
 * playerListener object tracks duration, progress waypoints, play/pause presses and errors, and
 * its onError calls loadDrmLicense again with retries that flip useOma. Orientation drives the
 * layout, and the lifecycle callbacks attach the listener, add up timeSpent between onResume and
 * onPause, and release the player on stop.
 */
package com.garsarel.controllers.videoPlayback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.load
import coil.ImageLoader
import coil.request.ImageRequest

import com.branovex.android.SdkConsts
import com.branovex.android.drm.Drm
import com.branovex.android.drm.DrmConfiguration
import com.branovex.android.drm.DrmTodayConfiguration
import com.branovex.android.network.Request
import com.branovex.android.network.RequestModifier
import com.branovex.android.player.DisplayInfo
import com.branovex.android.player.DrmLicenseLoader
import com.branovex.android.player.PlayerController
import com.branovex.android.player.PlayerListener
import com.branovex.android.player.exceptions.BranovexPlayerException
import com.branovex.android.subtitles.SubtitlesStyle
import com.facebook.network.connectionclass.ConnectionClassManager
import com.facebook.network.connectionclass.ConnectionQuality
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.dialogs.ShareDialog
import com.garsarel.controllers.livelesson.activities.LiveLessonsActivity
import com.garsarel.controllers.quiz.InteractiveQuizzesActivity
import com.garsarel.controllers.quiz.QuizActivity
import com.garsarel.data.api.response.Learner
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiChapter
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.provider.UsbDocumentProvider
import com.garsarel.util.Commons
import com.garsarel.util.Constants
import com.garsarel.util.LicenseDownloader
import com.garsarel.util.extensions.changeColor
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.getVideoUrl
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.isContentUsbUrl
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.toIntColor
import com.garsarel.util.extensions.trackMixpanelEvents

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_video_playback.*

import org.json.JSONObject

/**
 * repo and spHelper must be injected before onCreate runs, because onCreate reads spHelper
 * straight away. spHelper.user is dereferenced with !! in several places, so a stored learner is a
 * precondition for this screen.
 */
class VideoPlaybackActivity : BaseActivity() {
    companion object {
        private const val EXTRA_UI_LESSON = "uiLesson"
        private const val EXTRA_BOTTOM_BTN_TEXT = "bottomBtnText"
        private const val EXTRA_BOTTOM_BTN_BACKGROUND_RES = "bottomBtnBackgroundResId"
        private const val EXTRA_FINISH_ON_NEXT_CLICK = "finishOnNextClick"
        private const val EXTRA_ORIGIN = "origin"
        private const val MAX_RETRY_COUNT = 2
        private const val REQUEST_CODE_QUIZ = 2
        private const val REQUEST_CODE_INTERACTIVE_QUIZ = 3

        /**
         * Builds the only Intent shape that getIntentExtras reads, which fetches the lesson and
         * button text with !!. Because finishOnNextClick defaults to false, the Next button opens
         * a quiz before finishing unless the caller passes true.
         */
        fun getIntent(
            context: Context,
            uiLesson: UiLesson,
            bottomBtnText: String,
            bottomBtnBackgroundResId: Int,
            origin: String,
            finishOnNextClick: Boolean = false
        ): Intent {
            val intent = Intent(context, VideoPlaybackActivity::class.java)
            intent.putExtra(EXTRA_UI_LESSON, uiLesson)
            intent.putExtra(EXTRA_BOTTOM_BTN_TEXT, bottomBtnText)
            intent.putExtra(EXTRA_BOTTOM_BTN_BACKGROUND_RES, bottomBtnBackgroundResId)
            intent.putExtra(EXTRA_FINISH_ON_NEXT_CLICK, finishOnNextClick)
            intent.putExtra(EXTRA_ORIGIN, origin)
            return intent
        }
    }

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Can be null when the caller sent no origin; it is passed unchanged as launchedFrom in the
     * lesson analytics bundles.
     */
    private val origin by lazy { intent.getStringExtra(EXTRA_ORIGIN) }
    /**
     * Read lazily from the same stored user as learner and throws on first use if none is stored.
     */
    private val user by lazy { spHelper.user!! }

    internal lateinit var uiLesson: UiLesson
    /**
     * Assigned in start from Constants.themeMap, so the tinted drawable lazies below must not be
     * touched before start runs.
     */
    private lateinit var theme: Theme

    private var finishOnNextClick: Boolean = false

    private var bottomBackgroundBackId: Int = 0

    /**
     * True means subtitles are on and the disable button is the one shown in portrait.
     * hideSystemUI and showSystemUI use it to choose which caption button to hide or restore.
     */
    private var isShowingCC = true

    private lateinit var bottomBtnText: String
    internal lateinit var learner: Learner

    /**
     * Selects Drm.Oma instead of Drm.BestAvailable when building the DRM configuration;
     * playerListener.onError flips it on every general retry.
     */
    private var useOma: Boolean = false
    /**
     * Counts general player-error retries for the current cycle. With MAX_RETRY_COUNT 2, the first
     * two errors retry (0→1, 1→2), and the third error is reported and resets the count to 0.
     */
    internal var retryCount = 0

    /**
     * Stays empty until getUiQuest succeeds, so analytics sent earlier, or after a failed lookup,
     * carry an empty lessonQuest.
     */
    private var questName = ""

    internal var isLiked = false

    /**
     * resumeTime is the elapsedRealtime of the last onResume (0 before the first one), and
     * timeSpent collects watched milliseconds, added to in onPause and when the lesson completes.
     */
    private var resumeTime = 0L
    private var timeSpent = 0L

    /**
     * These three drawables are tinted with the theme's primary colour and built only on first
     * access, which needs theme to be set already.
     */
    private val reloadDrawable by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_reload)
            ?.changeColor(theme.colorPrimary.toIntColor())
    }

    internal val likeDrawable by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_like)
            ?.changeColor(theme.colorPrimary.toIntColor())
    }

    internal val noLikeDrawable by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_no_reaction)
            ?.changeColor(theme.colorPrimary.toIntColor())
    }

    // Registered on the player only when lesson content is read from USB storage
    internal val requestModifier = RootFolderRequestModifier()

    /**
     * The banner only shows when a promotional URL is stored, and tapping it opens
     * LiveLessonsActivity. The order after it matters: getIntentExtras must fill uiLesson before
     * start reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_playback)

        val url = spHelper.lessonPromotionalBannerUrl
        if (url.isNotEmpty()) {
            cv_promotional_banner.visibility = View.VISIBLE
            val imageLoader: ImageLoader = Coil.imageLoader(iv_promotional_banner.context)
            imageLoader.enqueue(
                ImageRequest.Builder(iv_promotional_banner.context)
                    .data(url)
                    .target(iv_promotional_banner)
                    .build()
            )
            cv_promotional_banner.setOnClickListener {
                startActivity(Intent(this, LiveLessonsActivity::class.java))
            }
        }

        // Throws if no learner is stored, the same precondition as the lazy user.
        learner = spHelper.user!!
        getIntentExtras()
        start()
    }

    /**
     * theme has to be assigned before reloadDrawable is read on the next line. Listeners and
     * layout are set up before the network calls so the controls work while the license loads.
     */
    private fun start() {
        appAnalytics.trackWebEngage(
            "Lesson_started", hashMapOf(
                "lesson_id" to uiLesson.id,
                "lesson_name" to uiLesson.name
            )
        )
        theme = Constants.themeMap[uiLesson.subject_theme_key]!!
        iv_retry_drm.setImageDrawable(reloadDrawable)
        iv_share.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_share_video)?.apply {
                changeColor(theme.colorPrimary.toIntColor())
            }
        )
        setListeners()
        setTextsAndExoControls()
        checkConfAndSetLayout()
        // restartApp returns true only when offline streaming from USB content is configured. With
        // no USB device attached it schedules an app restart and skips the lesson loading below.
        if (UsbDocumentProvider.currentUsbDevice == null && restartApp()) return

        val onFailure = { message: String -> showErrorSnackbar(message) }
        // Both outcomes of the quest lookup start the license load. On success the quest name is
        // stored first so later analytics include it.
        val uiQuestSuccessCallback = { (_, uiQuest): Pair<UiChapter, UiQuest> ->
            questName = uiQuest.name
            loadDrmLicense(forceReDownloadKey = false, shouldEnableAutomaticRetry = true)
        }
        val uiQuestFailureCallback = { _: String ->
            loadDrmLicense(forceReDownloadKey = false, shouldEnableAutomaticRetry = true)
        }
        repo.getUiQuest(
            userId = user.id,
            gradeId = user.grade.id,
            questId = uiLesson.quest_id,
            mSuccess = uiQuestSuccessCallback,
            mFail = uiQuestFailureCallback
        )

        // Records the lesson as started but not complete. On success it restores the like icon
        // from the locally stored reaction, where only the value "like" counts as liked.
        repo.saveLessonProgress(
            lessonId = uiLesson.id,
            questId = uiLesson.quest_id,
            gradeId = learner.grade.id,
            isComplete = false,
            timeSpent = QuizActivity.getStartTime(),
            learnerId = learner.id,
            onSuccess = {
                isLiked = spHelper.videoReaction(uiLesson.id) == "like"
                iv_like_dislike.setImageDrawable(if (isLiked) likeDrawable else noLikeDrawable)
            },
            onFailure = onFailure
        )
    }

    /**
     * On completion it adds the time since the last resume to timeSpent and reports it in seconds.
     * For example, 40000 ms banked from an earlier pause plus 20000 ms since resume gives duration
     * 60.
     */
    private fun trackLesson(completed: Boolean) {
        val eventData = Bundle().apply {
            putLong("Lesson_Id", uiLesson.id)
            putString("lessonTitle", uiLesson.name)
            putString("lessonSubject", uiLesson.subjectName)
            putString("lessonSubjectCode", uiLesson.subjectCode)
            putString("lessonQuest", questName)
            putString("launchedFrom", origin)
        }
        if (completed) {
            timeSpent += if (resumeTime != 0L) SystemClock.elapsedRealtime() - resumeTime else 0L
            eventData.putLong("duration", timeSpent / 1000)
            trackEvent("Lesson_Completed", eventData)
        } else {
            trackEvent("Lesson_Started", eventData)
            appAnalytics.trackAdjust("9wgzvf")
        }
    }

    /**
     * Stores the flag unchanged under the Paused key. onStateChanged passes false for a user pause
     * and true for a later resume to Playing.
     */
    private fun trackPlayPauseButton(isPlayed: Boolean) {
        val eventData = Bundle().apply {
            putBoolean("Paused", isPlayed)
        }
        inAppMessage("Pause_Button_Pressed_Lesson")
        trackEvent("Pause_Button_Pressed_Lesson", eventData)
    }

    private fun trackPlaybackWayPoint(waypointInPercentage: Long) {
        val eventData = Bundle().apply {
            putLong("Waypoint", waypointInPercentage)
        }
        trackEvent("Crossing_Waypoint", eventData)
    }

    /**
     * Throws if the Intent lacks the lesson or button text, which getIntent always supplies; the
     * background resource defaults to 0 when absent.
     */
    private fun getIntentExtras() {
        uiLesson = intent.getParcelableExtra(EXTRA_UI_LESSON)!!
        finishOnNextClick = intent.getBooleanExtra(EXTRA_FINISH_ON_NEXT_CLICK, false)
        bottomBackgroundBackId = intent.getIntExtra(EXTRA_BOTTOM_BTN_BACKGROUND_RES, 0)
        bottomBtnText = intent.getStringExtra(EXTRA_BOTTOM_BTN_TEXT)!!
    }

    private fun setListeners() {
        iv_share.setClickListener {
            // Share only acts in portrait; in landscape hideSystemUI also hides this button.
            if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                //Stop video and show the share dialog
                epv_player_view?.playerController?.pause()
                ShareDialog.showInstance(this, spHelper, appAnalytics)
            }
        }

        // Goes through onBackPressed, so a back tap in requested landscape returns to portrait
        // instead of leaving the screen.
        pcv_player_controls.findViewById<ImageView>(R.id.iv_back)?.setClickListener() {
            onBackPressed()
        }

        pcv_player_controls.findViewById<ImageView>(R.id.iv_full_screen)?.setClickListener() {
            // Only requests the orientation; the layout switch happens in checkConfAndSetLayout
            // when the configuration changes.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        pcv_player_controls.findViewById<ImageView>(R.id.iv_full_screen_exit)?.setClickListener() {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Enabling captions picks the first subtitle track if there is one. The buttons swap and
        // isShowingCC becomes true even when the stream has no tracks.
        pcv_player_controls.findViewById<ImageView>(R.id.iv_closed_caption)?.setClickListener() {
            val player = epv_player_view.playerController
            if (player.subtitleTracks.isNotEmpty()) {
                player.setSubtitleTrack(player.subtitleTracks[0])
            }
            pcv_player_controls.findViewById<ImageView>(R.id.iv_closed_caption)?.isVisible = false
            pcv_player_controls.findViewById<ImageView>(R.id.iv_closed_caption_disable)?.isVisible = true
            isShowingCC = true
        }
        // Passing null turns subtitles off on the player.
        pcv_player_controls.findViewById<ImageView>(R.id.iv_closed_caption_disable)?.setClickListener() {
            val player = epv_player_view.playerController
            player.setSubtitleTrack(null)
            pcv_player_controls.findViewById<ImageView>(R.id.iv_closed_caption_disable)?.isVisible = false
            pcv_player_controls.findViewById<ImageView>(R.id.iv_closed_caption)?.isVisible = true
            isShowingCC = false
        }

        // When finishOnNextClick is false, this opens the interactive quiz or the regular quiz
        // depending on show_interactive_quiz and sets RESULT_OK. The activity finishes in every
        // case.
        bt_next?.setClickListener {
            appAnalytics.trackAdjust("d0vkx9")
            appAnalytics.trackWebEngage(
                "Lesson_Completed", hashMapOf(
                    "lesson_id" to uiLesson.id,
                    "lesson_name" to uiLesson.name
                )
            )
            if (!finishOnNextClick) {
                if (uiLesson.show_interactive_quiz) {
                    startActivityForResult(
                        InteractiveQuizzesActivity.getIntent(
                            this,
                            "&quiz_type=lesson_quiz&lesson_id=" + uiLesson.id,
                            uiLesson
                        ),
                        REQUEST_CODE_INTERACTIVE_QUIZ
                    )
                } else {
                    appAnalytics.trackAdjust("x6oefq")
                    appAnalytics.trackWebEngage(
                        "Start_Quizzes", hashMapOf(
                            "Lesson_Id" to uiLesson.id,
                            "Lesson_Name" to uiLesson.name,
                            "Class" to learner.grade
                        )
                    )

                    startActivityForResult(QuizActivity.getIntent(this, uiLesson), REQUEST_CODE_QUIZ)
                }
                setResult(Activity.RESULT_OK)
            }
            finish()
        }

        // In portrait the player is pushed down by the status-bar inset; in landscape the bars are
        // hidden, so the top margin is 0. The insets are consumed after that.
        epv_player_view?.setOnApplyWindowInsetsListener { _, insets ->
            val top = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                insets.systemWindowInsetTop
            } else {
                0
            }
            epv_player_view?.setMargin(top, 0, 0, 0)
            insets.consumeSystemWindowInsets()
        }

        // Taps only toggle while no reaction is stored. An unlike stores an empty reaction, so it
        // can be toggled again, but a like stores "like", and after that every tap only shows the
        // already-liked snackbar.
        iv_like_dislike.setClickListener {
            val alreadyTappedReaction = spHelper.videoReaction(uiLesson.id)
            if (alreadyTappedReaction.isEmpty()) {
                if (isLiked) {
                    it.background = likeDrawable
                    iv_like_dislike.setImageDrawable(noLikeDrawable)
                    trackEvent("Reaction_Button_Pressed", Bundle().apply {
                        putString("Button", "Dislike")
                    })
                    repo.uploadReaction(Constants.DISLIKE, uiLesson.id, user.id)
                    spHelper.storeReaction(id = uiLesson.id, name = "")
                    isLiked = false
                } else {
                    it.background = noLikeDrawable
                    iv_like_dislike.setImageDrawable(likeDrawable)
                    trackEvent("Reaction_Button_Pressed", Bundle().apply {
                        putString("Button", "Like")
                    })
                    repo.uploadReaction(Constants.LIKE, uiLesson.id, user.id)
                    spHelper.storeReaction(id = uiLesson.id, name = "like")
                    isLiked = true
                }
            } else {
                // Any stored value other than "like" shows the already-disliked message.
                val msg = if (alreadyTappedReaction.equals("like")) getString(R.string.already_liked) else getString(R.string.already_disliked)
                Snackbar.make(it, msg, Snackbar.LENGTH_SHORT).show()
            }
        }

        // A manual retry shows the spinner again and reloads without forcing a key re-download. It
        // also turns off automatic retry for the premium download path.
        iv_retry_drm.setClickListener {
            iv_retry_drm.hideInstantly()
            pb_presto_player.showInstantly()
            loadDrmLicense(forceReDownloadKey = false, shouldEnableAutomaticRetry = false)
        }
        // Re-enter immersive mode when the system bars come back in landscape
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0 && getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        }
    }

    /**
     * There are two paths. A forced re-download or a non-premium user goes through
     * DrmLicenseLoader with a callback, and otherwise LicenseDownloader is used. Both success
     * paths call initPlayer on the UI thread with the same configuration built here.
     */
    private fun loadDrmLicense(forceReDownloadKey: Boolean, shouldEnableAutomaticRetry: Boolean) {
        val userId = "l-" + spHelper.user!!.id
        val sessionId = "production-mobile-lesson-" + uiLesson.id

        // The DRM system follows useOma, so every retry from onError tries the other choice.
        val builder = DrmTodayConfiguration.Builder(
            "https://lic.drmtoday.com", userId,
            sessionId, "YOUR_DRMTODAY_MERCHANT", uiLesson.drm_asset_id, if (useOma) {
                Drm.Oma
            } else {
                Drm.BestAvailable
            }
        )

        // Uses the lesson's asset id as the offline id, so every load for this lesson builds the
        // same identifier.
        val configuration = builder.offlineId(uiLesson.drm_asset_id).get()

        // Leaves a breadcrumb in crash reports saying which user tier and which connection type
        // started the load.
        val userType = if (spHelper.isSubscriptionPremium) "premium" else "free"
        val connectionType = if (spHelper.streamOnline) "device" else "dongle"
        FirebaseCrashlytics.getInstance().log("Starting license load for $userType user via $connectionType")

        // Used by both callbacks to report the load time in milliseconds.
        val downloadStartTime = SystemClock.elapsedRealtime()
        val isPremiumUser = spHelper.isSubscriptionPremium

        if (forceReDownloadKey || !isPremiumUser) {
            val callback = object : DrmLicenseLoader.Callback {
                // Logs success with the elapsed time and opens the player through runOnUiThread,
                // which runs it directly when already on the main thread and posts it otherwise.
                override fun onLicenseLoaded() {
                    log(true, SystemClock.elapsedRealtime() - downloadStartTime, "License Load", null)
                    runOnUiThread { initPlayer(configuration) }
                }

                override fun onLicenseRemoved() {}

                // Shows the failure snackbar, stops the spinner and shows the retry button, whose
                // click calls loadDrmLicense again.
                override fun onError(e: BranovexPlayerException) {
                    log(false, SystemClock.elapsedRealtime() - downloadStartTime, "License Load", e)
                    runOnUiThread {
                        licenseDownloadFailedSnackbar.show()
                        pb_presto_player.hideInstantly()
                        iv_retry_drm.showInstantly()
                    }
                }
            }

            DrmLicenseLoader.Builder(
                this,
                convertUrl(uiLesson),
                configuration,
                callback
            ).get().apply {
                // Logs a -1 response time before loading, marking that an attempt began.
                log(true, -1L, "License Load", null)
                load()
            }
        } else {
            // Only the success callback does anything on this path; the Boolean it receives is
            // ignored, and the start and failure callbacks are empty.
            val licenseDownloadStarted: () -> Unit = {}
            val licenseDownloadSucceeded: (Boolean) -> Unit = {
                runOnUiThread { initPlayer(configuration) }
            }
            val licenseDownloadFailed: (String) -> Unit = {}
            val licenseDownloader = LicenseDownloader(
                this,
                shouldEnableAutomaticRetry,
                licenseDownloadStarted,
                licenseDownloadSucceeded,
                licenseDownloadFailed,
                useOma
            )
            licenseDownloader.startDownloading(uiLesson, false)
        }
    }

    /**
     * Whatever apiName is, the "Api End" field is always "License Load". Speed is the bandwidth
     * quality enum name, or "0" when there is none. org.json's put with a null value removes the
     * key, so Error and Learner Id are left out when they are null.
     */
    internal fun log(
        apiSuccess: Boolean,
        responseTime: Long,
        apiName: String,
        error: BranovexPlayerException?
    ) {
        val bandwidthState: ConnectionQuality? =
            ConnectionClassManager.getInstance().currentBandwidthQuality
        val speed =
            bandwidthState?.name ?: "0"
        val extras = JSONObject().apply {
            put("Api End", "License Load")
            put("Api Success", apiSuccess)
            put("Response Time", responseTime)
            put("Speed", speed)
            put("Error", error?.localizedMessage)
            put("Learner Id", spHelper.user?.id)
        }
        trackMixpanelEvents(apiName, extras)
    }

    /**
     * Removing the listener before adding it keeps it registered once, even though every retry
     * calls this method again. The stream is opened inside launchWhenStarted, so it waits until
     * the activity is at least STARTED.
     */
    internal fun initPlayer(drmConfiguration: DrmConfiguration) {
        val playerController: PlayerController = epv_player_view.playerController
        playerController.removePlayerListener(playerListener)
        playerController.addPlayerListener(playerListener)

        val subtitlesStyle = SubtitlesStyle
            .Builder
            .create(this, false)
            .apply {
                // A negative 18 dp bottom margin, with white text on 50% black at size 36.
                bottomMargin(-dpToPixel(18))
                foregroundColor(Color.WHITE, true)
                backgroundColor(Color.BLACK, true)
                backgroundOpacity(0.5f)
                fontSize(36, true)
            }
            .get()

        playerController.setSubtitlesStyle(subtitlesStyle)
        lifecycleScope.launchWhenStarted {
            val playbackBundle = Bundle().apply {
                putString(SdkConsts.INTENT_URL, convertUrl(uiLesson))
                putParcelable(SdkConsts.INTENT_DRM_CONFIGURATION, drmConfiguration)
            }
            playerController.open(playbackBundle)
        }
    }

    /**
     * Uses the same condition as restartApp: when offline USB content is configured, the attach
     * dialog is suppressed.
     */
    override fun canShowUsbAttachDialog(): Boolean {
        return if (!spHelper.streamOnline && Constants.memoryCardWithGradeContentPath
                .isContentUsbUrl()
        ) false
        else super.canShowUsbAttachDialog()
    }

    /**
     * After the base handling, this schedules an app restart if the lesson depends on offline USB
     * content.
     */
    override fun disconnectUsb() {
        super.disconnectUsb()
        restartApp()
    }

    /**
     * Removing any pending runnable first means repeated calls restart the 3500 ms delay instead
     * of queuing more restarts. The snackbar lasts 3000 ms, so it ends before the restart runs.
     * Returns whether a restart was scheduled.
     */
    private fun restartApp(): Boolean {
        return if (!spHelper.streamOnline && Constants.memoryCardWithGradeContentPath
                .isContentUsbUrl()
        ) {
            handler.removeCallbacks(restartDashboardRunnable)
            dongleRemovedSnackbar.show()
            handler.postDelayed(restartDashboardRunnable, 3500L)
            true
        } else {
            false
        }
    }

    /**
     * Relaunches the app's launch activity in a new task that clears the existing ones, then
     * finishes this screen. If there is no launch intent, it only finishes.
     */
    private val restartDashboardRunnable by lazy {
        Runnable {
            packageManager.getLaunchIntentForPackage(packageName)?.let { launchIntent ->
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(launchIntent)
            }
            finish()
        }
    }

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * One instance lives for the whole activity and is removed and re-added rather than recreated.
     * Its duration, waypoint, first-play and re-download state therefore carry over across license
     * retries and resumes.
     */
    private val playerListener = object : PlayerListener {

        private var duration = 0L
        private var hasTriedReDownloadKey = false
        private var lastWayPointPercent = -1L
        private var isFirstPlay = true

        // Position updates are ignored until a non-zero duration arrives. The when only fires the
        // highest checkpoint not yet reached, and lastWayPointPercent only rises. For example,
        // with duration 200000 and last -1, a jump to 120000 (60%) fires 50 only, and 25 and 0 are
        // never fired after that.
        override fun onPlaybackPositionChanged(position: Long) {
            if (duration > 0L) {
                val percentComplete = position.toDouble() * 100 / duration
                // This runs on every update that reports position 0, separately from the waypoint
                // guard below.
                if (percentComplete == 0.0) {
                    trackLesson(false)
                }
                when {
                    // Reaching 100% also reports lesson completion with the time watched.
                    percentComplete >= 100L && lastWayPointPercent < 100L -> {
                        lastWayPointPercent = 100L
                        trackLesson(true)
                        trackPlaybackWayPoint(100L)
                    }
                    percentComplete >= 50L && lastWayPointPercent < 50L -> {
                        lastWayPointPercent = 50L
                        trackPlaybackWayPoint(50L)
                    }
                    percentComplete >= 25L && lastWayPointPercent < 25L -> {
                        lastWayPointPercent = 25L
                        trackPlaybackWayPoint(25L)
                    }
                    percentComplete >= 0L && lastWayPointPercent < 0L -> {
                        lastWayPointPercent = 0L
                        trackPlaybackWayPoint(0L)
                    }
                }
            }
        }

        override fun onDurationChanged(newDuration: Long) {
            duration = newDuration
        }

        override fun onDisplayChanged(info: DisplayInfo, changed: Boolean) {}
        override fun onFullyBuffered() {}
        override fun onSeekRangeChanged(seekMin: Long, seekMax: Long) {}
        override fun onSeekTo(newPosition: Long) {}
        override fun onSpeedChanged(newSpeed: Float) {}
        override fun onVideoSizeChanged(width: Int, height: Int, pixelRatio: Float) {}
        // Loading states unbind and hide the controls, and every other state binds them to the
        // player and shows them. A finished video forces portrait.
        override fun onStateChanged(state: PlayerController.State) {
            val controlVisibilityController = pcv_player_controls.visibilityController
            if (isStateLoading(state)) {
                pcv_player_controls.unbind()
                controlVisibilityController.hide(false)
            } else {
                pcv_player_controls.bind(epv_player_view)
                controlVisibilityController.show(false)
            }

            if (state == PlayerController.State.Finished) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }

            // onPause sets isActivityPausing before pausing, so a pause caused by the activity is
            // not counted as a button press. The first Playing state, and the Playing state after
            // a resume, only clear the flags, and later resumes count as presses.
            if (!isActivityPausing && state == PlayerController.State.Pausing) {
                trackPlayPauseButton(false)
            } else if (state == PlayerController.State.Playing) {
                if (isActivityPausing || isFirstPlay) {
                    isActivityPausing = false
                    isFirstPlay = false
                } else {
                    trackPlayPauseButton(true)
                }
            }
        }

        // Each new player model turns on the first subtitle track, whatever isShowingCC holds.
        override fun onPlayerModelChanged() {
            val player = epv_player_view.playerController
            if (player.subtitleTracks.isNotEmpty()) {
                player.setSubtitleTrack(player.subtitleTracks[0])
            }
        }

        // Error type 18 gets one forced key re-download for the life of this listener, and later
        // type-18 errors are dropped. Other errors retry with useOma flipped each time; after two
        // retries useOma is back to its starting value and the error is reported.
        override fun onError(error: BranovexPlayerException) {
            // Retry once with a freshly downloaded key
            if (error.type == 18) {
                if (!hasTriedReDownloadKey) {
                    hasTriedReDownloadKey = true
                    loadDrmLicense(true, false)
                }
                return
            }
            if (retryCount < MAX_RETRY_COUNT) {
                useOma = !useOma
                loadDrmLicense(true, false)
                retryCount++
            } else {
                retryCount = 0
                if (error.type != 11) {
                    FirebaseCrashlytics.getInstance().log("Castslabs Player Exception caught in onError ( VideoPlayBack )")
                    FirebaseCrashlytics.getInstance().recordException(error)
                } else {
                    // Only a premium user with saved offline data and a non-blank memory-card path
                    // sees the video-not-found message; every other case sees the no-internet
                    // message.
                    if (spHelper.isSubscriptionPremium) {
                        if (spHelper.hasSavedOfflineData()) {
                            if (Constants.memoryCardWithGradeContentPath
                                    .isNotBlank()
                            ) {
                                videoFileNotFoundCustomSnackBar.show()
                            } else {
                                noInternetCustomSnackBar.show()
                            }
                        } else {
                            noInternetCustomSnackBar.show()
                        }
                    } else noInternetCustomSnackBar.show()
                }
            }
        }

        override fun onFatalErrorOccurred(error: BranovexPlayerException) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }

        // Set by onPause and cleared by the next Playing state in onStateChanged.
        var isActivityPausing = false
    }

    private fun isStateLoading(state: PlayerController.State): Boolean {
        return state == PlayerController.State.Buffering ||
                state == PlayerController.State.Preparing ||
                state == PlayerController.State.Idle
    }

    /**
     * These snackbars are built on first use and attached to the player view. Each one overrides
     * LENGTH_LONG with 3000 ms and loads its font from assets.
     */
    private val dongleRemovedSnackbar by lazy {
        Snackbar.make(epv_player_view, R.string.dongle_removed_error, Snackbar.LENGTH_LONG)
            .apply {
                duration = 3000
                val sbView = view
                val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                textView.typeface = Typeface.createFromAsset(assets, "fonts/MuliRegular.ttf")
            }
    }

    private val noInternetCustomSnackBar by lazy {
        Snackbar.make(epv_player_view, R.string.please_connect_network, Snackbar.LENGTH_LONG)
            .apply {
                duration = 3000
                val sbView = view
                val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                textView.typeface = Typeface.createFromAsset(assets, "fonts/MuliRegular.ttf")
            }
    }

    private val videoFileNotFoundCustomSnackBar by lazy {
        Snackbar.make(epv_player_view, R.string.video_not_found_error, Snackbar.LENGTH_LONG)
            .apply {
                duration = 3000
                val sbView = view
                val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                textView.typeface = Typeface.createFromAsset(assets, "fonts/MuliRegular.ttf")
            }
    }

    internal val licenseDownloadFailedSnackbar by lazy {
        Snackbar.make(epv_player_view, R.string.license_download_error, Snackbar.LENGTH_LONG)
            .apply {
                duration = 3000
                val sbView = view
                val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                textView.typeface = Typeface.createFromAsset(assets, "fonts/MuliRegular.ttf")
            }
    }

    /**
     * When not streaming online, the manifest path is rewritten by getVideoUrl; otherwise it is
     * used as stored. The license loader and playback both call this, so they use the same URL.
     */
    internal fun convertUrl(uiLesson: UiLesson) =
        if (!spHelper.streamOnline) uiLesson.mpd_file.getVideoUrl() else uiLesson.mpd_file

    /**
     * Needs theme and bottomBtnText to be set already. The play/pause icon is loaded from the
     * theme's resource id, and the spinner is tinted with the primary colour using MULTIPLY.
     */
    private fun setTextsAndExoControls() {
        tv_quest_name.text = uiLesson.name
        tv_topic_name.text = uiLesson.description
        bt_next.text = bottomBtnText
        bt_next.setBackgroundResource(bottomBackgroundBackId)
        pcv_player_controls.findViewById<ImageButton>(R.id.presto_play_pause_button).load(theme.playPauseSelectorResId)

        pb_presto_player.indeterminateDrawable.setColorFilter(
            theme.colorPrimary.toIntColor(),
            PorterDuff.Mode.MULTIPLY
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        checkConfAndSetLayout()
    }

    private fun checkConfAndSetLayout() {
        if (getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUI()
        } else {
            showSystemUI()
        }
    }

    /**
     * Decides from the display size, not from the configuration, and a square display counts as
     * portrait. For example, 1080×2340 gives portrait and 2340×1080 gives landscape.
     */
    private fun getScreenOrientation(): Int {
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        return if (point.x <= point.y) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Shows the exit-fullscreen button and hides whichever caption button is visible, so both are
     * hidden in landscape. It also removes the share button and the surrounding layout and enters
     * sticky immersive mode.
     */
    private fun hideSystemUI() {
        pcv_player_controls.findViewById<ImageView>(R.id.iv_full_screen_exit)?.visibility = View.VISIBLE
        pcv_player_controls.findViewById<ImageView>(R.id.iv_full_screen)?.visibility = View.GONE
        if (isShowingCC) {
            pcv_player_controls.findViewById<ImageView>(R.id.iv_closed_caption_disable)?.isVisible = false
        } else {
            pcv_player_controls.findViewById<ImageView>(R.id.iv_closed_caption)?.isVisible = false
        }
        iv_share.visibility = View.GONE
        epv_player_view?.setScalingMode(0)

        supportActionBar?.hide()
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        // In landscape the video may extend into the display cutout area.
        applyNotchStyle(true)
        showHideLayout(false)
    }

    /**
     * Reverses hideSystemUI. Setting systemUiVisibility to 0 clears all immersive flags, so the
     * status and navigation bars return.
     */
    private fun showSystemUI() {
        pcv_player_controls.findViewById<ImageView>(R.id.iv_full_screen_exit)?.visibility = View.GONE
        pcv_player_controls.findViewById<ImageView>(R.id.iv_full_screen)?.visibility = View.VISIBLE
        if (isShowingCC) {
            pcv_player_controls.findViewById<ImageView>(R.id.iv_closed_caption_disable)?.isVisible = true
        } else {
            pcv_player_controls.findViewById<ImageView>(R.id.iv_closed_caption)?.isVisible = true
        }
        iv_share.visibility = View.VISIBLE
        epv_player_view?.setScalingMode(0)

        supportActionBar?.show()
        applyNotchStyle(false)
        showHideLayout(true)

        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = 0
    }

    private fun applyNotchStyle(show: Boolean) {
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip the cutout
        // change.
        if (Commons.isAtLeastVersion(28)) {
            val attributes = window.attributes
            if (show) {
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            } else {
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            }
            window.attributes = attributes
        }
    }

    /**
     * Portrait uses the fixed player dimensions and landscape fills the parent. The params are
     * assigned back so the new size is applied.
     */
    private fun showHideLayout(show: Boolean) {
        val layoutParams = epv_player_view?.layoutParams
        if (show) {
            custom_bg.visibility = View.VISIBLE
            tv_quest_name?.visibility = View.VISIBLE
            tv_topic_name?.visibility = View.VISIBLE
            bt_next?.visibility = View.VISIBLE

            layoutParams?.height = resources.getDimensionPixelSize(R.dimen.exo_player_height)
            layoutParams?.width = resources.getDimensionPixelSize(R.dimen.exo_player_width)
        } else {
            custom_bg.visibility = View.GONE
            tv_quest_name?.visibility = View.GONE
            tv_topic_name?.visibility = View.GONE
            bt_next?.visibility = View.GONE

            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        epv_player_view?.layoutParams = layoutParams
    }

    /**
     * Only when landscape was requested, as the full-screen button does, does back switch to
     * portrait; otherwise it leaves normally.
     */
    override fun onBackPressed() {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK from either quiz request stops here and is not passed to the base class.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_CODE_QUIZ || requestCode == REQUEST_CODE_INTERACTIVE_QUIZ)) return
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        epv_player_view.lifecycleDelegate.start(this)
    }

    /**
     * Marks the resume time and re-adds the listener without duplicating it. The USB request
     * modifier is added only for USB content, and the controls are bound only if the player is not
     * loading. The controls are hidden before playback resumes.
     */
    override fun onResume() {
        super.onResume()
        resumeTime = SystemClock.elapsedRealtime()
        epv_player_view.playerController.removePlayerListener(playerListener)
        epv_player_view.lifecycleDelegate.resume()

        epv_player_view.playerController.addPlayerListener(playerListener)
        if (Constants.memoryCardWithGradeContentPath.isContentUsbUrl()) {
            epv_player_view.playerController.removeRequestModifier(requestModifier)
            epv_player_view.playerController.addRequestModifier(requestModifier)
        }

        if (!isStateLoading(epv_player_view.playerController.playerState)) {
            pcv_player_controls.bind(epv_player_view)
        }
        pcv_player_controls.visibilityController.hide(false)
        pb_presto_player.bind(epv_player_view.playerController)
        epv_player_view.playerController.play()
    }

    /**
     * Adds the watched span to timeSpent, for example resume at 10000 ms and pause at 70000 ms
     * adds 60000. It sets the pausing flag before pause() so the resulting Pausing state is not
     * tracked as a press.
     */
    override fun onPause() {
        super.onPause()
        timeSpent += if (resumeTime != 0L) SystemClock.elapsedRealtime() - resumeTime else 0L
        playerListener.isActivityPausing = true
        epv_player_view.playerController.pause()
    }

    /**
     * Reports an unfinished lesson only for a ratio strictly between 0 and 0.5, for example 30000
     * of 120000 (0.25). A zero duration gives NaN or Infinity, and neither passes the test. The
     * player is released before the base onStop.
     */
    override fun onStop() {
        val completionPercentage =
            epv_player_view.playerController.position.toFloat() / epv_player_view.playerController.duration
        if (completionPercentage < 0.50f && completionPercentage != 0f) {
            val eventData = Bundle().apply {
                putLong("Lesson_Id", uiLesson.id)
                putString("lessonTitle", uiLesson.name)
                putString("lessonSubject", uiLesson.subjectName)
                putString("lessonSubjectCode", uiLesson.subjectCode)
                putString("lessonQuest", questName)
                putString("launchedFrom", origin)
            }
            trackEvent("Lesson_Unfinished", eventData)
            appAnalytics.trackWebEngage(
                "Lesson_Unfinished", hashMapOf(
                    "lesson_id" to uiLesson.id,
                    "lesson_name" to uiLesson.name
                )
            )
        }
        epv_player_view.lifecycleDelegate.releasePlayer(false)
        super.onStop()
    }

    override fun getRepoInterface() = repo

    override fun getSharedPreferenceHelper() = spHelper

    override fun inject() = GarsaRelApp.mainComponent.inject(this)

    override fun resetAllTexts() {}
}
