/*
 * Shows the statistics for one finished test: an accuracy ring, correct and attempted counts, a
 * bar graph of answers by difficulty, and a time-per-question graph. newInstance packs the test as
 * a parcelable argument, and onCreate reads it back. The analysis comes from the activity-scoped
 * TestViewModel's analysisMap, keyed by the test id, so that entry must exist before the view is
 * created. onViewCreated sets up the toolbar and margins, starts a loading indicator and colors
 * the progress widget from the fetched theme. setStatistics then fills every view and reveals the
 * content, and either back path removes the fragment.
 */
package com.garsarel.controllers.test.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.customViews.graph.DifficultyGraphDataSet
import com.garsarel.controllers.customViews.graph.Performance
import com.garsarel.controllers.customViews.graph.timeTakenGraph.QuestionType
import com.garsarel.controllers.customViews.graph.timeTakenGraph.TimeTakenRowData
import com.garsarel.data.api.response.content.questions.analysis.ChapterTestAnalysisData
import com.garsarel.data.api.response.content.questions.analysis.QuestionAnalysisResponse
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiTest
import com.garsarel.databinding.FragmentStatisticsBinding
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.linkToolbar
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.toDrawableUri
import com.garsarel.util.extensions.toIntColor
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class StatisticsFragment: BaseFragment() {

    companion object {
        private const val EXTRA_TEST = "test"

        /**
         * This is the way the test argument gets in; a fragment created without these arguments
         * fails in onCreate.
         */
        fun newInstance(uiTest: UiTest): StatisticsFragment {
            val fragment = StatisticsFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(EXTRA_TEST, uiTest)
            }
            return fragment
        }
    }

    private lateinit var binding: FragmentStatisticsBinding

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    private lateinit var uiTest: UiTest

    /**
     * Scoped to the hosting activity, so this fragment shares the activity's TestViewModel
     * instance and its analysisMap.
     */
    private val viewModel: TestViewModel by activityViewModels {
        viewModelFactory
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull throws IllegalStateException when the argument is absent, so the failure
        // surfaces at creation rather than at first use.
        uiTest = checkNotNull(arguments?.getParcelable(EXTRA_TEST))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cbvStatistics.addBackgroundComponents(
            listOf(
                BackgroundComponent(
                    uri = R.drawable.bg_comp_choose_avatar.toDrawableUri(this@StatisticsFragment),
                    width = 295,
                    height = 428,
                    scaleX = 1.0f,
                    scaleY = 0.0f,
                    gravity = ImageView.ScaleType.FIT_END.ordinal
                )
            )
        )

        binding.ctbStatistics.setUp(
            headingText = getString(R.string.statistics),
            onBackButtonClickListener = {
                resumeHighLights()
            }
        )

        binding.ctbStatistics.setMargin(topMargin = requireActivity().getStatusBarHeight())
        binding.nsvStatistics.linkToolbar(binding.ctbStatistics)

        // The offset is status bar height plus toolbar height plus a 10 dp gap; with 24 px and 56
        // px bars at 3x density that gives 24 + 56 + 30 = 110 px.
        binding.ctvAccuracy.setMargin(topMargin = requireActivity().getStatusBarHeight() + requireActivity().getToolBarHeight() + view.context.dpToPixel(10))

        // The indicator stays on until setStatistics stops it once both graphs are filled.
        binding.gpbProgressBar.start()

        // The theme is applied in a coroutine, so the ring's color may be set after setStatistics
        // has already set its progress; fetchTheme must return a theme, or the !! throws.
        lifecycleScope.launch {
            val theme = repo.fetchTheme(uiTest.subject_theme_key)
            binding.pwStatistics.setUp(theme!!.colorPrimary.toIntColor(), false)
        }

        setStatistics()

        // The callback is bound to viewLifecycleOwner, so it is dropped with the view, and system
        // back behaves like the toolbar's back button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            resumeHighLights()
        }
    }

    /**
     * This removes only this fragment through the activity's fragment manager; commit schedules
     * the removal rather than running it at once.
     */
    private fun resumeHighLights() {
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }

    private fun setStatistics() {
        // The entry for this id must be a ChapterTestAnalysisData; a missing entry or another type
        // makes the cast throw.
        val analysisData = viewModel.analysisMap[uiTest.id] as ChapterTestAnalysisData
        binding.pwStatistics.setProgress(analysisData.scorePercentage, 500L, true)
        binding.avQuestionCorrect.value = analysisData.correctAnswerCount
        // This counts only the questions that were answered.
        binding.avQuestionAttempted.value = analysisData.questions.count { it.was_answered }

        // bar graph
        binding.dfgStatistics.setBarGraphData(
            difficultyGraphDataSet = DifficultyGraphDataSet(
                performanceOnEasyQuestions = Performance(
                    label = getString(R.string.easy),
                    numOfCorrectAnswers = easyFilterList(analysisData.correctAnswers),
                    numOfWrongAnswers = easyFilterList(analysisData.incorrectAnswers),
                    numOfUnanswered = easyFilterList(analysisData.unansweredQuestions)
                ),
                performanceOnMediumQuestions = Performance(
                    label = getString(R.string.medium),
                    numOfCorrectAnswers = mediumFilterList(analysisData.correctAnswers),
                    numOfWrongAnswers = mediumFilterList(analysisData.incorrectAnswers),
                    numOfUnanswered = mediumFilterList(analysisData.unansweredQuestions)
                ),
                performanceOnHardQuestions = Performance(
                    label = getString(R.string.hard),
                    numOfCorrectAnswers = hardFilterList(analysisData.correctAnswers),
                    numOfWrongAnswers = hardFilterList(analysisData.incorrectAnswers),
                    numOfUnanswered = hardFilterList(analysisData.unansweredQuestions)
                )
            )
        )

        // time taken graph
        val timeTakenList = arrayListOf<TimeTakenRowData>()
        // Rows are sorted by question id but numbered by position from 1, so ids 7, 3 and 12
        // become questions 2, 1 and 3.
        analysisData.questions.sortedBy { it.id }.forEachIndexed { index, question ->
            timeTakenList.add(
                TimeTakenRowData(
                    questionNum = index + 1,
                    questionType = questionType(question.difficulty),
                    timeTakenInSecs = question.time_spent.toFloat(),
                    isCorrect = question.toCorrectInt()
                )
            )
        }

        // This writes each correctness code in the unsorted list order, which can differ from the
        // graph's numbering.
        for (it in analysisData.questions.indices) {
            Timber.d("Analysis Question: ${analysisData.questions[it].toCorrectInt()}")
        }

        binding.ttgStatistics.setTimeTakenRowList(timeTakenList)

        binding.gpbProgressBar.stop()
        // Content is shown only after the data is bound, so partly filled views never appear.
        binding.nsvStatistics.showInstantly()

    }


    // correctness -1 : Unanswered, 0 : Incorrect, 1 : Correct
    private fun QuestionAnalysisResponse.toCorrectInt(): Int {
        // was_answered is checked first, so was_answered_correctly is ignored for unanswered
        // questions; answered=false with correct=true still yields -1.
        return if(this.was_answered) {
            if (this.was_answered && this.was_answered_correctly) {
                1
            } else if (this.was_answered && !this.was_answered_correctly) {
                0
            } else {
                -1
            }
        } else {
            -1
        }
    }


    /**
     * Counts entries whose difficulty equals R.string.easy; it calls getString, so it works only
     * while the fragment is attached.
     */
    val easyFilterList = { list: List<QuestionAnalysisResponse> ->
        list.filter { it.difficulty == getString(R.string.easy) }.size
    }

    /**
     * This matches R.string.intermediate, while the bar's label uses R.string.medium; text equal
     * to none of the three strings adds to no bar.
     */
    val mediumFilterList = { list: List<QuestionAnalysisResponse> ->
        list.filter { it.difficulty == getString(R.string.intermediate) }.size
    }

    /**
     * For a given list, the three counts can sum to less than its size when some difficulties
     * match none of the strings.
     */
    val hardFilterList = { list: List<QuestionAnalysisResponse> ->
        list.filter { it.difficulty == getString(R.string.hard) }.size
    }

    /**
     * Maps difficulty text to the time graph's row type, using the same resource strings as the
     * counters.
     */
    private val questionType = { difficulty: String ->
        when {
            difficulty == getString(R.string.easy) -> {
                QuestionType.EASY
            }
            difficulty == getString(R.string.intermediate) -> {
                QuestionType.MEDIUM
            }
            difficulty == getString(R.string.hard) -> {
                QuestionType.HARD
            }

            else -> {
                // Unmatched difficulty text is drawn as EASY here, whereas the bar graph leaves
                // such questions out.
                QuestionType.EASY
            }
        }
    }

}
