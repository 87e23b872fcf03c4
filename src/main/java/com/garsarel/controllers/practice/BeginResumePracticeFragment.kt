/*
 * Shows a chapter's practice start screen, with level badges, a stats panel and a list of
 * practised lessons, and launches practice runs whose results build up in this fragment. onCreate
 * reads the arguments and starts themeJob to load the subject theme; every later step that reads
 * theme or the fill colours first joins that job. The resume button opens PracticeFragment with
 * onPracticeEnd as its callback, and onPracticeEnd feeds setStats, calculateScorePercentage and
 * trackPracticeProgress. setBeginResumePractice draws the screen from the server's chapter
 * analysis while no answers are held locally, and from the local counters after that.
 */
package com.garsarel.controllers.practice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.content.questions.analysis.toUiPracticeStats
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.QuestionResponse
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiPracticeStats
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.controllers.practice.PracticeFragment.Companion.hasFailed
import com.garsarel.databinding.FragmentBeginResumePracticeBinding
import com.garsarel.designsystem.components.DialogNoInternet
import com.garsarel.util.Commons
import com.garsarel.util.UiState
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.fragmentTransaction
import com.garsarel.util.extensions.ifZero
import com.garsarel.util.extensions.linkToolbar
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.showAsBottomSheet
import com.garsarel.util.extensions.toDrawableUri
import com.garsarel.util.extensions.toIntColor
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class BeginResumePracticeFragment : BaseFragment() {

    /**
     * Loaded in onCreate with a non-null assertion, so a user must already be stored in SPHelper;
     * its id and grade id select the practised lessons.
     */
    private lateinit var learner: Learner
    private lateinit var subjectTheme: String
    private var chapterId: Long = -1
    private lateinit var chapterName: String
    private var subjectName: String = ""
    private var subjectId: Long = -1
    /**
     * Both colours stay 0 until themeJob assigns them; only fillColor1 is read, by setIconColors.
     */
    private var fillColor1 = 0
    private var fillColor2 = 0
    private var percentCompleted = 0

    private val viewModel: PracticeViewModel by activityViewModels { viewModelFactory }
    /**
     * Holds every answer from every finished run of this fragment instance; its size is the shared
     * denominator for accuracy, speed and percent completed.
     */
    private val allAnsweredQuestions: MutableList<QuestionResponse> = mutableListOf()
    /**
     * levelCleared starts at LEVEL_NONE and nextLevel at LEVEL_BEGINNER; setStats moves both up
     * one step after each passed run, e.g. NONE/BEGINNER becomes BEGINNER/PRO.
     */
    private var levelCleared: Int = LEVEL_NONE
    private var nextLevel: Int = LEVEL_BEGINNER
    /**
     * Summed from each question's timeSpent and shown divided by 60 as minutes, e.g. 150 becomes 2
     * m.
     */
    private var timeSpentInPractice = 0L
    private var questionsCorrect = 0
    private var accuracy = 0
    private var speed = 0L
    private lateinit var theme: Theme
    /**
     * Kept so the view code can join it before reading the lateinit theme, which would throw if
     * read before assignment.
     */
    private var themeJob: Job? = null

    private var levelOneScorePercentage = 0.0
    private var levelTwoScorePercentage = 0.0
    private var levelThreeScorePercentage = 0.0

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var repo: Repo

    var binding: FragmentBeginResumePracticeBinding? = null
    private lateinit var lessonAdapter: LessonPracticedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timeSpentInPractice = 0L
        learner = spHelper.getUser()!!
        arguments?.apply {
            // The theme key, chapter name and subject name must be in the arguments, as
            // newInstance puts them; a missing one fails the assertion. A missing subject id reads
            // as 0.
            subjectTheme = getString(EXTRA_THEME_KEY)!!
            chapterId = getLong(EXTRA_CHAPTER_ID, -1L)
            chapterName = getString(EXTRA_CHAPTER_NAME)!!
            subjectId = getLong(EXTRA_SUBJECT_ID)
            subjectName = getString(EXTRA_SUBJECT_NAME)!!
        }

        // Fetched in the background; theme is assigned even when the fragment has gone, but the
        // colours are set only while hasFragmentRemoved() is false.
        themeJob = lifecycleScope.launch {
            theme = repo.fetchTheme(subjectTheme)
            if (!hasFragmentRemoved()) {
                fillColor1 = theme.colorPrimary.toIntColor()
                fillColor2 = theme.colorSecondary.toIntColor()
            }
        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBeginResumePracticeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {

            ctToolbar.setBackButtonCenterVertical()
            ctToolbar.setUpWithoutMenu(
                headingText = "Practice",
                subHeadingText = subjectName
            ) {
                // Back finishes the whole host activity rather than popping this fragment.
                activity?.finish()
            }

            nsvContainer.linkToolbar(ctToolbar)
            // Posted so it runs after the view is laid out; the margin is the status bar height
            // plus the toolbar height plus 23 dp.
            ivBeginner.post {
                ivBeginner.setMargin(requireActivity().getStatusBarHeight() + requireActivity().getToolBarHeight()
                        + requireActivity().dpToPixel(23))
            }

            setBeginResumePractice()

            btResumePractice.setClickListener {
                // The run starts at nextLevel, so a learner who passed Beginner here starts at Pro
                // next time.
                val practiceFragment =
                    PracticeFragment.newInstance(nextLevel, chapterId, chapterName, subjectTheme)
                // The bound reference is how a finished run reports back; results reach this
                // instance's counters only through it.
                practiceFragment.practiceEndCallback = ::onPracticeEnd

                viewModel.trackPracticeStart(chapterId, chapterName, subjectId, subjectName)

                // Added over android.R.id.content rather than replacing, so this fragment and its
                // counters stay in place beneath the practice screen.
                activity?.fragmentTransaction(
                    practiceFragment,
                    FragmentTransactionType.ADD,
                    android.R.id.content,
                    true,
                    0,
                    0,
                    0,
                    0
                )
            }


            gpbProgressBar.start()
            repo.getLessonsPracticedByChapter(chapterId,
                learner.id,
                learner.grade.id,
                onSuccess = { lessonList ->
                    gpbProgressBar.stop()
                    lifecycleScope.launch {
                        // The adapter takes the theme, so this waits until themeJob has assigned
                        // it.
                        themeJob?.join()
                        lessonAdapter = LessonPracticedAdapter(
                            isInternetAccessible = baseActivity?.isInternetConnected() == true,
                            uiLessons = lessonList,
                            onClick = ::onVideoClick,
                            theme = theme
                        )

                        // An empty list hides the section heading, while the empty adapter is
                        // still attached.
                        if (lessonList.isEmpty())
                            tvTopicPractized.hideInstantly()
                        else
                            tvTopicPractized.showInstantly()

                        rvTopicsPractized.layoutManager = LinearLayoutManager(requireActivity())
                        rvTopicsPractized.adapter = lessonAdapter
                    }
                },
                onFailure = { message ->
                    gpbProgressBar.stop()
                    showErrorSnackbar(message)
                })
        }
    }

    /**
     * Redraws from the current counters each time the base class reports that the fragment is
     * visible, so the stats of a run that just ended appear on return.
     */
    override fun fragmentNowVisible() {
        super.fragmentNowVisible()
        binding?.apply {
            nsvContainer.linkToolbar(ctToolbar)
        }
        setBeginResumePractice()
    }

    private fun setBeginResumePractice() {
        binding?.let { binding ->
            if (allAnsweredQuestions.size == 0) {
                binding.btResumePractice.setText(R.string.begin_practice)
                binding.clStats.visibility = View.GONE

                lifecycleScope.launch {
                    val bcp = repo.fetchChapterPracticeAnalysis(
                        chapterId,
                        getBuildNumberForApi()
                    )
                    // setUiStatsAndColors reads theme and fillColor1, so the join must come before
                    // it.
                    themeJob?.join()
                    when (bcp) {
                        is UiState.Success -> {
                            // Server stats are always drawn with LEVEL_MASTER, so all three badges
                            // appear cleared in this path.
                            setUiStatsAndColors(LEVEL_MASTER, binding, bcp.data.data.toUiPracticeStats())
                        }

                        is UiState.Error -> {
                            // On error the screen stays in its Begin state with stats hidden; it
                            // is only logged.
                            Timber.e(
                                "Error in fetching Chapter Practice analysis, " +
                                        "chapter id: $chapterId, cause ${bcp.message}"
                            )
                        }

                        else -> {}
                    }
                }
            } else {
                // Example: 20 answers, accuracy 80, speed 12, timeSpentInPractice 240 gives 80 %,
                // 12 s, 4 m and 20.
                val uiStats = UiPracticeStats(
                    accuracy = accuracy,
                    speedInSeconds = speed.toInt(),
                    timeSpentInMinutes = (timeSpentInPractice.toFloat() / 60).toInt(),
                    totalQuestions = allAnsweredQuestions.size
                )

                setUiStatsAndColors(
                    levelCleared = levelCleared,
                    view = binding,
                    uiStats = uiStats
                )
            }
        }
    }

    /**
     * Both paths end here, which switches the button to Resume and shows the stats panel whatever
     * numbers are passed.
     */
    private fun setUiStatsAndColors(
        levelCleared: Int,
        view: FragmentBeginResumePracticeBinding,
        uiStats: UiPracticeStats
    ) {
        setClearedLevel(levelCleared, view)
        setIconColors(view)
        setBackground(view)

        view.btResumePractice.setText(R.string.resume_practice)
        view.clStats.visibility = View.VISIBLE
        view.tvAccuracy.text = "${uiStats.accuracy} %"
        view.tvSpeed.text = "${uiStats.speedInSeconds} s"
        view.tvTimeSpent.text = "${uiStats.timeSpentInMinutes} m"
        view.tvQuestionPracticed.text = "${uiStats.totalQuestions}"
    }

    private fun setClearedLevel(clearedLevel: Int, view: FragmentBeginResumePracticeBinding) {
        // The theme drawable is only read when the level is cleared
        fun getData(cleared: Boolean, clearedDrawable: () -> Any, unClearDrawable: Any): Any {
            return if (cleared) clearedDrawable() else unClearDrawable
        }

        val beginnerAlpha: Float
        val proAlpha: Float
        val masterAlpha: Float

        // Level values run 0 to 3, so each level clears every lower badge; LEVEL_NONE or any
        // unknown value dims all three to 0.4.
        when (clearedLevel) {
            LEVEL_BEGINNER -> {
                beginnerAlpha = CLEARED_ALPHA
                proAlpha = UNCLEARED_ALPHA
                masterAlpha = UNCLEARED_ALPHA
            }

            LEVEL_PRO -> {
                beginnerAlpha = CLEARED_ALPHA
                proAlpha = CLEARED_ALPHA
                masterAlpha = UNCLEARED_ALPHA
            }

            LEVEL_MASTER -> {
                beginnerAlpha = CLEARED_ALPHA
                proAlpha = CLEARED_ALPHA
                masterAlpha = CLEARED_ALPHA
            }

            else -> {
                beginnerAlpha = UNCLEARED_ALPHA
                proAlpha = UNCLEARED_ALPHA
                masterAlpha = UNCLEARED_ALPHA
            }
        }

        view.tvBeginner.alpha = beginnerAlpha
        view.tvPro.alpha = proAlpha
        view.tvMaster.alpha = masterAlpha

        // A badge counts as cleared when the level is at least its own, e.g. LEVEL_PRO clears
        // Beginner and Pro but not Master.
        val beginnerData = getData(
            cleared = (clearedLevel in (LEVEL_BEGINNER..LEVEL_MASTER)),
            clearedDrawable = { theme.practiceBeginnerDrawableResId },
            unClearDrawable = R.drawable.ic_practice_beginner,
        )
        // Data is either a theme drawable res id or a bundled fallback icon; Coil loads both into
        // the view asynchronously.
        loadIcon(view.ivBeginner, beginnerData)

        val proData = getData(
            cleared = (clearedLevel in (LEVEL_PRO..LEVEL_MASTER)),
            clearedDrawable = { theme.practiceProDrawableResId },
            unClearDrawable = R.drawable.ic_practice_pro,
        )
        loadIcon(view.ivPro, proData)

        val masterData = getData(
            cleared = (clearedLevel == LEVEL_MASTER),
            clearedDrawable = { theme.practiceMasterDrawableResId },
            unClearDrawable = R.drawable.ic_practice_master,
        )
        loadIcon(view.ivMaster, masterData)
    }

    /**
     * Uses the app-wide Coil loader; the request targets the view, so the result lands there when
     * loading finishes.
     */
    private fun loadIcon(imageView: ImageView, data: Any) {
        val context = imageView.context
        val loader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(imageView)
            .build()
        loader.enqueue(request)
    }

    private fun setIconColors(view: FragmentBeginResumePracticeBinding) {
        // Every path in each icon's group named "stroke" gets fillColor1, which is still 0 if the
        // theme has not loaded yet.
        view.ivAccuracy.getGroupModelByName("stroke").pathModels.forEach { it.strokeColor = fillColor1 }
        view.ivSpeed.getGroupModelByName("stroke").pathModels.forEach { it.strokeColor = fillColor1 }
        view.ivTimeSpent.getGroupModelByName("stroke").pathModels.forEach { it.strokeColor = fillColor1 }
        view.ivQuestionPracticed.getGroupModelByName("stroke").pathModels.forEach { it.strokeColor = fillColor1 }
    }

    // Shows the no-internet sheet when offline; returns true if the click was consumed
    private fun hasHandledClickIfNoInternet(): Boolean {
        // A null baseActivity gives false here, so the click goes through rather than being
        // consumed.
        val shouldReturn = baseActivity?.isInternetConnected() == false
        if (shouldReturn)
            showAsBottomSheet {
                DialogNoInternet(
                    baseActivity?.internetConnectivityState?.collectAsStateWithLifecycle()?.value,
                    it
                )
            }
        return shouldReturn
    }

    /**
     * Bound as the adapter's click handler; offline clicks open the no-internet sheet and nothing
     * else.
     */
    private fun onVideoClick(lesson: UiLesson) {
        if (hasHandledClickIfNoInternet())
            return
        baseActivity?.startFreeVideoPlayActivity(
            requireActivity().applicationContext,
            lesson,
            getString(R.string.back),
            R.drawable.bg_btn_resume, "Quest", true
        )
    }

    private fun setBackground(view: FragmentBeginResumePracticeBinding) {

        // Posted so the view's measured height exists; that height and the screen width are passed
        // to calculateRepeat for each component.
        view.cbvBeginResume.post {

            val height = view.cbvBeginResume.height
            val (_, screenWidth) = Commons.getScreenDimension(view.root.context)

            // Three layers: the large shape at the left edge a third of the way down, and two
            // small ones near the bottom left and at the right edge about three quarters down.
            view.cbvBeginResume.addBackgroundComponents(
                listOf(
                    BackgroundComponent(
                        drawableResourceId = R.drawable.bg_practice_big.toDrawableUri(this@BeginResumePracticeFragment),
                        width = 326,
                        height = 411,
                        xRatio = 0F,
                        yRatio = 0.33F,
                        alpha = 1F,
                    ).calculateRepeat(height, screenWidth),
                    BackgroundComponent(
                        drawableResourceId = R.drawable.bg_practice_small_1.toDrawableUri(this@BeginResumePracticeFragment),
                        width = 35,
                        height = 78,
                        xRatio = 0F,
                        yRatio = 0.97F,
                        alpha = 1F,
                    ).calculateRepeat(height, screenWidth),
                    BackgroundComponent(
                        drawableResourceId = R.drawable.bg_practice_small_2.toDrawableUri(this@BeginResumePracticeFragment),
                        width = 46,
                        height = 75,
                        xRatio = 1F,
                        yRatio = 0.73F,
                        alpha = 1F,
                    ).calculateRepeat(height, screenWidth),
                )
            )
        }
    }

    /**
     * Called only after onPracticeEnd has added the run to allAnsweredQuestions, so accuracy and
     * speed are cumulative over all runs. Example: 7 of 10 correct, then 9 of 10, gives 16/20 =
     * 80. An empty total gives a NaN ratio, which converts to 0.
     */
    private fun setStats(list: List<UiQuestion>, endClicked: Boolean) {
        list.forEach {
            timeSpentInPractice += it.timeSpent
            if (it.isCorrect) questionsCorrect++
        }

        accuracy = ((questionsCorrect.toFloat() / allAnsweredQuestions.size.toFloat()) * 100).toInt()
        speed = (timeSpentInPractice.toFloat() / allAnsweredQuestions.size.toFloat()).toLong()

        // Only a passed run moves the levels on; Master stays Master, so repeated Master passes
        // keep nextLevel at Master.
        if (!list.hasFailed()) {
            levelCleared = nextLevel
            when (nextLevel) {
                LEVEL_BEGINNER -> {
                    nextLevel = LEVEL_PRO
                }

                LEVEL_PRO -> {
                    nextLevel = LEVEL_MASTER
                }

                LEVEL_MASTER -> {
                    nextLevel = LEVEL_MASTER
                }

                else -> {}
            }
        }
        // The order matters: calculateScorePercentage reads the levels as just updated, and the
        // analytics event reads its score fields.
        calculateScorePercentage(list, endClicked)
        trackPracticeProgress()
    }

    private fun onPracticeEnd(questions: List<QuestionResponse>, endClicked: Boolean) {
        // A run ended with the end control is dropped entirely: no answers are kept and no stats
        // change.
        if (endClicked) return
        allAnsweredQuestions.addAll(questions)
        val uiQuestions = questions.map { it.question }
        setStats(uiQuestions, endClicked)

        // Progress is posted only when this run passed and its first question is Master level;
        // reaching questions[0] requires a non-empty list.
        if (uiQuestions.hasFailed() || questions[0].question.practiceLevel != LEVEL_MASTER) {
            return
        }

        // Sends the answers from all runs with the three per-level scores; a level not yet
        // attempted is sent as 0.0.
        val data = viewModel.postPracticeProgress(
            questionResponses = allAnsweredQuestions,
            chapterId = chapterId,
            levelOneScorePercentage = levelOneScorePercentage,
            levelTwoScorePercentage = levelTwoScorePercentage,
            levelThreeScorePercentage = levelThreeScorePercentage,
            buildNumber = getBuildNumberForApi()
        )
        // Observed with the view lifecycle, so updates stop when the view is destroyed; Loading
        // starts the progress bar and either result stops it.
        data.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    binding?.gpbProgressBar?.start()
                }

                is UiState.Error -> {
                    binding?.gpbProgressBar?.stop()
                    showErrorSnackbar(it.message)
                }

                is UiState.Success -> {
                    binding?.gpbProgressBar?.stop()
                }
            }
        }
    }

    private fun calculateScorePercentage(
        answeredQuestions: List<UiQuestion>,
        endClicked: Boolean,
    ) {
        // This runs after setStats, so a passed run is filed under the level it just cleared. A
        // failed run is filed under the level it attempted.
        val allLevelCleared = if (endClicked || answeredQuestions.hasFailed()) nextLevel else levelCleared
        // Counts correct answers; the score uses integer division before conversion, e.g. 2 of 3
        // gives 66.0 rather than 66.67.
        val numberOfQuestionsAttempted = answeredQuestions.filter { it.isCorrect }.size
        val scorePercentage =
            ((numberOfQuestionsAttempted * 100) / answeredQuestions.size.ifZero(1)).toDouble()

        // A later run at the same level overwrites its earlier score; LEVEL_NONE or any unknown
        // value stores nothing.
        when (allLevelCleared) {
            LEVEL_BEGINNER -> levelOneScorePercentage = scorePercentage
            LEVEL_PRO -> levelTwoScorePercentage = scorePercentage
            LEVEL_MASTER -> levelThreeScorePercentage = scorePercentage
        }
    }

    private fun trackPracticeProgress() {
        // Integer ratio of all answers to the view model's question count, e.g. 15 of 30 gives 50;
        // the event caps it, so 45 of 30 is logged as 100.
        percentCompleted =
            (allAnsweredQuestions.size * 100 / viewModel.numberOfQuestionsInPractice)

        // Logged after every run that reaches setStats, passed or not, with the cumulative time
        // and accuracy.
        appAnalytics.logEventAll(
            "ul_practice_progress",
            bundleOf(
                "screen_name" to "BeginResumePracticeFragment",
                "chapter_id" to chapterId,
                "chapter_name" to chapterName,
                "subject_id" to subjectId,
                "subject_name" to subjectName,
                "time_spent" to timeSpentInPractice,
                "level_1_score_percentage" to levelOneScorePercentage,
                "level_2_score_percentage" to levelTwoScorePercentage,
                "level_3_score_percentage" to levelThreeScorePercentage,
                "percent_completed" to if (percentCompleted <= 100) percentCompleted else 100,
                "score_percentage" to accuracy
            )
        )
    }

    companion object {
        private const val EXTRA_THEME_KEY = "themeKey"
        private const val EXTRA_CHAPTER_ID = "chapterId"
        private const val EXTRA_CHAPTER_NAME = "chapterName"
        private const val EXTRA_SUBJECT_ID = "subjectId"
        private const val EXTRA_SUBJECT_NAME = "subjectName"

        /**
         * The values are ordered so that setClearedLevel can compare them as ranges.
         */
        const val LEVEL_NONE = 0
        const val LEVEL_BEGINNER = 1
        const val LEVEL_PRO = 2
        const val LEVEL_MASTER = 3

        const val PASSING_ACCURACY = 60

        private const val CLEARED_ALPHA = 1F
        private const val UNCLEARED_ALPHA = 0.4F

        /**
         * Puts every key onCreate reads; the strings must not be null there, as onCreate asserts
         * them.
         */
        fun newInstance(
            themeKey: String,
            chapterId: Long,
            chapterName: String,
            subjectId: Long,
            subjectName: String,
        ): BeginResumePracticeFragment {
            val fragment = BeginResumePracticeFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_THEME_KEY, themeKey)
                putLong(EXTRA_CHAPTER_ID, chapterId)
                putString(EXTRA_CHAPTER_NAME, chapterName)
                putLong(EXTRA_SUBJECT_ID, subjectId)
                putString(EXTRA_SUBJECT_NAME, subjectName)
            }
            return fragment
        }
    }
}
