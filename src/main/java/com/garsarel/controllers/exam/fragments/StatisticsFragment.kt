/*
 * Shows the results of one exam. onCreate reads the exam from the fragment arguments. The exam's
 * analysis is then looked up in the activity-scoped view model and drawn into a score wheel, count
 * views, a difficulty bar graph and a per-question time graph. onViewCreated sets up the layout
 * and starts the progress bar, then launches a theme fetch and calls setStatistics directly.
 * setStatistics stops the progress bar and reveals the scroll view, so the theme colour may be
 * applied after the numbers are already shown. Difficulty matching compares each response's text
 * with localized string resources.
 */
package com.garsarel.controllers.exam.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.garsarel.controllers.exam.SubjectPracticeExamViewModel
import com.garsarel.data.api.response.content.questions.analysis.QuestionAnalysisResponse
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiExam
import com.garsarel.databinding.FragmentExamStatisticsBinding
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.toDrawableUri
import com.garsarel.util.extensions.toIntColor
import com.garsarel.util.extensions.linkToolbar
import com.garsarel.util.extensions.setMargin
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class StatisticsFragment : BaseFragment() {
    private lateinit var binding: FragmentExamStatisticsBinding

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Stays null when the arguments carry no exam; the statistics are then left empty, but the
     * view is still revealed.
     */
    private var uiExam: UiExam? = null

    /**
     * Scoped to the host activity, so analysis stored in analysisMap by other screens of that
     * activity is visible here.
     */
    private val viewModel: SubjectPracticeExamViewModel by activityViewModels { viewModelFactory }


    /**
     * Counts entries whose difficulty exactly equals the localized easy text; for difficulties
     * easy, hard and easy this gives 2.
     */
    val easyFilterList: (List<QuestionAnalysisResponse>) -> Int = { list ->
        list.count { it.difficulty == getString(R.string.easy) }
    }

    val mediumFilterList: (List<QuestionAnalysisResponse>) -> Int = { list ->
        list.count { it.difficulty == getString(R.string.intermediate) }
    }

    val hardFilterList: (List<QuestionAnalysisResponse>) -> Int = { list ->
        list.count { it.difficulty == getString(R.string.hard) }
    }

    /**
     * Unmatched or unexpected difficulty texts fall back to EASY rather than failing.
     */
    private val questionType: (String) -> QuestionType = { difficulty ->
        when {
            difficulty == getString(R.string.easy) -> QuestionType.EASY
            difficulty == getString(R.string.intermediate) -> QuestionType.MEDIUM
            difficulty == getString(R.string.hard) -> QuestionType.HARD
            else -> QuestionType.EASY
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Read once here; newInstance is the only shown code that fills this argument.
            uiExam = getParcelable(EXTRA_EXAM)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentExamStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        binding.apply {
            // The toolbar sits below the status bar, and the accuracy view sits below both bars
            // plus 10 dp.
            ctbStatistics.setMargin((getStatusBarHeight(requireActivity())))
            ctvAccuracy.setMargin(
                getStatusBarHeight(requireActivity())
                        + getToolBarHeight(requireActivity())
                        + view.context.dpToPixel(10)
            )
            nsvStatistics.linkToolbar(ctbStatistics)

            ctbStatistics.setUp(
                getString(R.string.statistics),
                onBackButtonClickListener = { popStackIfPossible() }
            )

            cbvStatistics.addBackgroundComponents(
                listOf(
                    BackgroundComponent(
                        drawableUri = R.drawable.bg_comp_choose_avatar.toDrawableUri(this@StatisticsFragment),
                        width = 295,
                        height = 428,
                        offsetX = 1.0f,
                        offsetY = 0.0f,
                        scaleType = ImageView.ScaleType.FIT_END.ordinal,
                    ),
                )
            )

            // Kept spinning until setStatistics stops it at its end.
            gpbProgressBar.start()
            lifecycleScope.launch {
                // Returns without tinting the wheel when no exam was passed; otherwise the exam's
                // subject_theme_key selects the theme whose primary colour is used.
                val theme = uiExam?.run { repo.fetchTheme(subject_theme_key) } ?: return@launch
                pwStatistics.setUp(
                    progressColor = theme.colorPrimary.toIntColor(),
                    invert = false
                )
            }
        }
        setStatistics()
    }

    private fun setStatistics() {
        // The analysis is keyed by exam id, so this is null when the exam is missing or the map
        // has no entry for it.
        val currentAnalysis = uiExam?.let { viewModel.analysisMap[it.id] }
        if(currentAnalysis != null) {
            // The wheel animates to the score percentage over 500 ms.
            binding.pwStatistics.setProgress(currentAnalysis.scorePercentage, 500L, true)
            binding.avQuestionCorrect.setValue(currentAnalysis.correctAnswerCount)
            // Attempted is the number of questions flagged was_answered, not the correct count
            // plus the wrong count.
            binding.avQuestionAttempted.setValue(currentAnalysis.questions.count { it.was_answered })
        }

        if (currentAnalysis != null) {
            // The bars are passed in the order easy, hard, medium. The medium bar's label uses the
            // medium string, while its counts match the intermediate string.
            binding.dfgStatistics.setBarGraphData(
                DifficultyGraphDataSet(
                    Performance(
                        getString(R.string.easy),
                        numOfCorrectAnswers = currentAnalysis.correctAnswers.let { easyFilterList.invoke(it) },
                        numOfWrongAnswers = currentAnalysis.incorrectAnswers.let { easyFilterList.invoke(it) },
                        numOfUnanswered = currentAnalysis.unansweredQuestions.let { easyFilterList.invoke(it) }
                    ),
                    Performance(
                        getString(R.string.hard),
                        numOfCorrectAnswers = currentAnalysis.correctAnswers.let { hardFilterList.invoke(it) },
                        numOfWrongAnswers = currentAnalysis.incorrectAnswers.let { hardFilterList.invoke(it) },
                        numOfUnanswered = currentAnalysis.unansweredQuestions.let { hardFilterList.invoke(it) }
                    ),
                    Performance(
                        getString(R.string.medium),
                        numOfCorrectAnswers = currentAnalysis.correctAnswers.let { mediumFilterList.invoke(it) },
                        numOfWrongAnswers = currentAnalysis.incorrectAnswers.let { mediumFilterList.invoke(it) },
                        numOfUnanswered = currentAnalysis.unansweredQuestions.let { mediumFilterList.invoke(it) }
                    ),
                )

            )
        }

        // Stays empty when there is no analysis, so the time graph then receives an empty list.
        val timeTakenList = ArrayList<TimeTakenRowData>()

        // Sorting by id fixes the numbering: ids 42, 7 and 19 become questions 1 (id 7), 2 (id 19)
        // and 3 (id 42).
        currentAnalysis?.questions?.sortedBy { it.id }?.forEachIndexed { index, it ->
            timeTakenList.add(
                TimeTakenRowData(
                    questionNum = index + 1,
                    questionType = questionType.invoke(it.difficulty),
                    timeTakenInSecs = it.time_spent.toFloat(),
                    isCorrect = it.toCorrectInt()
                )
            )
        }

        // Debug logging only; the drawn output does not depend on it.
        currentAnalysis?.let { analysis ->
            for (i in analysis.questions.indices) {
                val item = analysis.questions[i]

                Timber.d("Analysis Question: ${item.toCorrectInt()}")
            }
        }

        binding.ttgStatistics.setTimeTakenRowList(timeTakenList)


        // Runs whether or not analysis was found, so the screen never stays on the spinner.
        binding.gpbProgressBar.stop()
        binding.nsvStatistics.visibility = View.VISIBLE

    }


    // 1 = answered correctly, 0 = answered wrongly, -1 = not answered
    private fun QuestionAnalysisResponse.toCorrectInt(): Int {
        // Unanswered questions return -1 first, so the branches below only see answered ones.
        if(!was_answered) return -1

        return if(was_answered && was_answered_correctly) 1
        else if(was_answered && !was_answered_correctly) 0
        else -1
    }


    companion object {
        private const val EXTRA_EXAM = "exam"

        /**
         * Stores the exam in the arguments, which the fragment keeps across recreation, and
         * onCreate reads it back under the same key.
         */
        fun newInstance(uiExam: UiExam): StatisticsFragment {
            val fragment = StatisticsFragment()

            fragment.arguments = Bundle().apply {
                putParcelable(EXTRA_EXAM, uiExam)
            }

            return fragment
        }
    }

    override fun inject() {
        // Fills the injected repo and spHelper fields from the application's main component.
        GarsaRelApp.mainComponent.inject(this)
    }
}
