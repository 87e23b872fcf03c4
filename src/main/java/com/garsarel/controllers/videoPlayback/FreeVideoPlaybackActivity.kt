/*
 * Plays one lesson video in an ExoPlayer, read from the network through Cronet or, when offline
 * with a stored file path and a valid premium subscription, from a local file that may be
 * decrypted as it is read, with SubRip captions merged in when a caption URL exists. The activity
 * lifecycle drives the player: onStart builds a new player and observes connectivity, whose value
 * starts either a watch report that loads the video on success or the offline path; onResume reads
 * the saved position and resumes; onPause saves the position; onStop reports progress and releases
 * the player. One Player.Listener toggles the loading spinner, restores a saved position once
 * ready and drives a Handler that reports 25% waypoints. Orientation, judged from display size,
 * switches between a themed portrait layout and an immersive full-screen player.
 */
package com.garsarel.controllers.videoPlayback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.cronet.CronetDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.text.TextRenderer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.DefaultTimeBar

import coil.load

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.ConnectivityViewModel
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.dialogs.ShareDialog
import com.garsarel.controllers.quiz.QuizActivity
import com.garsarel.data.api.response.Learner
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.QuestLessonViewedUIModel
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.databinding.ActivityFreeVideoPlaybackBinding
import com.garsarel.util.Constants
import com.garsarel.util.encryption.EncryptionUtil
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.changeColor
import com.garsarel.util.extensions.getReadableName
import com.garsarel.util.extensions.hide
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.show
import com.garsarel.util.extensions.toIntColor

import dagger.Lazy

import java.util.concurrent.Executors

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.chromium.net.CronetEngine

import timber.log.Timber

class FreeVideoPlaybackActivity : BaseActivity() {

    /**
     * Source of videoPositionLastSaved, which the READY handler seeks to, and of
     * isPremiumSubscriptionValidForUser, which gates offline and encrypted playback.
     */
    private val viewModel: VideoPlaybackViewModel by viewModels { viewModelFactory }
    private val connectivityViewModel: ConnectivityViewModel by viewModels { viewModelFactory }
    /**
     * Created anew in every onStart and released in every onStop, so it must not be read before
     * the first onStart; lambdas that read this field at call time act on whichever instance is
     * current.
     */
    private lateinit var simpleExoplayer: ExoPlayer
    /**
     * One selector outlives all player instances, so its parameters (the SD size cap from onStart
     * and any text renderer disabled by the caption buttons) carry over when the player is
     * rebuilt.
     */
    private val trackSelector: DefaultTrackSelector by lazy { DefaultTrackSelector(this) }

    /**
     * Both getIntent overloads put this extra; the !! throws on first access if an intent lacks
     * it.
     */
    private val uiLesson: UiLesson by lazy { intent.getParcelableExtra(EXTRA_UI_LESSON)!! }
    /**
     * Throws if SPHelper has no stored user; the first read happens in setupViews when lesson
     * progress is saved.
     */
    private val learner: Learner by lazy { spHelper.user!! }
    /**
     * Stays at the default until repo.fetchTheme returns in onCreate; the lazy drawables below
     * capture theme.colorPrimary on first access, so they must first be read after that.
     */
    private var theme: Theme = Constants.DEFAULT_THEME
    /**
     * Caption toggle state; hideSystemUI and showSystemUI read it to decide which caption icon to
     * change when the layout switches.
     */
    private var isShowingCC = true
    private val finishOnNextClick: Boolean by lazy {
        intent.getBooleanExtra(
            EXTRA_FINISH_ON_NEXT_CLICK,
            false
        )
    }
    /**
     * Falls back to -1 when the lesson was opened through the UiLesson overload of getIntent,
     * which puts no subject; onResume and onPause pass it on unchanged.
     */
    private val currentSubject: Long by lazy { intent.getLongExtra(EXTRA_SUBJECT_ID, -1L) }
    /**
     * Start position from the viewed-lesson overload, else 0; initializeExoplayer hands it to
     * seekTo, which takes milliseconds, on every new player.
     */
    private val currentPlayBackPos: Long by lazy { intent.getLongExtra(EXTRA_PLAYBACK_POSITION, 0L) }
    private val bottomBtnText: String by lazy { intent.getStringExtra(EXTRA_BOTTOM_BTN_TEXT)!! }
    /**
     * Empty when no path was passed, including a null lessonFilePath; prepareExoplayer treats a
     * blank value as having no offline copy.
     */
    private val lessonLocalFilePath: String by lazy { intent.getStringExtra(EXTRA_LOCAL_FILE_PATH) ?: "" }
    /**
     * Read under EXTRA_NEXT_LESSON_ID and only forwarded to QuizActivity from the Next button;
     * empty when absent.
     */
    private val lessonPositionInQuest: ArrayList<Int> by lazy {
        intent.getIntegerArrayListExtra(EXTRA_NEXT_LESSON_ID) ?: ArrayList()
    }

    /**
     * Updated by pausePlayer and releaseExoplayer; onPause sends the value taken just before to
     * the view model.
     */
    private var playbackPosition = 0L
    /**
     * Only takes effect when the premium subscription is valid as well; see buildMediaSource.
     */
    private val isPreloadedLessonEncrypted: Boolean by lazy {
        intent.getBooleanExtra(
            EXTRA_IS_PRELOADED_LESSON_ENCRYPTED, false
        )
    }
    /**
     * 0 when absent, and setBackgroundResource(0) then removes the button background.
     */
    private val bottomBackgroundBackId: Int by lazy {
        intent.getIntExtra(
            EXTRA_BOTTOM_BTN_BACKGROUND_RES, 0
        )
    }
    /**
     * Set once in setupViews, not on each resume; onStop adds the elapsed time since it to
     * timeSpent. Example: set at 10 000 ms of elapsedRealtime and stopped at 70 000 ms adds 60 000
     * ms.
     */
    private var resumeTime: Long = 0
    private var timeSpent: Long = 0

