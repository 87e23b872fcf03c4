/*
 * Shows a lesson's trivia image for a limited time, then either returns to the caller or moves on
 * to the free video player with the remaining lesson ids. The companion's getIntent packs the
 * extras, and onCreate reads them back through getIntentExtras before wiring the close button and
 * back handling. Once the image has loaded, a delayed runnable calls closeRandomView after ten
 * seconds. onStart restarts that countdown and onStop cancels it, so it only runs while the screen
 * is visible. closeRandomView either records shouldResumeTestTab and finishes, or hands off to
 * openVideoPlayer.
 */
package com.garsarel.controllers.randomFacts

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.addCallback
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.videoPlayback.FreeVideoPlaybackActivity
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.QuestLessonViewedUIModel
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.databinding.ActivityRandomFactsBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.isMp4Url
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toDrawableUri
import javax.inject.Inject
import timber.log.Timber

class RandomFactsActivity : BaseActivity() {

    var binding: ActivityRandomFactsBinding? = null

    private lateinit var uiLesson: UiLesson
    private lateinit var triviaUrl: String
    private var subjectId: Long = -1
    private var subjectThemeKey: String? = null
    private var resumeLesson: Boolean? = null
    private var resumeTestTab: Boolean? = null
    /**
     * Replaced by the list from the intent extras. openVideoPlayer removes its first entry before
     * passing the rest on.
     */
    private var remainingLessonIds: ArrayList<Int> = arrayListOf()

    private val runnableHandler = Handler()
    /**
     * Becomes true only after the image load callback fires. It tells onStart whether there is a
     * countdown to restart.
     */
    private var finishPending = false
    private val finishRunnable = Runnable {
        closeRandomView()
    }

