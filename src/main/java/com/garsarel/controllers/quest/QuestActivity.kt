/*
 * Shows a quest's lessons as a journey path and starts a lesson video from it, reached either by a
 * shared-element transition from a list item or directly by quest id. onCreate loads the theme in
 * a coroutine and then calls loadUiLessons, which observes the view model's lesson state. On the
 * transition path, enterTransition ends by calling mainCircleReveal and imageCircleReveal, and the
 * end of imageCircleReveal runs setupJourney and startJourneyAnimation; the direct path calls both
 * at once. startJourneyAnimation offers the next lesson in a countdown dialog that leads to
 * startLesson and a video screen. Companion fields hold process-wide state that onActivityResult
 * and enterTransition read and then reset.
 */
package com.garsarel.controllers.quest

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import coil.load

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.customAnimation.FadeTransition
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.subject.topics.TransitionNames
import com.garsarel.controllers.test.TestActivity
import com.garsarel.data.api.response.Learner
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiChapter
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.databinding.ActivityQuestBinding
import com.garsarel.util.Commons
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.UiState
import com.garsarel.util.extensions.changeColor
import com.garsarel.util.extensions.getReadableName
import com.garsarel.util.extensions.setScaling
import com.garsarel.util.extensions.toIntColor

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class QuestActivity : BaseActivity() {
    companion object {
        /**
         * Chooses which launch path loadUiLessons takes. The first newIntent sets it to true, the
         * second sets it to false, and a missing value reads as false.
         */
        private const val EXTRA_USED_FOR_TRANSITION = "transitionUsed"

        private const val EXTRA_TRANSITIONS = "transitions"
        private const val EXTRA_SUBJECT_THEME_KEY = "subjectThemeKey"
        private const val EXTRA_QUEST = "quest"
        private const val EXTRA_QUEST_ID = "questId"
        private const val EXTRA_SUBJECT_COLOR = "subject_color"

        /**
         * Fragment tag for the lock dialog shown by startJourneyAnimation when the next lesson
         * cannot be played.
         */
        private const val JOURNEY_ANIMATION_LOCK = "journey_animation_lock"
        /**
         * Request code passed when starting the video screen; onActivityResult acts on this code
         * only while resultCodeOfQuiz is true.
         */
        private const val REQUEST_CODE_VIDEO_PLAY = 1
        /**
         * Lives in the companion, so it is shared by every instance in the process. When it is
         * true during a handled video result, onActivityResult closes this screen instead of
         * continuing the journey.
         */
        var finishJourneyAnimation = false
        /**
         * If this is non-null when onActivityResult closes the journey, a TestActivity is opened
         * for this chapter first. It is cleared after each handled result.
         */
        var chapterForTest: UiChapter? = null

        /**
         * Reset to false in onCreate. While it is false, onActivityResult passes every result to
         * super unchanged.
         */
        var resultCodeOfQuiz = false
        /**
         * Launch for the shared-element path. It carries the full UiQuest and the transition
         * names, and subjectColor becomes the stroke colour of the progress path in
         * enterTransition.
         */
        fun newIntent(
            context: Context,
            transitionNames: TransitionNames,
            subjectThemeKey: String,
            subjectColor: Int,
            quest: UiQuest,
        ): Intent {
            return Intent(context, QuestActivity::class.java).apply {
                putExtra(EXTRA_USED_FOR_TRANSITION, true)
                putExtra(EXTRA_TRANSITIONS, transitionNames)
                putExtra(EXTRA_SUBJECT_THEME_KEY, subjectThemeKey)
                putExtra(EXTRA_SUBJECT_COLOR, subjectColor)
                putExtra(EXTRA_QUEST, quest)
            }
        }

        /**
         * Invoked once, just after the postponed enter transition is released in enterTransition,
         * and then set to null, so each callback runs at most one time.
         */
        var startAnimationCallback: (() -> Unit)? = null

        /**
         * Put into ivSectionProgress during enterTransition, so the shared image shows this
         * drawable while the bounds animate.
         */
        var imageDrawable: Drawable? = null

        /**
         * Direct launch with only a quest id. It has no transition names or colour, which is why
         * loadUiLessons never calls enterTransition for it.
         */
        fun newIntent(
            context: Context,
            subjectThemeKey: String,
            questId: Long,
        ): Intent {
            return Intent(context, QuestActivity::class.java).apply {
                putExtra(EXTRA_USED_FOR_TRANSITION, false)
                putExtra(EXTRA_SUBJECT_THEME_KEY, subjectThemeKey)
                putExtra(EXTRA_QUEST_ID, questId)
            }
        }
    }

    /**
     * Assigned from the extras in onCreate. It is the key for repo.fetchTheme and the argument
     * given to every GenericDialog built here.
     */
    private lateinit var themeSubject: String

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Assigned inside the onCreate coroutine after fetchTheme returns. Reading it earlier throws
     * UninitializedPropertyAccessException, which startLessonDialog catches.
     */
    private lateinit var theme: Theme

    private lateinit var learner: Learner

    private val viewModel: QuestViewModel by viewModels { viewModelFactory }

    var binding: ActivityQuestBinding? = null
    private var questId = -1L

    /**
     * Set to true when enterTransition begins and set back to false only after the rect-up
     * animation in imageCircleReveal finishes. While it is true, onBackPressed ignores the back
     * key.
     */
    private var holdBackPress = false

    /**
     * Called from the onCreate coroutine only after theme is assigned, because both success
     * branches reach setupJourney, which reads theme colours.
     */
    private fun loadUiLessons(extras: Bundle) {
        val usedForTransition = extras.getBoolean(EXTRA_USED_FOR_TRANSITION, false)

        if (usedForTransition) {
            // The transition path needs the parcelled quest; a missing one throws here. questId is
            // then taken from it.
            viewModel.quest = extras.getParcelable<UiQuest>(EXTRA_QUEST)!!
            questId = viewModel.quest?.id ?: -1
        } else {
            questId = extras.getLong(EXTRA_QUEST_ID)
        }

        // Every Success emission reruns its branch, so a second emission repeats the transition or
        // the journey setup. Loading does nothing.
        viewModel.getUiLessonsForQuest(questId).observe(this) { state ->
            when (state) {
                is UiState.Loading -> {
                }
                is UiState.Success -> {
                    if (usedForTransition) {
                        Timber.d("UiLessons received, used for transition")
                        enterTransition(extras)
                        binding?.jvcQuest?.isAnimating = true
                    } else {
                        Timber.d("UiLessons received, not used for transition")
                        // Releases the postponement set in onCreate, since there is no shared
                        // element to wait for. The secondary content is then shown at once,
                        // without the reveal animations.
                        supportStartPostponedEnterTransition()
                        setupJourney()
                        binding?.secondaryContent?.visibility = View.VISIBLE
                        binding?.mainContent?.visibility = View.GONE
                        startJourneyAnimation()
                    }
                }
                is UiState.Error -> {
                    // Any error shows the message and closes the screen.
                    showErrorSnackbar(state.message)
                    finish()
                }
            }
        }
    }

    /**
     * Built lazily on first use and then reused, so title, button and countdown are set again on
     * every show. If theme has not been assigned yet, the catch builds it with
     * Constants.DEFAULT_THEME's primary colour.
     */
    private val startLessonDialog: GenericDialog by lazy {
        try {
            GenericDialog
                .newInstance(themeSubject)
                .setColorTheme(theme.colorPrimary.toIntColor())
                .setMessage(R.string.continue_lesson)
        } catch (e: UninitializedPropertyAccessException) {
            GenericDialog
                .newInstance(themeSubject)
                .setColorTheme(Constants.DEFAULT_THEME.colorPrimary.toIntColor())
                .setMessage(R.string.continue_lesson)
        }
    }

    /**
     * Built on the first tap on a locked lesson. If dismiss throws IllegalStateException, for
     * example after state is saved, the exception is recorded to Crashlytics and
     * dismissAllowingStateLoss is used instead.
     */
    private val lockDialog: GenericDialog by lazy {
        GenericDialog
            .newInstance(themeSubject)
            .setImage(R.drawable.ic_lock)
            .setMessage(R.string.complete_prior_lessons)
            .setColorTheme(theme.colorPrimary.toIntColor())
            .setPositiveButton(R.string.complete, R.style.buttonStyle2) {
                try {
                    lockDialog.dismiss()
                } catch (e: IllegalStateException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    lockDialog.dismissAllowingStateLoss()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityQuestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // RESULT_OK is the result a caller receives unless something sets another.
        this.setResult(RESULT_OK)
        // Clears the shared quiz flag so a value left by an earlier instance cannot make
        // onActivityResult act on this one.
        resultCodeOfQuiz = false
        appAnalytics.trackAdjust("36gez2")

        // Extras are required. Both newIntent variants supply them, and the theme key is read with
        // !! just below.
        val extras = intent.extras!!

        themeSubject = extras.getString(EXTRA_SUBJECT_THEME_KEY)!!

        // fetchTheme is called inside this coroutine. Everything that depends on theme runs after
        // it here, ending in loadUiLessons.
        lifecycleScope.launch {
            theme = repo.fetchTheme(themeSubject)!!

            binding.clBackground.setBackgroundColor(theme.colorPrimary.toIntColor())

            val bigBg = theme.analysisBigBg
            Timber.d("bg big: $bigBg")
            binding.ivBigBg.load(bigBg)

            val smallBg = theme.analysisSmallBg
            Timber.d("bg small: $smallBg")
            binding.ivSmallBg.load(smallBg)

            binding.ivSectionProgress.setScaling(1f)
            Timber.d("Theme loaded for QuestActivity, theme: $theme")

            loadUiLessons(extras)
        }

        // Requires a stored user; a null value throws here.
        learner = spHelper.user!!

        // Holds the window's enter transition until enterTransition or the direct branch of
        // loadUiLessons calls supportStartPostponedEnterTransition.
        supportPostponeEnterTransition()
        this.binding = binding
    }

    /**
     * The centre is ivSectionProgress's position plus half its size; for example x = 100 and width
     * = 80 give cx = 140. The root scales from 1.2 down to 1.0 about its own centre over 700 ms,
     * fillAfter keeps the final scale, and the circle animation uses the same 700 ms.
     */
    fun mainCircleReveal() {
        binding?.let { binder ->
            val cx = (binder.ivSectionProgress.x + binder.ivSectionProgress.width / 2).toInt()
            val cy = (binder.ivSectionProgress.y + binder.ivSectionProgress.height / 2).toInt()

            val scaleUp = ScaleAnimation(
                1.2f,
                1.0f,
                1.2f,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = 700
                fillAfter = true
                interpolator = AccelerateDecelerateInterpolator()
            }
            binder.cclRoot.startAnimation(scaleUp)
            binder.cclRoot.startCircleAnimation(cx, cy, 700)
        }
    }

    /**
     * Both views grow from zero about their centres. vSection runs from 450 to 600 ms and
     * vSectionTwo from 550 to 800 ms. Only the second animation has a listener, so its end drives
     * the rest of the sequence.
     */
    fun imageCircleReveal() {
        val scaleUpOne = ScaleAnimation(
            0.0f,
            1.0f,
            0.0f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 150
            startOffset = 450
            interpolator = AccelerateDecelerateInterpolator()
        }

        val scaleUpTwo = ScaleAnimation(
            0.0f,
            1.0f,
            0.0f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 250
            interpolator = AccelerateDecelerateInterpolator()
            startOffset = 550
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {

                }

                // Chained steps: show the secondary content, set up the journey, run a 1250 ms
                // progress animation, then a 900 ms rect-up animation. Only after these is back
                // re-enabled and the journey animation started.
                override fun onAnimationEnd(p0: Animation?) {
                    binding?.secondaryContent?.visibility = View.VISIBLE
                    setupJourney()

                    binding?.ivSectionProgress?.startProgressAnimation(1250) {
                        binding?.mainContent?.startRectUpAnimation(900) {
                            holdBackPress = false

                            startJourneyAnimation()
                        }
                    }
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

            })
        }

        binding?.vSection?.visibility = View.VISIBLE
        binding?.vSection?.startAnimation(scaleUpOne)

        binding?.vSectionTwo?.visibility = View.VISIBLE
        binding?.vSectionTwo?.startAnimation(scaleUpTwo)
    }

    private fun enterTransition(extras: Bundle) {
        holdBackPress = true

        // Transition names are required here, which is why only the first newIntent leads to this
        // method.
        val transitionId = extras.getParcelable<TransitionNames>(EXTRA_TRANSITIONS)!!
        val transitionDuration = 400L
        val interpolator = AccelerateDecelerateInterpolator()

        binding?.let { binder ->
            binder.ivSectionProgress.transitionName = transitionId.imageTransitionName
            binder.flVmv.transitionName = transitionId.progressTransitionName
            binder.tvSectionName.transitionName = transitionId.textTransitionName
            binder.clItemBackground.transitionName = transitionId.clTransitionName
            binder.tvNoOfLessons.transitionName = transitionId.tvNoTransitionName

            val path = binder.vmvProgress.getPathModelByName("progress")
            val color = extras.getInt(EXTRA_SUBJECT_COLOR)

            path.strokeColor = color
            // Converts percent progress to a 0 to 1 trim fraction. For example, progress 50 gives
            // 0.5, and a null quest gives 0.
            path.trimPathEnd = viewModel.quest?.let {
                it.progress / 100
            } ?: 0F

            binder.tvSectionName.text = viewModel.quest?.name
            binder.tvQuestName.text = viewModel.quest?.name

            // The lesson count chooses the plural form and also fills the format argument;
            // noOfLessons must be non-null.
            val texter =
                resources.getQuantityString(
                    R.plurals.no_of_videos,
                    viewModel.quest?.noOfLessons!!,
                    viewModel.quest?.noOfLessons
                )

            binder.tvNoOfLessons.text = texter

            // All five named views move their bounds together over 400 ms. Four of them also fade
            // from 1 to 0; the image is not a fade target, so it stays visible.
            val transitionSet = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                setInterpolator(interpolator)
                duration = transitionDuration

                val changeBounds = ChangeBounds()
                changeBounds.addTarget(transitionId.imageTransitionName)
                changeBounds.addTarget(transitionId.progressTransitionName)
                changeBounds.addTarget(transitionId.textTransitionName)
                changeBounds.addTarget(transitionId.clTransitionName)
                changeBounds.addTarget(transitionId.tvNoTransitionName)

                addTransition(changeBounds)

                val fadeOut = FadeTransition(
                    1.0f,
                    0.0f,
                    interpolator
                )
                fadeOut.addTarget(transitionId.textTransitionName)
                fadeOut.addTarget(transitionId.clTransitionName)
                fadeOut.addTarget(transitionId.progressTransitionName)
                fadeOut.addTarget(transitionId.tvNoTransitionName)

                addTransition(fadeOut)

                addListener(object : Transition.TransitionListener {
                    // The faded views are hidden for good, and the circle reveals start right
                    // after the transition.
                    override fun onTransitionEnd(transition: Transition) {
                        binder.tvSectionName.visibility = View.GONE
                        binder.flVmv.visibility = View.GONE
                        binder.clItemBackground.visibility = View.GONE
                        binder.tvNoOfLessons.visibility = View.GONE
                        mainCircleReveal()
                        imageCircleReveal()
                    }

                    override fun onTransitionStart(transition: Transition) {

                    }

                    override fun onTransitionCancel(transition: Transition) {

                    }

                    override fun onTransitionPause(transition: Transition) {

                    }

                    override fun onTransitionResume(transition: Transition) {

                    }

                })
            }

            // Must be set before the postponed transition is released two lines below, or the
            // window would use its default shared-element transition.
            window.sharedElementEnterTransition = transitionSet
            binder.ivSectionProgress.setImageDrawable(imageDrawable)

            supportStartPostponedEnterTransition()
            startAnimationCallback?.invoke()
            startAnimationCallback = null
        }
    }

    /**
     * Needs theme, so callers run it only after the onCreate coroutine has assigned it.
     */
    private fun setupJourney() {
        // Set data on JourneyView
        binding?.let { binder ->
            binder.jvcQuest.setLabels(viewModel.lessons)
            binder.jvcQuest.mColor = theme.pathColor.toIntColor()
            binder.jvcQuest.textMilestoneDrawable =
                ContextCompat.getDrawable(this, R.drawable.bg_comp_journey_bio_text_milestone)
                    ?.changeColor(theme.colorPrimary.toIntColor())

            // Posted so the journey view has been laid out and its height is real. Background
            // components are repeated to fill that height, and the second value of the screen
            // dimension is passed along.
            binder.jvcQuest.post {
                val height = binder.jvcQuest.height
                val constraints = Commons.getScreenDimension(this)
                val components = theme.journeyBackgroundComponent
                Timber.d("Fetched components: ${components.size} for key: $themeSubject")

                binder.cbvJourney.addBackgroundComponents(
                    BackgroundComponent.calculateRepeat(
                        components,
                        height,
                        constraints.second,
                    )
                )
            }

            // The callback value becomes the lock dialog's title. The isVisible check keeps
            // repeated taps from showing the dialog twice.
            binder.jvcQuest.setIncompleteLessonCallback {
                if (!lockDialog.isVisible) {
                    lockDialog.setTitle(it).show(supportFragmentManager, "LockDialog")
                }
            }
        }
    }

    /**
     * Clears isAnimating, which the transition path set to true, then asks the journey view, after
     * layout, for its next lesson.
     */
    fun startJourneyAnimation() {
        binding?.let { binder ->
            binder.jvcQuest.isAnimating = false

            binder.jvcQuest.post {
                binder.jvcQuest.nextAnimation {
                    // A playable lesson gets the start dialog, which auto-continues after 5000 ms.
                    // Otherwise the subject's lock dialog is shown under JOURNEY_ANIMATION_LOCK.
                    if (it.canBePlayed(spHelper)) {
                        if (!startLessonDialog.isVisible) {
                            startLessonDialog
                                .setTitle(it.name)
                                .setPositiveButton(R.string.continue_text, R.style.buttonStyle2) {
                                    startLesson(it)
                                }
                                .setCountdownTimer(5000L) {
                                    // Start right away only while resumed; otherwise onResume picks it up
                                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                        startLesson(it)
                                    } else {
                                        viewModel.currentLesson = it
                                    }
                                }
                                .show(supportFragmentManager, "StartLessonDialog")
                        }
                    } else {
                        GenericDialog.getLockInstance(this, it.subject_theme_key, spHelper).show(
                            supportFragmentManager,
                            JOURNEY_ANIMATION_LOCK
                        )
                    }
                }
            }
        }
    }

    /**
     * Picks up a lesson that the countdown stored while the screen was not resumed, and clears it
     * so it starts only once.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.currentLesson != null) {
            startLesson(viewModel.currentLesson!!)
            viewModel.currentLesson = null
        }
    }

    /**
     * Always records the lesson as current, but it dismisses the dialog, tracks the start and
     * opens the video only while startLessonDialog is visible. If dismiss throws
     * IllegalStateException, the exception is recorded to Crashlytics and dismissAllowingStateLoss
     * is used.
     */
    fun startLesson(uiLesson: UiLesson) {
        viewModel.currentLesson = uiLesson
        if (startLessonDialog.isVisible) {
            startLessonDialog.dismissCountdownTimer()
            try {
                startLessonDialog.dismiss()
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                startLessonDialog.dismissAllowingStateLoss()
            }
            viewModel.trackQuestStart(this@QuestActivity.getReadableName())
            val text = getString(R.string.next)
            startFreeVideoPlayActivity(
                applicationContext,
                uiLesson,
                text,
                R.drawable.bg_btn_onboarding_next,
                "Quest",
                false,
                true,
                REQUEST_CODE_VIDEO_PLAY,
            )
        }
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
     * Acts only while resultCodeOfQuiz is true and only for REQUEST_CODE_VIDEO_PLAY; the
     * resultCode value is not read. Other request codes under the flag are swallowed without
     * calling super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCodeOfQuiz) {
            if (requestCode == REQUEST_CODE_VIDEO_PLAY) {
                if (finishJourneyAnimation) {
                    setResult(RESULT_OK)
                    if (chapterForTest != null) {
                        chapterForTest?.let {
                            startActivity(
                                TestActivity.newIntent(
                                    this,
                                    it.id,
                                    it.name,
                                    it.subject_theme_key
                                )
                            )
                        }
                        // With a chapter pending, the test screen is started and this screen then
                        // goes back; without one, it simply finishes.
                        onBackPressed()
                    } else {
                        finish()
                    }
                    finishJourneyAnimation = false
                    chapterForTest = null
                    resultCodeOfQuiz = false
                    return
                } else {
                    // Clears all three shared flags, so the next result is judged fresh.
                    finishJourneyAnimation = false
                    chapterForTest = null
                    resultCodeOfQuiz = false
                }
                // The journey continues only if the lesson just played is still the journey view's
                // current lesson.
                if (viewModel.currentLesson == binding?.jvcQuest?.currentLesson) {
                    startJourneyAnimation()
                }
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun resetAllTexts() {

    }

    override fun onBackPressed() {
        // Back is ignored while the entry animations run. It is handled normally again once
        // imageCircleReveal's chain resets holdBackPress.
        if (!holdBackPress) super.onBackPressed()
    }
}
