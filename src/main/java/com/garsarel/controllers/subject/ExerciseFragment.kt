/*
 * Shows one chapter's practice screen: a begin or resume button, three level badges, accuracy,
 * speed, time and question stats, and a list of practiced lessons with video links. On view
 * creation it reads the chapter from arguments, asks the fragment-scoped PracticeViewModel for
 * lessons and server analysis, and observes the activity-scoped MainViewModel for finished
 * practice rounds. Each new round for this chapter feeds onPracticeEnd, which adds it to the
 * running totals, advances the level, logs analytics and, after a passed level 3 round, posts
 * progress. setBeginResumePractice then chooses between local totals and a fresh server analysis.
 * Connectivity is collected while the view is started and dims the button and shows an offline
 * placeholder.
 */
package com.garsarel.controllers.subject

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.Coil
import coil.request.ImageRequest
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentViewBinding
import com.garsarel.controllers.base.ViewModelFactory
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.practice.LessonPracticedAdapter
import com.garsarel.controllers.practice.PracticeFragment
import com.garsarel.controllers.practice.PracticeViewModel
import com.garsarel.controllers.subject.viewmodel.MainViewModel
import com.garsarel.controllers.subject.viewmodel.PracticeResponse
import com.garsarel.data.api.response.content.questions.analysis.ChapterPracticeAnalysisResponse
import com.garsarel.data.api.response.content.questions.analysis.toUiPracticeStats
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.QuestionResponse
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiPracticeStats
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.databinding.FragmentExerciseBinding
import com.garsarel.designsystem.components.ScreenContentPlaceholderCard
import com.garsarel.util.Commons
import com.garsarel.util.UiState
import com.garsarel.util.extensions.buildNumberForApi
import com.garsarel.util.extensions.ifZero
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toDrawableUri
import com.garsarel.util.extensions.toIntColor
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class ExerciseFragment : BaseFragmentViewBinding<FragmentExerciseBinding>(FragmentExerciseBinding::inflate) {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var helper: SPHelper

    /**
     * Scoped to the activity, so practice responses, theme and subject data are shared with other
     * screens; the lazy delegate needs factory injected before first access.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[MainViewModel::class.java]
    }
    /**
     * Scoped to this fragment, so lessons, analysis and progress state live as long as the
     * fragment, not the activity.
     */
    private val practiceViewModel: PracticeViewModel by lazy {
        ViewModelProvider(this, factory)[PracticeViewModel::class.java]
    }

    /**
     * 0 means no level cleared yet; otherwise it holds the last value of nextLevel reached by a
     * round with no failure.
     */
    private var levelCleared: Int = 0
    /**
     * Share of the practice answered so far, in percent; it may exceed 100 here and is capped only
     * in the analytics bundle.
     */
    private var percentCompleted: Int = 0

    /**
     * Running accuracy in percent and average seconds per question, both over every question in
     * allAnsweredQuestions.
     */
    private var accuracy: Int = 0
    private var speed: Long = 0

    /**
     * Summed timeSpent of every answered question; reset on view creation, but the question list
     * and correct count are not.
     */
    private var timeSpentInPractice: Long = 0
    private var levelOneScorePercentage = 0.0
    private var levelTwoScorePercentage = 0.0
    private var levelThreeScorePercentage = 0.0
    private var questionsCorrect: Int = 0
    /**
     * Level the next round starts at, from 1 to 3; it only moves forward, and only after a round
     * with no failure.
     */
    private var nextLevel = 1
    private var chapterItem: ChapterItem = ChapterItem.DEFAULT
    /**
     * Theme primary and secondary colours as ints, set in onViewCreated before any stats are
     * drawn; only fillColor1 is used for the icon strokes.
     */
    private var fillColor1 = 0
    private var fillColor2 = 0

    /**
     * Every question answered across all rounds of this fragment instance; the totals and the
     * posted progress are computed from it.
     */
    private val allAnsweredQuestions = mutableListOf<QuestionResponse>()

    /**
     * Last PracticeResponse already processed, compared by identity so the same object is never
     * applied twice.
     */
    private var handledPracticeResponse: PracticeResponse? = null
    /**
     * Lives on the fragment, not the view, so the baseline is taken only once even when the view
     * is recreated from the back stack.
     */
    private var practiceResponseBaselineSet = false

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cpvNoInternetPlaceholderExercise?.let { view ->
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            view.setContent {
                val message = view.context.getString(R.string.connect_to_an_active_internet_connection_to_take_exercises)
                ScreenContentPlaceholderCard(
                    bodyText = message
                )
            }
        }

        // The chapter comes from the "chapter" key written by newInstance; without it
        // ChapterItem.DEFAULT is used.
        chapterItem = arguments?.getParcelable("chapter") ?: ChapterItem.DEFAULT
        timeSpentInPractice = 0
        fillColor1 = mainViewModel.currentTheme.colorPrimary.toIntColor()
        fillColor2 = mainViewModel.currentTheme.colorSecondary.toIntColor()
        // Runs before any observer is attached, so the first frame already shows either begin or
        // resume.
        setBeginResumePractice()
        practiceViewModel.getPracticeLesson(chapterItem.chapterId)

        practiceViewModel.analysisResponseLiveData.observe(viewLifecycleOwner) {
            setPractice(it)
        }

        practiceViewModel.practiceLessonsForChapterLiveData.observe(viewLifecycleOwner) {
            setPracticeLesson(it)
        }

        practiceViewModel.showProgressLiveData.observe(viewLifecycleOwner) { showLoading ->
            setLoadingState(showLoading)
        }
        binding?.btResumePractice?.setClickListener {
            if (hasHandledClickIfNoInternet()) {
                return@setClickListener
            }

            initPracticeExercise()
        }

        // LiveData hands an observer its current value at once, so a response still held by the
        // shared view model from earlier would be replayed; it is recorded as handled first so
        // only later emissions count.
        if (!practiceResponseBaselineSet) {
            handledPracticeResponse = mainViewModel.practiceResponseLiveData.value
            practiceResponseBaselineSet = true
        }
        // A response is applied only when it is non-null, a different object from the last handled
        // one, and for this chapter, so rounds of other chapters are ignored.
        mainViewModel.practiceResponseLiveData.observe(viewLifecycleOwner) { practiceResponse ->
            if (practiceResponse != null && practiceResponse !== handledPracticeResponse &&
                practiceResponse.chapterID == chapterItem.chapterId.toLong()
            ) {
                handledPracticeResponse = practiceResponse
                setData(practiceResponse)
            }
        }

        observeInternetConnectivity()
    }

    /**
     * Folds the round into the totals before re-choosing the button state, so the resume branch
     * sees the updated numbers.
     */
    private fun setData(practiceResponse: PracticeResponse) {
        Timber.d("setData: $practiceResponse")
        onPracticeEnd(practiceResponse.questionResponses, practiceResponse.endClicked)
        setBeginResumePractice()
    }

    /**
     * Starts at nextLevel, so a user who passed level 1 resumes at level 2.
     */
    private fun initPracticeExercise() {
        mainViewModel.startPractice(true, nextLevel)
        practiceViewModel.trackPracticeStart(
            chapterId = chapterItem.chapterId.toLong(),
            chapterName = chapterItem.chapterName,
            subjectId = mainViewModel.subjectBundle?.subjectId ?: -1L,
            subjectName = mainViewModel.subjectBundle?.subjectName ?: ""
        )
    }

    /**
     * The disabled alpha is read from a dimen resource as a float, with resolveRefs true,
     * replacing the UNCLEARED_ALPHA start value.
     */
    private fun observeInternetConnectivity() {
        var offlineDisabledAlpha = UNCLEARED_ALPHA
        val outValue = TypedValue()
        binding?.root?.resources?.getValue(R.dimen.offline_disabled_alpha, outValue, true)
        offlineDisabledAlpha = outValue.float

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop
            // and restarted on start, so the button and placeholder follow connectivity only while
            // visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // If baseActivity or its connectivity flow is null, the block returns without
                // collecting; repeatOnLifecycle tries again on the next start.
                baseActivity?.internetConnectivityState
                    ?.collect { isConnected ->
                        val isInternetAccessible = isConnected == true
                        // Connectivity can arrive before the lesson list creates the adapter, so
                        // the adapter is only told once it exists; it gets the current state in
                        // its constructor anyway.
                        if (::lessonAdapter.isInitialized) {
                            lessonAdapter.notifyInternetAccessibilityChanged(isInternetAccessible)
                        }

                        binding?.run {
                            if (isInternetAccessible) {
                                btResumePractice.alpha = CLEARED_ALPHA
                                cpvNoInternetPlaceholderExercise.visibility = View.GONE
                            } else {
                                btResumePractice.alpha = offlineDisabledAlpha
                                cpvNoInternetPlaceholderExercise.visibility = View.VISIBLE
                            }
                        }
                    } ?: return@repeatOnLifecycle
            }
        }
    }

    /**
     * Rounds closed with the end button are ignored here, so they add nothing to the totals.
     */
    private fun onPracticeEnd(answeredQuestions: List<QuestionResponse>, endClicked: Boolean) {
        if (!endClicked) {
            allAnsweredQuestions.addAll(answeredQuestions)
            val questionList: List<UiQuestion> = answeredQuestions.map { it.question }
            setStats(questionList, endClicked)
            // Progress is posted only when this round had no failed question and its first
            // question is level 3, so only a passed final level sends allAnsweredQuestions with
            // the three level scores.
            if (!with(PracticeFragment) { questionList.hasFailed() } && (answeredQuestions[0].question.practiceLevel == 3)) {
                practiceViewModel.postPracticeProgress(
                    allAnsweredQuestions,
                    chapterId = chapterItem.chapterId.toLong(),
                    levelOneScorePercentage = levelOneScorePercentage,
                    levelTwoScorePercentage = levelTwoScorePercentage,
                    levelThreeScorePercentage = levelThreeScorePercentage,
                    buildNumber = buildNumberForApi
                )
                    .observe(viewLifecycleOwner) { progress ->
                        when (progress) {
                            is UiState.Error -> {
                                // On error the spinner is stopped as well, since no Success will
                                // follow to stop it.
                                showSnackBar(progress.message)
                                setLoadingState(false)
                            }

                            is UiState.Loading -> setLoadingState(true)
                            is UiState.Success -> setLoadingState(false)
                        }
                    }
            }
        }
    }

    /**
     * The same progress bar is driven by the view model's loading flag and by the progress post,
     * so whichever reports last decides what is shown.
     */
    private fun setLoadingState(showLoading: Boolean) {
        if (showLoading) {
            binding?.gpbProgressBar?.start()
        } else {
            binding?.gpbProgressBar?.stop()
        }
    }

    private lateinit var lessonAdapter: LessonPracticedAdapter
    /**
     * Builds a new adapter on each emission with the current connectivity, then hides the revision
     * block when the list is empty.
     */
    private fun setPracticeLesson(uiLessons: List<UiLesson>) {
        lessonAdapter = LessonPracticedAdapter(baseActivity?.isInternetConnected() == true,
            uiLessons, this::onVideoClick, mainViewModel.currentTheme
        )
        binding?.rvTopicsPracticed?.adapter = lessonAdapter
        binding?.revisionContainer?.visibility = if (uiLessons.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * When hasHandledClickIfNoInternet returns true, the video screen is not opened.
     */
    private fun onVideoClick(uiLesson: UiLesson) {
        if (hasHandledClickIfNoInternet()) {
            return
        }

        baseActivity?.startFreeVideoPlayActivity(
            context = requireActivity().applicationContext,
            uiLesson = uiLesson, bottomBtnText = getString(R.string.next),
            bottomBtnBackgroundResId = R.drawable.bg_state_btn_login,
            origin = "Quest", finishOnNextClick = true
        )
    }

    /**
     * A successful server analysis is always drawn with level 3, so all three badges take the
     * theme drawables; errors are only logged and leave the begin state.
     */
    private fun setPractice(uiState: UiState<ChapterPracticeAnalysisResponse>) {
        if (uiState is UiState.Success) {
            setUiStatsAndColors(3, uiState.data.data.toUiPracticeStats())
        } else if (uiState is UiState.Error) {
            Timber.e("error: ${uiState.message}")
        }
    }

    /**
     * Local totals are shown only when this fragment has answered questions and the shared view
     * model's latest response is for this chapter. Otherwise the button reads begin, stats are
     * hidden, and the server analysis is requested, whose success later switches to resume through
     * setPractice.
     */
    private fun setBeginResumePractice() {
        val noQuestionsAnswered = allAnsweredQuestions.size == 0
        val previousAnsweredPracticeChapterId = mainViewModel.practiceResponseLiveData.value?.chapterID
        val thisPracticeChapterId = chapterItem.chapterId
        Timber.d("practice IDs ended - $previousAnsweredPracticeChapterId and $thisPracticeChapterId")

        if (noQuestionsAnswered || mainViewModel.practiceResponseLiveData.value?.chapterID != chapterItem.chapterId.toLong()) {
            binding?.btResumePractice?.text = getString(R.string.begin_practice)
            binding?.clStats?.visibility = View.GONE
            practiceViewModel.getPracticeAnalysis(chapterItem.chapterId.toLong(), buildNumberForApi)
        } else {
            // Time is turned into whole minutes with truncation, e.g. 150 seconds gives 2.5, shown
            // as 2.
            setUiStatsAndColors(levelCleared, UiPracticeStats(accuracy, speed.toInt(), (timeSpentInPractice.toFloat() / 60).toInt(), allAnsweredQuestions.size))
        }
    }

    /**
     * Re-checked each time the fragment becomes visible, since another chapter's round may have
     * replaced the shared practice response meanwhile.
     */
    override fun fragmentNowVisible() {
        super.fragmentNowVisible()
        setBeginResumePractice()
    }

    /**
     * Both the server analysis and the local totals go through here, so both switch the button
     * text to resume and show the stats block.
     */
    private fun setUiStatsAndColors(levelCleared: Int, uiStats: UiPracticeStats) {
        setClearedLevel(levelCleared)
        setIconColors()
        setBackground()
        binding?.btResumePractice?.text = getString(R.string.resume_practice)
        binding?.clStats?.visibility = View.VISIBLE
        binding?.tvAccuracy?.text = getString(R.string.stat_accuracy, uiStats.accuracy)
        binding?.tvSpeed?.text = getString(R.string.stat_speed, uiStats.speedInSeconds)
        binding?.tvTimeSpent?.text = getString(R.string.stat_time_spent, uiStats.timeSpentInMinutes)
        binding?.tvQuestionPracticed?.text = uiStats.totalQuestions.toString()
    }

    /**
     * Only paths in each icon's group named "stroke" are recoloured, using the theme primary
     * colour.
     */
    private fun setIconColors() {
        binding?.run {
            ivAccuracy.getGroupModelByName("stroke").pathModels.forEach { it.strokeColor = fillColor1 }
            ivSpeed.getGroupModelByName("stroke").pathModels.forEach { it.strokeColor = fillColor1 }
            ivTimeSpent.getGroupModelByName("stroke").pathModels.forEach { it.strokeColor = fillColor1 }
            ivQuestionPracticed.getGroupModelByName("stroke").pathModels.forEach { it.strokeColor = fillColor1 }
        }
    }

    private fun setBackground() {

        // The second value of the screen dimension pair is passed on as the screen width.
        val screenWidth = Commons.getScreenDimension(requireContext()).second.toInt()
        binding?.apply {
            // Posted so the container has been laid out and its height is real; read before layout
            // it would be 0.
            cbvBeginResume.post {
                cbvBeginResume.height.let { viewHeight ->
                    cbvBeginResume.addBackgroundComponents(
                        listOf(
                            // Horizontal bias is 0f for components on the left and 1f for those on the right
                            BackgroundComponent(
                                rawUri = R.drawable.bg_practice_big.toDrawableUri(this@ExerciseFragment),
                                width = 326,
                                height = 411,
                                horizontalBias = 0.0f,
                                verticalBias = 0.33f,
                                alpha = 1.0f
                            ).calculateRepeat(viewHeight, screenWidth),
                            BackgroundComponent(
                                rawUri = R.drawable.bg_practice_small_1.toDrawableUri(this@ExerciseFragment),
                                width = 35,
                                height = 78,
                                horizontalBias = 0.0f,
                                verticalBias = 0.97f,
                                alpha = 1.0f
                            ).calculateRepeat(viewHeight, screenWidth),
                            BackgroundComponent(
                                rawUri = R.drawable.bg_practice_small_2.toDrawableUri(this@ExerciseFragment),
                                width = 46,
                                height = 75,
                                horizontalBias = 1.0f,
                                verticalBias = 0.73f,
                                alpha = 1.0f
                            ).calculateRepeat(viewHeight, screenWidth)
                        )
                    )
                }
            }
        }
    }

    /**
     * Badges are filled up to the cleared level: 1 gives the beginner theme icon, 2 beginner and
     * pro, 3 all three; any other value, such as 0, dims all labels to 0.4 and uses the plain
     * icons. The three cleared cases keep every label at full alpha.
     */
    private fun setClearedLevel(clearedLevel: Int) {
        when (clearedLevel) {
            LEVEL_BEGINNER -> {
                binding?.run {
                    tvBeginner.alpha = CLEARED_ALPHA
                    tvPro.alpha = CLEARED_ALPHA
                    tvMaster.alpha = CLEARED_ALPHA

                    ivBeginner.loadImageUrl(mainViewModel.currentTheme.practiceBeginnerDrawableResId)
                    ivPro.loadImageUrl(R.drawable.ic_practice_pro)
                    ivMaster.loadImageUrl(R.drawable.ic_practice_master)
                }
            }

            LEVEL_MASTER -> {
                binding?.run {
                    tvBeginner.alpha = CLEARED_ALPHA
                    tvPro.alpha = CLEARED_ALPHA
                    tvMaster.alpha = CLEARED_ALPHA

                    ivBeginner.loadImageUrl(mainViewModel.currentTheme.practiceBeginnerDrawableResId)
                    ivPro.loadImageUrl(mainViewModel.currentTheme.practiceProDrawableResId)
                    ivMaster.loadImageUrl(mainViewModel.currentTheme.practiceMasterDrawableResId)
                }
            }

            LEVEL_PRO -> {
                binding?.run {
                    tvBeginner.alpha = CLEARED_ALPHA
                    tvPro.alpha = CLEARED_ALPHA
                    tvMaster.alpha = CLEARED_ALPHA

                    ivBeginner.loadImageUrl(mainViewModel.currentTheme.practiceBeginnerDrawableResId)
                    ivPro.loadImageUrl(mainViewModel.currentTheme.practiceProDrawableResId)
                    ivMaster.loadImageUrl(R.drawable.ic_practice_master)
                }
            }

            else -> {
                binding?.run {
                    tvBeginner.alpha = UNCLEARED_ALPHA
                    tvPro.alpha = UNCLEARED_ALPHA
                    tvMaster.alpha = UNCLEARED_ALPHA

                    ivBeginner.loadImageUrl(R.drawable.ic_practice_beginner)
                    ivPro.loadImageUrl(R.drawable.ic_practice_pro)
                    ivMaster.loadImageUrl(R.drawable.ic_practice_master)
                }
            }
        }
    }

    /**
     * Takes Any because Coil accepts several data types; here it is always a drawable resource id.
     * Loading is queued and finishes asynchronously on the view.
     */
    private fun ImageView.loadImageUrl(url: Any) {
        this.run {
            val request = ImageRequest.Builder(context)
                .data(url)
                .target(this)
                .build()

            Coil.imageLoader(context).enqueue(request)
        }
    }

    /**
     * Totals are cumulative: allAnsweredQuestions already includes this round, added in
     * onPracticeEnd. E.g. a first round of 5 questions, 4 correct, 100 seconds gives accuracy 80
     * and speed 20.
     */
    private fun setStats(answeredQuestions: List<UiQuestion>, endClicked: Boolean) {
        answeredQuestions.forEach {
            timeSpentInPractice += it.timeSpent
            if (it.isCorrect) questionsCorrect++
        }
        accuracy = ((questionsCorrect.toFloat() / allAnsweredQuestions.size) * 100).toInt()
        speed = (timeSpentInPractice.toFloat() / allAnsweredQuestions.size).toLong()

        // A round with no failure clears nextLevel and moves on: 1 goes to 2, 2 to 3, and 3 stays
        // at 3; a failed round changes neither.
        if (!with(PracticeFragment) { answeredQuestions.hasFailed() }) {
            levelCleared = nextLevel
            when (levelCleared) {
                1 -> nextLevel = 2
                2 -> nextLevel = 3
                3 -> nextLevel = 3
            }
        }

        calculateScorePercentage(answeredQuestions, endClicked)
        trackPracticeProgress()
    }

    /**
     * Must run after the level update in setStats: a passed round is scored against the level it
     * just cleared.
     */
    private fun calculateScorePercentage(answeredQuestions: List<UiQuestion>, endClicked: Boolean) {
        // When the end button was used or the round failed, nothing new was cleared, so the score
        // is stored against the level in progress (nextLevel) rather than levelCleared.
        val level = if (endClicked || with(PracticeFragment) { answeredQuestions.hasFailed() }) nextLevel else levelCleared

        when (level) {
            1 -> {
                // Integer division truncates before the conversion to Double, e.g. 7 correct of 9
                // gives 700 / 9 = 77, stored as 77.0.
                levelOneScorePercentage = ((answeredQuestions.count { it.isCorrect }) * 100 / answeredQuestions.size.ifZero(1)).toDouble()
            }

            2 -> {
                levelTwoScorePercentage = ((answeredQuestions.count { it.isCorrect }) * 100 / answeredQuestions.size.ifZero(1)).toDouble()
            }

            3 -> {
                levelThreeScorePercentage = ((answeredQuestions.count { it.isCorrect }) * 100 / answeredQuestions.size.ifZero(1)).toDouble()
            }
        }
    }

    private fun trackPracticeProgress() {
        // Integer percent of all answered questions over the practice's question count, e.g. 12 of
        // 10 gives 120, capped to 100 in the bundle below.
        percentCompleted = allAnsweredQuestions.size * 100 / practiceViewModel.numberOfQuestionsInPractice
        val bundle = bundleOf(
            "screen_name" to "BeginResumePracticeFragment",
            "chapter_id" to chapterItem.chapterId,
            "chapter_name" to chapterItem.chapterName,
            "subject_id" to mainViewModel.subjectBundle?.subjectId,
            "subject_name" to mainViewModel.subjectBundle?.subjectName,
            "time_spent" to timeSpentInPractice,
            "level_1_score_percentage" to levelOneScorePercentage,
            "level_2_score_percentage" to levelTwoScorePercentage,
            "level_3_score_percentage" to levelThreeScorePercentage,
            "percent_completed" to if (percentCompleted <= 100) percentCompleted else 100,
            "score_percentage" to accuracy
        )
        appAnalytics.logEventAll("ul_practice_progress", bundle)
    }

    /**
     * Tells the shared view model that no practice is running before the view goes away, passing
     * -1 as the level.
     */
    override fun onDestroyView() {
        mainViewModel.startPractice(false, -1)
        super.onDestroyView()
    }

    companion object {
        /**
         * Level numbers match the values of nextLevel and levelCleared and the practiceLevel
         * checked in onPracticeEnd.
         */
        const val LEVEL_BEGINNER = 1
        const val LEVEL_PRO = 2
        const val LEVEL_MASTER = 3
        private const val CLEARED_ALPHA = 1.0f
        private const val UNCLEARED_ALPHA = 0.4f

        /**
         * The chapter is stored under "chapter", the key onViewCreated reads back.
         */
        @JvmStatic
        fun newInstance(chapterItem: ChapterItem): ExerciseFragment {
            return ExerciseFragment().apply {
                arguments = bundleOf("chapter" to chapterItem)
            }
        }
    }
}