    @Inject
    lateinit var repo: Repo


    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var encryptionUtil: EncryptionUtil

    private lateinit var viewBinding: ActivityFreeVideoPlaybackBinding

    /**
     * Bound to the looper of the thread that creates the activity, the main thread, so
     * progressRunnable reads the player on the thread the player is used from.
     */
    private val progressHandler = Handler()
    /**
     * Delay in milliseconds until the next 25% mark, recomputed on each progressRunnable run.
     */
    private var seekTime: Long = 0

    /**
     * Reports waypoints at 0, 25, 50, 75 and 100 percent without polling: each run finds the next
     * quarter mark and reposts itself for when playback should reach it. Example: duration 200 000
     * ms at position 60 000 gives 30%, so the target is 100 000 and the next run comes 40 000 ms
     * later; there 50% is reported and 150 000 becomes the target.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {

            val duration = simpleExoplayer.duration
            var playBackPos = simpleExoplayer.currentPosition
            if (currentPlayBackPos != 0L) playBackPos = currentPlayBackPos
            // Integer division truncates, so 24 999 of 100 000 ms counts as 24%.
            val playedPercent = (playBackPos * 100 / duration)

            var positionToPlay: Long

            when {
                playedPercent < 25 -> positionToPlay = 25 * duration / 100
                playedPercent < 50 -> positionToPlay = 50 * duration / 100
                playedPercent < 75 -> positionToPlay = 75 * duration / 100
                else -> positionToPlay = 100 * duration / 100
            }

            if (positionToPlay > duration) {
                positionToPlay = duration
            }

            // playedPercent is a whole number, so this holds only on an exact multiple of 25;
            // position 0 reports waypoint 0, while a run landing at 26% reports nothing and waits
            // for the 50% mark.
            if (playedPercent % 25 < 1) trackPlaybackWayPoint(playedPercent)

            // Time left until the target mark, capped below at no more than the full duration.
            seekTime = positionToPlay - playBackPos
            if (seekTime > duration) {
                seekTime = duration
            }
            if (playBackPos < duration) {
                simpleExoplayer.setSeekParameters(SeekParameters.PREVIOUS_SYNC)
                // Runs again when the next waypoint is due (seekTime ms); at the end nothing is
                // left to report, and the next STATE_READY posts it again.
                progressHandler.postDelayed(this, seekTime)
            } else {
                simpleExoplayer.setSeekParameters(SeekParameters.NEXT_SYNC)
            }
        }
    }
    private var questName = ""

    /**
     * Built on first show and then reused; the duration is set to 3000 ms over LENGTH_LONG, and
     * its text view gets the Muli font from the app assets.
     */
    private val noInternetCustomSnackBar: Snackbar by lazy {
        Snackbar.make(
            viewBinding.sePlayerView,
            R.string.please_connect_network,
            Snackbar.LENGTH_LONG
        )
            .also {
                it.duration = 3000
                val mSnackBarView = it.view
                val mTextView = (mSnackBarView.findViewById(R.id.snackbar_text) as TextView)
                mTextView.typeface = Typeface.createFromAsset(assets, "fonts/MuliRegular.ttf")
            }
    }

