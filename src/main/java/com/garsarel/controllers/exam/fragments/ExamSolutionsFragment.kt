/*
 * Shows the reviewed answers of one exam, one question at a time, and logs analytics the first
 * time each question is shown. The exam and subject name come in as arguments. Once the view
 * exists, a coroutine fetches the exam's theme, wires the views and reads the questions from the
 * activity-shared view model's analysisMap, keyed by exam id. The previous/next buttons and the
 * index toolbar all move currentIndex, and performClick then updates button visibility and asks
 * the question view to show that index. Choosing a filter rebuilds listToShow, shownQuestions and
 * the question view's list, then returns to the first match.
 */
package com.garsarel.controllers.exam.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.testExamToolbar.TestQuestionIndexModel
import com.garsarel.controllers.dialogs.FilterDialog
import com.garsarel.controllers.dialogs.FilterDialogModel
import com.garsarel.controllers.exam.SubjectPracticeExamViewModel
import com.garsarel.data.api.response.content.questions.analysis.QuestionAnalysisResponse
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiExam
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.databinding.FragmentExamSolutionsBinding
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.toIntColor
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.jetbrains.anko.bundleOf

class ExamSolutionsFragment : BaseFragment() {

    /**
     * Assigned in onCreate only when the argument holds a UiExam; without it, any later read
     * throws.
     */
    private lateinit var uiExam: UiExam

    /**
     * Position within the currently shown, possibly filtered, list, not within questions.
     */
    private var currentIndex = 0
    /**
     * Full analysis list sorted by id; every filter pass starts from it.
     */
    private lateinit var questions: List<QuestionAnalysisResponse>
    /**
     * The list currentIndex indexes into when logging; it equals questions until a filter matches
     * something.
     */
    private var shownQuestions: List<QuestionAnalysisResponse> = emptyList()
    private lateinit var subjectName: String

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    var binding: FragmentExamSolutionsBinding? = null

    /**
     * Entries for the index toolbar; its size decides when the next button hides.
     */
    private val listToShow = ArrayList<TestQuestionIndexModel>()
    private val viewModel: SubjectPracticeExamViewModel by activityViewModels { viewModelFactory }

    /**
     * Ids already logged, so revisiting a question logs nothing.
     */
    private val questionsViewed = HashSet<Long>()