    companion object {
        private const val EXTRA_UI_LESSON = "uiLesson"
        private const val EXTRA_SUBJECT_ID = "subjectId"
        private const val EXTRA_RESUME_LESSON = "resume_lesson"
        private const val EXTRA_NEXT_LESSONS = "next_lessons"
        private const val EXTRA_RESUME_TEST = "test_tab"
        /**
         * Delay in milliseconds, so ten seconds.
         */
        private const val FINISH_TIMEOUT: Long = 10000
        /**
         * Companion state is shared by every instance. getIntent overwrites nextLessonIds, and
         * closeRandomView writes shouldResumeTestTab when a lesson is being resumed.
         */
        var nextLessonIds: List<Int> = emptyList()
        var shouldResumeTestTab = false

        fun getIntent(
            context: Context,
            uiLesson: UiLesson,
            subjectId: Long,
            resumeLesson: Boolean = false,
            nextLessons: ArrayList<Int> = arrayListOf(),
            resumeTest: Boolean = false
        ): Intent {
            val intent = Intent(context, RandomFactsActivity::class.java)
            intent.putExtra(EXTRA_UI_LESSON, uiLesson)
            intent.putExtra(EXTRA_SUBJECT_ID, subjectId)
            intent.putExtra(EXTRA_RESUME_LESSON, resumeLesson)
            intent.putExtra(EXTRA_NEXT_LESSONS, nextLessons)
            intent.putExtra(EXTRA_RESUME_TEST, resumeTest)
            // Side effect: the shared list changes as soon as an intent is built, even if that
            // intent is never started.
            nextLessonIds = nextLessons
            return intent
        }
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var repo: Repo

    /**
     * These overrides return null to the base class. The repo injected above is a separate field.
     */
    override fun getRepoInterface(): Repo? {
        return null
    }

    override fun getSharedPreferenceHelper(): SPHelper? {
        return null
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRandomFactsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // This must come after setContentView because it uses binding to show the image. A blank
        // trivia URL makes closeRandomView run during onCreate itself.
        getIntentExtras()
        // Uses the bg_random_fact drawable as the background, stretched with FIT_XY.
        binding?.cbvVideoPlayback?.addBackgroundComponents(
            listOf(
                BackgroundComponent(
                    R.drawable.bg_random_fact.toDrawableUri(this),
                    293,
                    420,
                    1.0f,
                    0.0f,
                    scaleType = ImageView.ScaleType.FIT_XY.ordinal
                )
            )
        )
        binding!!.ivCross.setClickListener {
            // Cancels the pending timer so the close logic does not run a second time later.
            runnableHandler.removeCallbacks(finishRunnable)
            closeRandomView()
        }
        // This callback only finishes the activity. The onBackPressed override reaches it through
        // its super call, after doing its own routing.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    override fun resetAllTexts() {}


    private fun openVideoPlayer() {
        // With ids [4, 7, 9], the player receives [7, 9]. An empty list is passed on unchanged.
        if (remainingLessonIds.isNotEmpty()) remainingLessonIds.removeAt(0)
        Timber.d("size after: ${remainingLessonIds.size}")
        startActivity(
            FreeVideoPlaybackActivity.getIntent(
                this,
                QuestLessonViewedUIModel(
                    uiLesson = uiLesson,
                    subjectId = subjectId,
                    nextLessons = remainingLessonIds
                ),
                getString(R.string.next),
                R.drawable.bg_state_btn_login,
                "Quest"
            )
        )
        // Finishes this activity so that leaving the player does not return to the trivia screen.
        finish()
    }

    private fun getIntentExtras() {
        // The !! throws if the extra is absent, so this activity must be started with an intent
        // from getIntent. The same applies to the list below.
        uiLesson = intent.getParcelableExtra(EXTRA_UI_LESSON)!!
        subjectId = intent.getLongExtra(EXTRA_SUBJECT_ID, -1)
        resumeLesson = intent.getBooleanExtra(EXTRA_RESUME_LESSON, false)
        resumeTestTab = intent.getBooleanExtra(EXTRA_RESUME_TEST, false)
        remainingLessonIds = intent.getIntegerArrayListExtra(EXTRA_NEXT_LESSONS)!!
        subjectThemeKey = uiLesson.subject_theme_key
        triviaUrl = uiLesson.trivia
        // There are three cases. A blank URL closes at once, an image URL is loaded and timed, and
        // an mp4 URL shows nothing and starts no timer, leaving only the cross button or back to
        // close the screen.
        if (triviaUrl.isBlank()) {
            closeRandomView()
        } else if (!triviaUrl.isMp4Url()) {
            binding?.let {
                it.ivRandomFacts.visibility = View.VISIBLE
                // The countdown starts only when the loader's callback runs. Removing the callback
                // first keeps a single pending runnable.
                imageLoader.load(triviaUrl, it.ivRandomFacts) {
                    runnableHandler.removeCallbacks(finishRunnable)
                    runnableHandler.postDelayed(finishRunnable, FINISH_TIMEOUT)
                    finishPending = true
                }
            }
        }
    }

    private fun closeRandomView() {
        if (resumeLesson == true) {
            // getIntentExtras always sets resumeTestTab, defaulting to false, so the !! holds once
            // onCreate has run.
            shouldResumeTestTab = resumeTestTab!!
            finish()
        } else {
            openVideoPlayer()
        }
    }

    private fun setListeners() {
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                if (getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    window.decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        checkConfAndSetLayout()
    }

    /**
     * Shows the system bars when the screen is taller than it is wide and hides them when it is
     * wider, matching the values from getScreenOrientation.
     */
    private fun checkConfAndSetLayout() {
        when (getScreenOrientation()) {
            Configuration.ORIENTATION_PORTRAIT -> showSystemUI()
            Configuration.ORIENTATION_LANDSCAPE -> hideSystemUI()
        }
    }

    private fun getScreenOrientation(): Int {
        val display: Display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        val width = point.x
        val height = point.y
        // A 1920x1080 size gives landscape. A square size counts as portrait.
        return if (width > height) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT
    }

    private fun hideSystemUI() {
        supportActionBar?.hide()
        // Go fullscreen and hide the status and navigation bars in sticky immersive mode
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        applyNotchStyle(true)
    }

    private fun showSystemUI() {
        supportActionBar?.show()
        // Clears the fullscreen flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        applyNotchStyle(false)
        // Clear all system UI flags so the bars are shown again
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    /**
     * Only API 28 and above has cutout modes. The attributes are assigned back to the window so
     * the change is applied.
     */
    private fun applyNotchStyle(show: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attrs = window.attributes
            if (show) {
                attrs.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            } else {
                attrs.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            }
            window.attributes = attrs
        }
    }

    override fun onStart() {
        super.onStart()
        // Returning to the screen grants a full new ten seconds instead of resuming the remaining
        // time.
        if (finishPending) {
            runnableHandler.removeCallbacks(finishRunnable)
            runnableHandler.postDelayed(finishRunnable, FINISH_TIMEOUT)
        }
    }

    override fun onStop() {
        // Cancels the countdown so the activity does not navigate away while it is hidden.
        runnableHandler.removeCallbacks(finishRunnable)
        super.onStop()
    }

    override fun onBackPressed() {
        // Routes the same way as closeRandomView, but without writing shouldResumeTestTab.
        runnableHandler.removeCallbacks(finishRunnable)
        if (resumeLesson == true) {
            finish()
        } else {
            openVideoPlayer()
        }
        super.onBackPressed()
    }
}