    /**
     * Tinted with the theme colour on first access, which happens only after the theme has loaded
     * in onCreate.
     */
    private val reloadDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_reload)?.changeColor(theme.colorPrimary.toIntColor())
    }

    private val likeDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_like)?.changeColor(theme.colorPrimary.toIntColor())
    }
    private val noLikeDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_no_reaction)?.changeColor(theme.colorPrimary.toIntColor())
    }


    /**
     * Wrapped in dagger Lazy, so the engine is only built when buildMediaSource first needs a
     * network data source.
     */
    @Inject
    lateinit var cronetEngine: Lazy<CronetEngine>

    /**
     * These keys are the contract between the two getIntent builders and the lazy fields that read
     * them back.
     */
    companion object {

        private const val EXTRA_UI_LESSON = "uiLesson"
        private const val EXTRA_SUBJECT_ID = "subjectId"
        private const val EXTRA_LOCAL_FILE_PATH = "local_file_path"
        private const val EXTRA_NEXT_LESSON_ID = "current_position_in_quest"
        private const val EXTRA_ORIGIN = "origin"
        private const val EXTRA_PLAYBACK_POSITION = "playBackPosition"
        private const val EXTRA_BOTTOM_BTN_TEXT = "bottomBtnText"
        private const val EXTRA_BOTTOM_BTN_BACKGROUND_RES = "bottomBtnBackgroundResId"
        private const val EXTRA_FINISH_ON_NEXT_CLICK = "finishOnNextClick"
        private const val EXTRA_IS_PRELOADED_LESSON_ENCRYPTED = "is_lesson_encrypted"

        // Minimal entry: it sets no subject, start position, local file, next lessons or
        // encryption flag, so those fields fall back to -1, 0, an empty path, an empty list and
        // false, and playback then needs a connection.
        fun getIntent(
            context: Context,
            uiLesson: UiLesson,
            bottomBtnText: String,
            bottomBtnBackgroundResId: Int,
            origin: String,
            finishOnNextClick: Boolean = false
        ): Intent {
            val intent = Intent(context, FreeVideoPlaybackActivity::class.java)
            intent.putExtra(EXTRA_UI_LESSON, uiLesson)
            intent.putExtra(EXTRA_BOTTOM_BTN_TEXT, bottomBtnText)
            intent.putExtra(EXTRA_BOTTOM_BTN_BACKGROUND_RES, bottomBtnBackgroundResId)
            intent.putExtra(EXTRA_FINISH_ON_NEXT_CLICK, finishOnNextClick)
            intent.putExtra(EXTRA_ORIGIN, origin)
            return intent
        }

        // Entry for a lesson with stored progress: viewingProgress becomes the start position and
        // nextLessons goes on to QuizActivity; a null lessonFilePath leaves no offline copy.
        fun getIntent(
            context: Context,
            videoItem: QuestLessonViewedUIModel,
            bottomBtnText: String,
            bottomBtnBackgroundResId: Int,
            origin: String,
            lessonFilePath: String? = null,
            isPreloadedLessonEncrypted: Boolean = false,
            finishOnNextClick: Boolean = false
        ): Intent {
            val intent = Intent(context, FreeVideoPlaybackActivity::class.java)
            intent.putExtra(EXTRA_UI_LESSON, videoItem.uiLesson)
            intent.putExtra(EXTRA_SUBJECT_ID, videoItem.subjectId)
            intent.putExtra(EXTRA_PLAYBACK_POSITION, videoItem.viewingProgress)
            intent.putExtra(EXTRA_BOTTOM_BTN_TEXT, bottomBtnText)
            intent.putExtra(EXTRA_BOTTOM_BTN_BACKGROUND_RES, bottomBtnBackgroundResId)
            intent.putExtra(EXTRA_FINISH_ON_NEXT_CLICK, finishOnNextClick)
            intent.putExtra(EXTRA_ORIGIN, origin)
            intent.putExtra(EXTRA_LOCAL_FILE_PATH, lessonFilePath)
            intent.putIntegerArrayListExtra(
                EXTRA_NEXT_LESSON_ID,
                videoItem.nextLessons
            )
            intent.putExtra(EXTRA_IS_PRELOADED_LESSON_ENCRYPTED, isPreloadedLessonEncrypted)

            return intent
        }
    }

    /**
     * Next starts disabled. lifecycleScope runs the coroutine on the main thread up to
     * repo.fetchTheme; if that suspends, onStart and onResume can run before the rest, so themed
     * icons, texts and listeners arrive only once the theme is known.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityFreeVideoPlaybackBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Starts the connectivity updates that onStart observes to prepare the player.
        connectivityViewModel.monitorNetworkStateChange()
        viewBinding.btNext.isEnabled = false

        lifecycleScope.launch {
            theme = repo.fetchTheme(uiLesson.subject_theme_key)
            val shareDrawable = ContextCompat.getDrawable(this@FreeVideoPlaybackActivity, R.drawable.ic_share_video)
            shareDrawable?.changeColor(theme.colorPrimary.toIntColor())
            viewBinding.ivShare.setImageDrawable(shareDrawable)
            setTextsAndExoControls()
            viewBinding.ivRetryDrm.setImageDrawable(reloadDrawable)
            setupViews()
        }
    }

    /**
     * Runs once, after the theme has loaded. Lesson progress is saved first, and only when that
     * succeeds is the last like state fetched, which sets isLiked and the like icon; a failure in
     * either step shows an error snackbar.
     */
    private fun setupViews() {
        resumeTime = SystemClock.elapsedRealtime()
        setListeners()
        checkConfAndSetLayout()
        val errorFunction = { it: String -> showErrorSnackbar(it) }
        // Keeps questName up to date; a null quest or a null name leaves the last value in place.
        viewModel.getUiQuest(uiLesson.quest_id).observe(this) {
            if (it != null) {
                it.name?.let {
                    this.questName = it
                }
            }
        }
        repo.saveLessonProgress(
            uiLesson.id,
            uiLesson.quest_id,
            learner.grade.id,
            false,
            QuizActivity.getStartTime(),
            learner.id,
            onSuccess = {
                repo.getLastLikeDislike(
                    uiLesson.id,
                    setupViewsLikeDislikeCallback(this),
                    errorFunction
                )
            },
            onFailure = errorFunction
        )
    }

    /**
     * Controller views are looked up inside the player view by id. The play and pause handlers
     * read simpleExoplayer when clicked, so they keep working after onStart swaps in a new player.
     */
    private fun setTextsAndExoControls() {
        val exoProgressBar = viewBinding.sePlayerView.findViewById<DefaultTimeBar>(R.id.exo_progress)
        val exoPlayButton = viewBinding.sePlayerView.findViewById<ImageButton>(R.id.exo_play)
        val exoPauseButton = viewBinding.sePlayerView.findViewById<ImageButton>(R.id.exo_pause)

        viewBinding.tvQuestName.text = uiLesson.name
        viewBinding.tvTopicName.text = uiLesson.description
        viewBinding.exoPlayerProgress.indeterminateDrawable.setColorFilter(
            theme.colorPrimary.toIntColor(),
            PorterDuff.Mode.MULTIPLY
        )
        viewBinding.btNext.text = bottomBtnText
        viewBinding.btNext.setBackgroundResource(bottomBackgroundBackId)

        exoProgressBar.setPlayedColor(theme.colorPrimary.toIntColor())
        exoProgressBar.setScrubberColor(theme.colorPrimary.toIntColor())

        // Play and pause icons come from the theme and are loaded asynchronously through coil.
        exoPlayButton.load(theme.videoPlayIcon) {}
        exoPlayButton.setOnClickListener { Util.handlePlayButtonAction(simpleExoplayer) }

        exoPauseButton.load(theme.videoPauseIcon) {}
        exoPauseButton.setOnClickListener { Util.handlePauseButtonAction(simpleExoplayer) }

    }

    /**
     * Called on first setup and on each configuration change; landscape by display size gets the
     * full-screen layout, anything else the portrait one.
     */
    private fun checkConfAndSetLayout() {
        if (getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUI()
        } else {
            showSystemUI()
        }
    }

    /**
     * Full-screen mode: shows the exit icon, hides the action bar and system bars with sticky
     * immersive flags, applies the cutout setting through applyNotchStyle(true) and stretches the
     * player over the hidden surrounding layout.
     */
    private fun hideSystemUI() {
        val exoFullScreenExit = viewBinding.sePlayerView.findViewById<ImageView>(R.id.iv_full_screen_exit)
        val exoFullScreenEnter = viewBinding.sePlayerView.findViewById<ImageView>(R.id.iv_full_screen)
        val exoCCDisabled = viewBinding.sePlayerView.findViewById<ImageView>(R.id.iv_closed_caption_disable)
        val exoCC = viewBinding.sePlayerView.findViewById<ImageView>(R.id.iv_closed_caption)

        exoFullScreenExit.visibility = View.VISIBLE
        exoFullScreenEnter.visibility = View.GONE

        viewBinding.sePlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        if (isShowingCC) {
            exoCCDisabled.visibility = View.GONE
        } else {
            exoCC.visibility = View.VISIBLE
        }
        supportActionBar?.hide()
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        applyNotchStyle(true)
        showHideLayout(false)
    }

    /**
     * Portrait mode reverses hideSystemUI: shows the enter icon and the action bar, restores the
     * surrounding layout at the fixed player size, and clears the window flag and every system UI
     * flag.
     */
    private fun showSystemUI() {
        val exoFullScreenExit = viewBinding.sePlayerView.findViewById<ImageView>(R.id.iv_full_screen_exit)
        val exoFullScreenEnter = viewBinding.sePlayerView.findViewById<ImageView>(R.id.iv_full_screen)
        val exoCCDisabled = viewBinding.sePlayerView.findViewById<ImageView>(R.id.iv_closed_caption_disable)
        val exoCC = viewBinding.sePlayerView.findViewById<ImageView>(R.id.iv_closed_caption)
        exoFullScreenExit.visibility = View.GONE
        exoFullScreenEnter.visibility = View.VISIBLE

        viewBinding.sePlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        if (isShowingCC) {
            exoCCDisabled.visibility = View.VISIBLE
        } else {
            exoCC.visibility = View.GONE
        }
        supportActionBar?.show()
        applyNotchStyle(false)
        showHideLayout(true)
        window.clearFlags(1024)
        window.decorView.systemUiVisibility = 0
    }

    /**
     * layoutInDisplayCutoutMode exists from API 28, so older devices skip this; the attributes are
     * assigned back to the window so the edited values take effect.
     */
    private fun applyNotchStyle(enable: Boolean) {
        if (Build.VERSION.SDK_INT >= 28) {
            val params = window.attributes
            if (enable) {
                params.layoutInDisplayCutoutMode = 1
            } else {
                params.layoutInDisplayCutoutMode = 0
            }
            window.attributes = params
        }
    }

    /**
     * Player size comes from dimens in portrait and fills the parent in full screen; assigning
     * layoutParams back makes the view lay out again.
     */
    private fun showHideLayout(showLayout: Boolean) {
        val params = viewBinding.sePlayerView.layoutParams
        if (showLayout) {
            viewBinding.customBg.visibility = View.VISIBLE
            viewBinding.tvQuestName.visibility = View.VISIBLE
            viewBinding.tvTopicName.visibility = View.VISIBLE
            viewBinding.btNext.visibility = View.VISIBLE
            //set player size
            params?.height = resources.getDimensionPixelSize(R.dimen.exo_player_height)
            params?.width = resources.getDimensionPixelSize(R.dimen.exo_player_width)
        } else {
            viewBinding.customBg.visibility = View.GONE
            viewBinding.tvQuestName.visibility = View.GONE
            viewBinding.tvTopicName.visibility = View.GONE
            viewBinding.btNext.visibility = View.GONE
            //set player size
            params?.height = WindowManager.LayoutParams.MATCH_PARENT
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        viewBinding.sePlayerView.layoutParams = params
    }

    // Index of the last text renderer, if any
    private fun getSubtitleTrackIndex(): Int? {
        // Before tracks are mapped currentMappedTrackInfo is null, the range is empty and the
        // result is null. Example: renderer types video, audio, text, text give 3.
        return (0 until (trackSelector.currentMappedTrackInfo?.rendererCount ?: 0))
            .lastOrNull { rendererIndex ->
                trackSelector.currentMappedTrackInfo?.getRendererType(rendererIndex) == C.TRACK_TYPE_TEXT
            }
    }

    /**
     * Wires every control once from setupViews. The full-screen buttons only request an
     * orientation; the layout then follows through checkConfAndSetLayout once the new
     * configuration is in place.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        val icBack = viewBinding.sePlayerView.findViewById<ImageView>(R.id.iv_back)
        val exoFullScreenExit = viewBinding.sePlayerView.findViewById<ImageView>(R.id.iv_full_screen_exit)
        val exoFullScreenEnter = viewBinding.sePlayerView.findViewById<ImageView>(R.id.iv_full_screen)
        val exoCCEnabled = viewBinding.sePlayerView.findViewById<ImageView>(R.id.iv_closed_caption_disable)
        val exoCCDisabled = viewBinding.sePlayerView.findViewById<ImageView>(R.id.iv_closed_caption)
        // Sharing works only in portrait, and it pauses playback before opening the dialog.
        viewBinding.ivShare.setClickListener {
            if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT){
                simpleExoplayer.playWhenReady = false
                ShareDialog.showInstance(this, spHelper, appAnalytics)
            }
        }

        // Routed through onBackPressed, so back from full screen first returns to portrait.
        icBack.setClickListener {
            onBackPressed()
        }

        exoFullScreenEnter.setClickListener {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        exoFullScreenExit.setClickListener {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // exoCCEnabled holds the iv_closed_caption_disable view; clicking it turns captions off by
        // disabling the last text renderer in the selector and swapping in the other icon. With no
        // text renderer mapped yet, only the icons and isShowingCC change.
        exoCCEnabled.setOnClickListener {
            getSubtitleTrackIndex()?.let { rendererIndex ->
                trackSelector.setParameters(
                    trackSelector.buildUponParameters().setRendererDisabled(rendererIndex, true)
                )
            }

            exoCCDisabled.visibility = View.VISIBLE
            exoCCEnabled.visibility = View.GONE
            isShowingCC = false
        }

        // The reverse: re-enables the same renderer, swaps the icons back and marks captions as
        // shown.
        exoCCDisabled.setOnClickListener {
            getSubtitleTrackIndex()?.let { rendererIndex ->
                trackSelector.setParameters(
                    trackSelector.buildUponParameters().setRendererDisabled(rendererIndex, false)
                )
            }
            exoCCDisabled.visibility = View.GONE
            exoCCEnabled.visibility = View.VISIBLE
            isShowingCC = true
        }


        // Sends the completion events, then either opens the quiz with this lesson and its quest
        // positions or, when finishOnNextClick is set, only closes; the activity finishes in both
        // cases.
        viewBinding.btNext.setClickListener {
            appAnalytics.trackAdjust("e5zw0q")
            val map = HashMap<String, Any>()
            map["lesson_id"] = uiLesson.id
            map["lesson_name"] = uiLesson.name
            appAnalytics.trackWebEngage("Lesson_Completed", map)
            if (finishOnNextClick.not()) {
                appAnalytics.trackAdjust("x6oefq")
                Timber.d("lesson id size: ${lessonPositionInQuest.size}")
                startActivity(QuizActivity.getIntent(this, uiLesson, lessonPositionInQuest))
            }
            finish()
        }

        //Handle notched screen status bar cut here
        viewBinding.sePlayerView.setOnApplyWindowInsetsListener { _, insets ->
            val topPadding: Int = if (resources.configuration.orientation
                == Configuration.ORIENTATION_PORTRAIT
            ) {
                insets.systemWindowInsetTop
            } else {
                0
            }
            viewBinding.sePlayerView.setMargin(topPadding, 0, 0, 0)
            insets.consumeSystemWindowInsets()
        }

        viewBinding.ivLikeDislike.setClickListener(likeDislikeClickHandler())

        viewBinding.ivRetryDrm.setClickListener(retryDrmClickHandler())

        // The bitwise and isolates the fullscreen flag; a result of 0 means the system bars have
        // come back, for example after a swipe.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                // Hide the system bars again when they come back in landscape
                if (getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                }
            }
        }
    }

    /**
     * Takes the activity explicitly; the returned lambda, called by repo.getLastLikeDislike,
     * stores the state and shows the matching themed icon.
     */
    private fun setupViewsLikeDislikeCallback(activity: FreeVideoPlaybackActivity): (Boolean) -> Unit =
        { isLiked: Boolean ->
            activity.isLiked = isLiked
            activity.viewBinding.ivLikeDislike.load(if (isLiked) likeDrawable else noLikeDrawable)
        }


    /**
     * Hides the retry button and prepares the current player with the lesson's free video URL,
     * adding captions only when closed_captions_url is set. Called after a successful watch report
     * and from the retry button.
     */
    private fun loadVideo() {
        viewBinding.ivRetryDrm.hide()
        simpleExoplayer.prepare(buildMediaSource(Uri.parse(uiLesson.free_video_url), uiLesson.closed_captions_url?.let(Uri::parse)))
    }


    /**
     * Retry only prepares the player again; it does not repeat the watch report made in
     * prepareExoplayer.
     */
    private fun retryDrmClickHandler(): (View) -> Unit = {
        loadVideo()
    }

    /**
     * Sends the current isLiked to the repo, takes the state it returns as the new one and shows
     * the matching icon; errors go to the snackbar.
     */
    private fun likeDislikeClickHandler(): (View) -> Unit = { view ->
        repo.updateLikeDislike(
            uiLesson.id, isLiked, onSuccess = {
                isLiked = it
                if (isLiked && view.context != null) {
                    viewBinding.ivLikeDislike.load(likeDrawable)
                } else {
                    viewBinding.ivLikeDislike.load(noLikeDrawable)
                }
            }, onError = { showErrorSnackbar(it) })
    }


    /**
     * While loading, the controller is switched off and hidden so it cannot appear over the
     * spinner.
     */
    private fun showVideoLoading() {
        viewBinding.exoPlayerProgress.show()
        viewBinding.sePlayerView.useController = false
        viewBinding.sePlayerView.hideController()
    }

    /**
     * Re-enables the controller without showing it; showExoplayerControllers does both.
     */
    private fun hideVideoLoading() {
        viewBinding.exoPlayerProgress.hide()
        viewBinding.sePlayerView.useController = true
    }

    private fun showExoplayerControllers() {
        viewBinding.sePlayerView.useController = true
        viewBinding.sePlayerView.showController()
    }

    /**
     * The same listener object is added to each new player. onPause sets isActivityPausing so the
     * state change caused by pausing is not tracked as a button press; isFirstPlay lets lesson
     * start be reported once per activity instance.
     */
    private val playerEventListener = object : Player.Listener {

        var isActivityPausing = false
        private var isFirstPlay = true
        override fun onPlayerError(error: PlaybackException) {
            when (error.errorCode) {
                // Only these two codes show the connection snackbar and stop the spinner; any
                // other error is recorded to Crashlytics and the UI stays as it is.
                0, 1 -> {
                    noInternetCustomSnackBar.show()
                    viewBinding.exoPlayerProgress.hide()
                }
                else -> {
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Timber.tag("AlucarD").d("$playWhenReady  $playbackState");
            // Play and pause icons are swapped on each change of state or playWhenReady, as
            // Util.shouldShowPlayButton decides.
            val showPlay = Util.shouldShowPlayButton(simpleExoplayer)
            viewBinding.sePlayerView.findViewById<View>(R.id.exo_play).isVisible = showPlay
            viewBinding.sePlayerView.findViewById<View>(R.id.exo_pause).isVisible = !showPlay
            when (playbackState) {
                Player.STATE_BUFFERING -> showVideoLoading()
                // When the video ends, the screen returns to portrait.
                Player.STATE_ENDED -> requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Player.STATE_READY -> {
                    hideVideoLoading()
                    showExoplayerControllers()

                    // Restores the position loaded in onResume, but only while the player is still
                    // at 0, so a later READY after playback has moved on does not jump back.
                    if (viewModel.videoPositionLastSaved > 0L) {
                        if (simpleExoplayer.currentPosition == 0L) {
                            simpleExoplayer.seekTo(viewModel.videoPositionLastSaved)
                            if (simpleExoplayer.isPlaying) {
                                simpleExoplayer.play()
                            }
                        }
                    }

                    // A READY with playback paused by the user tracks the button with false; a
                    // READY playing again after the first play tracks it with true. Otherwise,
                    // which covers the first READY while playing and any READY while
                    // isActivityPausing is set, lesson start is reported once, the flags reset and
                    // progressRunnable restarts; removing it before posting leaves at most one
                    // pending run.
                    if (!isActivityPausing && !playWhenReady) {
                        trackPlayPauseButton(false)
                    } else if (!isActivityPausing && !isFirstPlay && playWhenReady) {
                        trackPlayPauseButton(true)
                    } else {
                        if (isFirstPlay) viewModel.trackLessonStart(uiLesson, getReadableName())
                        isActivityPausing = false
                        isFirstPlay = false
                        simpleExoplayer.setSeekParameters(SeekParameters.CLOSEST_SYNC)
                        progressHandler.removeCallbacks(progressRunnable)
                        progressHandler.post(progressRunnable)
                    }
                }
            }
        }

        // Loading shows the spinner independently of the playback state, and the end of loading
        // hides it even when no READY follows.
        override fun onIsLoadingChanged(isLoading: Boolean) {
            if (isLoading) {
                showVideoLoading()
            } else {
                hideVideoLoading()
            }
        }
    }

    /**
     * Does nothing once the activity is destroyed. Otherwise binds the new player to the view,
     * seeks to the intent's start position and sets playWhenReady, so playback begins as soon as a
     * source is prepared.
     */
    private fun initializeExoplayer() {
        if (isDestroyed.not()) {
            viewBinding.sePlayerView.player = simpleExoplayer
            simpleExoplayer.run {
                Timber.d("playback pos: $currentPlayBackPos")
                setSeekParameters(SeekParameters.CLOSEST_SYNC)
                seekTo(currentPlayBackPos)
                playWhenReady = true
                addListener(playerEventListener)
            }
        }
    }

    private fun trackPlaybackWayPoint(wayPointPercent: Long) {
        val bundle = Bundle()
        bundle.putLong("Waypoint", wayPointPercent)
        appAnalytics.trackEvent("Crossing_Waypoint", bundle)
    }

    /**
     * Runs on every connectivity value. Online, the lesson watch is reported and the video loads
     * only when the report succeeds. Offline with a stored file, premium users play the local copy
     * with captions switched off and others get the lock dialog; offline without a file shows the
     * no-internet snackbar.
     */
    private fun prepareExoplayer(isConnected: Boolean, disabledCC: ImageView, enabledCC: ImageView) {
        lifecycleScope.launch {
            showVideoLoading()
            if (isConnected) {
                repo.updateLessonsWatch(
                    appToken = ContextExtensionUtils.getAppToken(),
                    deviceUuid = ContextExtensionUtils.getUUID(spHelper),
                    language = ContextExtensionUtils.getLanguage(),
                    buildNumber = ContextExtensionUtils.getBuildNumberForApi(this@FreeVideoPlaybackActivity),
                    authToken = spHelper.authToken,
                    lessonId = uiLesson.id,
                    onSuccess = this@FreeVideoPlaybackActivity.updateLessonsWatchSuccess(
                        disabledCC,
                        enabledCC
                    ),
                    onError = this@FreeVideoPlaybackActivity.updateLessonsWatchFailure()
                )
            } else if (lessonLocalFilePath.isNotBlank()) {
                Timber.d("user is offline")
                if (viewModel.isPremiumSubscriptionValidForUser) {
                    disabledCC.visibility = View.GONE
                    enabledCC.visibility = View.VISIBLE
                    enabledCC.isEnabled = false //subtitle disabled when user is offline
                    val renderUrl = Uri.parse(lessonLocalFilePath)
                    val mediaSource = buildMediaSource(renderUrl)
                    simpleExoplayer.prepare(mediaSource)
                } else {
                    displayDialogForPreloadedContent()
                }
            } else {
                Timber.d("no internet")
                showNoInternetSnackError()
            }
        }
    }

    /**
     * Only a true result loads the video; false or null leaves the player unprepared.
     */
    private fun updateLessonsWatchSuccess(disabledCC: ImageView, enabledCC: ImageView): (Boolean?) -> Unit =
        { isUpdated ->
            if (isUpdated == true) {
                disabledCC.visibility = View.VISIBLE
                enabledCC.visibility = View.GONE
                loadVideo()
            }
        }

    private fun updateLessonsWatchFailure(): (String) -> Unit = { showErrorSnackbar(it) }

    /**
     * Dismissing the lock dialog closes the player.
     */
    private fun displayDialogForPreloadedContent() {
        val dialogInstance = GenericDialog.getLockInstance(
            this,
            uiLesson.subject_theme_key,
            spHelper,
            "Subscribe now to continue or turn on your internet connection.",
            "Oops! You cannot access preloaded content offline as a free user.",
            appAnalytics
        )
        dialogInstance.setDismiss { finish() }
        dialogInstance.show(supportFragmentManager, "Lock")
    }

    /**
     * Current reaction, set from the stored like state and from each update result, and sent with
     * the next click.
     */
    private var isLiked = false

    /**
     * Decryption of the local file is used only when the intent marks it encrypted and the
     * subscription is valid; otherwise DefaultDataSource reads local URIs itself and hands network
     * ones to Cronet with a fixed Referer header. With a caption URI, a SubRip single-sample
     * source on the same factory is merged with the progressive video. Example: online with
     * captions gives MergingMediaSource(video, captions); the offline path passes no captions and
     * gets the progressive source alone.
     */
    private fun buildMediaSource(uri: Uri, subtitleUri: Uri? = null): MediaSource {
        val isLocalFileEncrypted =
            isPreloadedLessonEncrypted && viewModel.isPremiumSubscriptionValidForUser
        val dataSourceFactory =
            if (isLocalFileEncrypted) {
                getDataSourceFactoryForPreloadedLesson(uri).dataSourceFactory
            } else {
                DefaultDataSource.Factory(
                    this,
                    CronetDataSource.Factory(
                        cronetEngine.get(),
                        Executors.newSingleThreadExecutor()
                    ).setDefaultRequestProperties(
                        mapOf("Referer" to "https://app.example")
                    )
                )
            }

        val defaultExtractorsFactory: ExtractorsFactory =
            DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)

        val mediaSourceWithSubs: MediaSource? = if (subtitleUri != null) {
            val subtitles = MediaItem.SubtitleConfiguration.Builder(subtitleUri)
                .setMimeType(MimeTypes.APPLICATION_SUBRIP) // The correct MIME type (required).
                .setLanguage("en") // The subtitle language (optional).
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build()

            SingleSampleMediaSource.Factory { dataSourceFactory.createDataSource() }
                .createMediaSource(
                    subtitles, C.TIME_UNSET
                )
        } else null
        // For encrypted files the media item URI is read from a newly opened
        // EncryptedFileDataSource rather than taken from the parameter.
        val mediaUrisd = if (isLocalFileEncrypted) {
            getDataSourceFactoryForPreloadedLesson(uri).fileDataSource.uri!!
        } else {
            uri

        }
        val mediaSourceWithoutSubs: MediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory, defaultExtractorsFactory)
                .createMediaSource(MediaItem.fromUri(mediaUrisd))
        return mediaSourceWithSubs?.let {
            MergingMediaSource(
                mediaSourceWithoutSubs,
                it
            )
        } ?: mediaSourceWithoutSubs
    }

    /**
     * Builds an EncryptedFileDataSource around the cipher from encryptionUtil and a listener that
     * ignores every transfer callback, opens it at once on the given URI and wraps it in a factory
     * that always returns this same opened instance.
     */
    private fun getDataSourceFactoryForPreloadedLesson(encryptedUri: Uri): PreloadedContentDataSourceFactory {
        val decryptingCipher =
            encryptionUtil.createDeviceDecryptionCipher(this)
        val dataSource = EncryptedFileDataSource(decryptingCipher, object : TransferListener {
            override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}

            override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}

            override fun onBytesTransferred(
                source: DataSource,
                dataSpec: DataSpec,
                isNetwork: Boolean,
                bytesTransferred: Int
            ) {}

            override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}
        })
        // Opened here, before ExoPlayer asks for a data source; buildMediaSource then reads
        // fileDataSource.uri from this opened instance.
        dataSource.open(DataSpec(encryptedUri))
        val factory = DataSource.Factory { dataSource }
        return PreloadedContentDataSourceFactory(factory, dataSource)
    }

    /**
     * Stores the position before pausing; onPause saves it right after.
     */
    private fun pausePlayer() {
        playbackPosition = simpleExoplayer.currentPosition
        simpleExoplayer.playWhenReady = false
        simpleExoplayer.playbackState
    }

    /**
     * Relies on onStart having built the player, which the lifecycle runs before onResume.
     */
    private fun startPlayer() {
        simpleExoplayer.playWhenReady = true
        simpleExoplayer.playbackState
    }

    /**
     * Reads the position before release; the player is not used again until onStart builds a new
     * one.
     */
    private fun releaseExoplayer() {
        playbackPosition = simpleExoplayer.currentPosition
        simpleExoplayer.release()
    }

    override fun inject() = GarsaRelApp.mainComponent.inject(this)

    override fun getRepoInterface(): Repo = repo
    override fun getSharedPreferenceHelper(): SPHelper = spHelper

    /**
     * Orientation comes from display size rather than the configuration, and a square display
     * counts as portrait. Example: 2340 by 1080 gives landscape.
     */
    private fun getScreenOrientation(): Int {
        val display = windowManager.defaultDisplay
        val point: Point = Point()
        display.getSize(point)
        val width: Int = point.x
        val height: Int = point.y
        return if (width > height) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Also triggers an in-app message under the same event name as the analytics event.
     */
    private fun trackPlayPauseButton(pause: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("Paused", pause)
        inAppMessage("Pause_Button_Pressed_Lesson")
        appAnalytics.trackEvent("Pause_Button_Pressed_Lesson", bundle)
    }

    override fun resetAllTexts() {
        // No Operations
    }


    /**
     * Re-applies the layout on every configuration change delivered to this activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        checkConfAndSetLayout()
    }

    /**
     * Runs on every start because onStop releases the player: caps video at SD, builds a new
     * player sharing trackSelector, binds it, then observes connectivity, whose latest value
     * prepares the player.
     */
    override fun onStart() {
        super.onStart()
        trackSelector.setParameters(
            trackSelector.buildUponParameters().setMaxVideoSizeSd()
        )
        simpleExoplayer = ExoPlayer.Builder(
            this,
            // The captions reach the text renderer as SubRip samples (SingleSampleMediaSource), which
            // Media3 decodes there only with its legacy decoding on.
            object : DefaultRenderersFactory(this) {
                override fun buildTextRenderers(context: Context, output: TextOutput, outputLooper: Looper,
                    extensionRendererMode: Int, out: ArrayList<Renderer>) {
                    super.buildTextRenderers(context, output, outputLooper, extensionRendererMode, out)
                    out.filterIsInstance<TextRenderer>().forEach { it.experimentalSetLegacyDecodingEnabled(true) }
                }
            }
        )
            .setTrackSelector(trackSelector)
            .setLoadControl(DefaultLoadControl())
            .build()

        // The caption views are fetched here and handed to prepareExoplayer, which sets them for
        // each playback path.
        val disabledCC = viewBinding.sePlayerView.findViewById<ImageView>(R.id.iv_closed_caption_disable)
        val enabledCC = viewBinding.sePlayerView.findViewById<ImageView>(R.id.iv_closed_caption)
        initializeExoplayer()

        connectivityViewModel.isDeviceConnectedToInternet.observe(this) { isConnected ->
            prepareExoplayer(isConnected, disabledCC, enabledCC)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads the saved position into the view model; the READY handler seeks to it while the
        // player is still at 0. A null chapter_id is sent as -1.
        viewModel.getVideoCurrentPosition(
            currentSubject,
            uiLesson.chapter_id ?: -1,
            uiLesson.quest_id,
            uiLesson.id
        )
        startPlayer()
    }

    override fun onPause() {
        // Set before pausing so the READY event caused by pausePlayer is not reported as a user
        // pause.
        playerEventListener.isActivityPausing = true
        pausePlayer()
        // Saves the position just taken and the current duration, with the same -1 chapter
        // fallback as onResume.
        viewModel.saveVideoCurrentPosition(
            currentSubject,
            uiLesson.chapter_id ?: -1,
            uiLesson.quest_id,
            uiLesson.id,
            playbackPosition,
            simpleExoplayer.duration
        )
        super.onPause()
    }

    override fun onStop() {
        // Progress as a fraction of 1, not a percent: 30 000 ms of 120 000 gives 0.25.
        val percent = (simpleExoplayer.currentPosition.toFloat() / simpleExoplayer.duration)
        // Elapsed time since setupViews, or 0 if it has not run yet, added to the running total.
        val timeSpent =
            if (resumeTime != 0L) SystemClock.elapsedRealtime() - resumeTime else 0
        this.timeSpent += timeSpent
        viewModel.trackLessonProgress(uiLesson, getReadableName(), percent, this.timeSpent)
        // Released only after the last reads of position and duration above.
        releaseExoplayer()
        super.onStop()

    }

    override fun onBackPressed() {
        // Leave full screen first; close the player only from portrait
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            Timber.d("re-adjusting screen orientation")
        } else {
            Timber.d("close player")
            // RESULT_OK is set before the default back handling finishes the activity.
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        }
    }
}