    /**
     * Lazy, so it is built on first filter use, after onCreate has set uiExam.
     */
    private val filterDialog: FilterDialog by lazy {
        FilterDialog.defaultNewInstance(requireActivity(), uiExam.subject_theme_key)
            .setSingleCallback(this::filterCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().apply {
            getParcelable<UiExam>(EXTRA_TEST)?.let { uiExam = it }
            // A missing argument becomes the text "null" rather than a null value.
            subjectName = getString(EXTRA_SUBJECT_NAME).toString()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExamSolutionsBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // setupViews runs only after the theme arrives; a null theme throws here.
            val theme = repo.fetchTheme(uiExam.subject_theme_key)
            setupViews(theme!!)
        }
    }

    private fun setupViews(theme: Theme) = binding?.run {
        qvExam.setTheme(theme)

        // showHideNextPrevious hides this button at index 0, which is what keeps currentIndex from
        // going negative.
        btnPreviousNext.tvPrevious.setClickListener {
            currentIndex--
            performClick()
        }

        btnPreviousNext.tvNext.setClickListener {
            currentIndex++
            performClick()
        }

        qvExam.apply {
            setAnimationEndLister {
                // Clicks come back only when the callback passes true; they were turned off before
                // each question change.
                if(it)
                    setFragmentViewClicks(true)
            }
            setGetThemeCallback(this@ExamSolutionsFragment::getThemeCallback)
        }

        // Tapping the filter chip clears the dialog's selection and runs the unfiltered path.
        ctToolbar.setFilterColor(theme.colorPrimary.toIntColor()) {
            filterDialog.clearSelectedModel()
            filterCallback(null)
        }
        ctToolbar.setMargin(getStatusBarHeight(requireActivity()))
        ctToolbar.setUp(
            getString(R.string.answers),
            "",
            null,
            R.drawable.iv_filter,
            getString(R.string.filter),
            { popStackIfPossible() },
            {
                // Keeps the dialog from opening once the fragment is gone.
                if (!hasFragmentRemoved())
                    filterDialog.show(requireActivity().supportFragmentManager, "Filter")
            }
        )
        // An index of -1 means the toolbar hands back a message to display instead of a question
        // to open.
        ctSolutionToolbar.setOnToolbarClickListener { i, _, s ->
            if(i == -1)
                showSnackbar(s)
            else {
                currentIndex = i
                performClick()
            }
        }
        ctSolutionToolbar.setExamName(getString(R.string.two_string_name, uiExam.release_year, subjectName))

        qvExam.setProgressBarCallback(this@ExamSolutionsFragment::showProgressBar)

        // The controls stay disabled until the question view reports its first animation end.
        setFragmentViewClicks(false)

        gpbProgressBar.start()
        setQuestions(theme)
    }

    private fun setQuestions(theme: Theme) {
        // When the view model holds no analysis for this exam id, questions is set empty and an
        // error snackbar is shown instead.
        viewModel.analysisMap[uiExam.id]?.questions?.let { qs ->
            questions = qs.sortedBy { it.id }
            shownQuestions = questions
            // Entries are numbered from 1, one per question; the toolbar list is pushed again on
            // every pass.
            for (i in 1..questions.size) {
                listToShow += TestQuestionIndexModel(i, true, false, true, true)
                binding?.ctSolutionToolbar?.setList(listToShow, theme)
            }
            showHideNextPrevious()
            // Logs the question at the starting index 0.
            trackEvents()
            binding?.gpbProgressBar?.stop()
            with(binding?.qvExam){
                this?.setResponseQuestion(
                    questions.map { it.toUiQuestion(
                        uiExam.id) })
            }
            return
        }
        questions = emptyList()
        showErrorSnackbar("Could not load analysis at this moment. Please check back later!")
    }

    private fun getThemeCallback(subjectThemeKey: String, callback: (theme: Theme) -> Unit) {
        lifecycleScope.launch {
            callback(repo.fetchTheme(subjectThemeKey)!!)
        }
    }

    private fun performClick() {
        showHideNextPrevious()
        showQuestion()
    }

    private fun showHideNextPrevious() {
        // With 5 entries, index 0 hides Previous and index 4 hides Next; INVISIBLE keeps the
        // layout space.
        binding?.btnPreviousNext?.tvPrevious?.visibility = if (currentIndex > 0) View.VISIBLE else View.INVISIBLE
        binding?.btnPreviousNext?.tvNext?.visibility =
            if (currentIndex == listToShow.size - 1) View.INVISIBLE else View.VISIBLE
    }

    private fun showQuestion() {
        // Skips the redraw when the view already shows this index, such as a toolbar tap on the
        // current number.
        if (binding?.qvExam?.getQuestionIndex() == currentIndex)
            return
        showQuestionIndexAndOptionView()
    }

    private fun showQuestionIndexAndOptionView() {
        setFragmentViewClicks(false)
        trackEvents()
        binding?.run {
            qvExam.showQuestion(currentIndex)
            ctSolutionToolbar.setCurrentSelected(currentIndex)
        }
    }

    private fun trackEvents() {
        // Reads the currently shown list at currentIndex. Each question id is logged at most once per
        // fragment instance.
        val question = shownQuestions[currentIndex]
        val qId = question.id
        if (questionsViewed.contains(qId)) return
        questionsViewed.add(qId)
        val bundle = Bundle()
        bundle.putLong("Question_Id", qId)
        bundle.putBoolean("Explanation_Viewed", true)
        bundle.putString("Question_Type", "Exam")
        trackEvent("Question", bundle, true, true
        , false)

        // Second analytics event for the same first view; time_spent is sent as text.
        appAnalytics.logEventAll("ul_question", bundleOf(
            "screen_name" to "ExamQuestionFragment",
            "question_id" to qId,
            "question_text" to question.title,
            "question_type" to question.question_type,
            "question_difficulty" to question.difficulty,
            "time_spent" to question.time_spent.toString(),
            "explanation_viewed" to true,
            "correct_answer" to question.was_answered_correctly
        ))
    }

    /**
     * Used to block input while the question view animates between questions.
     */
    private fun setFragmentViewClicks(clickable: Boolean) {
        binding?.run {
            ctSolutionToolbar.setViewClickable(clickable)
            btnPreviousNext.tvPrevious.isClickable = clickable
            btnPreviousNext.root.isClickable = clickable
            ctToolbar.setViewsClickable(clickable)
        }
    }

    private fun filterCallback(filterDialogModel: FilterDialogModel?) {
        listToShow.clear()
        val qvQuestions = arrayListOf<UiQuestion>()
        val matched = arrayListOf<QuestionAnalysisResponse>()

        // Numbers keep each question's original position: matches at positions 1 and 3 appear as 2
        // and 4.
        questions.forEachIndexed { index, response ->
            if (filterDialogModel == null ||
                FilterDialogModel.run { filterDialogModel.checkQuestion(response) }
            ) {
                listToShow += TestQuestionIndexModel(index + 1, true, false, true, true)
                qvQuestions += response.toUiQuestion(uiExam.id)
                matched += response
            }
        }

        var filterText = getString(R.string.no_filter)

        // The menu icon and filter text show whether a filter is active.
        when (filterDialogModel == null) {
            false -> {
                filterText = filterDialogModel!!.displayText
                binding?.ctToolbar?.setMenuItemImageResource(R.drawable.iv_set_filter)
                binding?.ctToolbar?.setFilterText(filterText)
            }
            true -> {
                binding?.ctToolbar?.setFilterText(null)
                binding?.ctToolbar?.setMenuItemImageResource(R.drawable.iv_filter)
            }
        }

        when (listToShow.size > 0) {
            false -> {
                // No question matches the filter: show every index as unavailable
                for (i in 1..questions.size) {
                    listToShow += TestQuestionIndexModel(i, false)
                }
                binding?.run {
                    // -1 matches no real index, so the next showQuestion call always redraws.
                    qvExam.setQuestionIndex(-1)
                    ctSolutionToolbar.updateQuestionList(listToShow)
                    ctSolutionToolbar.setNoneSelected()
                    qvExam.showNoQuestion(filterText)
                    btnPreviousNext.tvPrevious.visibility = View.GONE
                    btnPreviousNext.tvNext.visibility = View.GONE
                }
            }
            true -> {
                // Every successful filter starts again at the first match.
                currentIndex = 0
                shownQuestions = matched
                binding?.ctSolutionToolbar?.updateQuestionList(listToShow)
                binding?.qvExam?.setResponseQuestion(qvQuestions)
                // currentIndex is 0 here, so if the view already reports 0, performClick's
                // showQuestion would return early; the new list is therefore shown directly.
                if (binding?.qvExam?.getQuestionIndex() == 0 && currentIndex == 0) {
                    showHideNextPrevious()
                    showQuestionIndexAndOptionView()
                } else {
                    performClick()
                }
            }
        }
        // Closes the dialog when the filter was applied from inside it.
        if(filterDialog.isVisible)
            filterDialog.dismiss()
    }

    private fun showProgressBar(show: Boolean) {
        when (show) {
            true -> binding?.gpbProgressBar?.start()
            false -> binding?.gpbProgressBar?.stop()
        }
    }

    override fun inject() = GarsaRelApp.mainComponent.inject(this)

    companion object {
        private const val EXTRA_TEST = "exam"
        private const val EXTRA_SUBJECT_NAME = "subjectName"
        // Packs the exam and subject name into the arguments that onCreate reads.
        fun newInstance(
            uiExam: UiExam,
            subjectName: String,
        ): ExamSolutionsFragment {
            return ExamSolutionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_TEST, uiExam)
                    putString(EXTRA_SUBJECT_NAME, subjectName)
                }
            }
        }
    }
}
