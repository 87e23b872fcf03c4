/*
 * A screen that shows the answers and analysis of a finished test, one question at a time.
 * onCreate reads the test argument and the user's ids. onViewCreated fetches the subject theme,
 * and setupViews then wires the toolbars and buttons, blocks clicks and calls setQuestions.
 * setQuestions loads the analysis from the activity-scoped view model and hands the questions to
 * qvTest. Navigation, the index toolbar and filterCallback all move currentIndex through
 * shownQuestions and listToShow, and each question shown is logged once through trackEvents.
 */
package com.garsarel.controllers.test.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.testExamToolbar.TestQuestionIndexModel
import com.garsarel.controllers.dialogs.FilterDialog
import com.garsarel.controllers.dialogs.FilterDialogModel
import com.garsarel.data.api.response.content.questions.analysis.QuestionAnalysisResponse
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.data.uiModel.UiTest
import com.garsarel.databinding.FragmentTestSolutionsBinding
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.toIntColor
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.jetbrains.anko.bundleOf

class TestSolutionsFragment : BaseFragment() {
    companion object {

        /**
         * The test goes into the arguments under EXTRA_TEST. onCreate reads it back and throws if
         * it is missing.
         */
        fun newInstance(uiTest: UiTest): TestSolutionsFragment {
            val fragment = TestSolutionsFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_TEST, uiTest)
            fragment.arguments = bundle
            return fragment
        }

        private const val EXTRA_TEST = "test"
    }

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper
    /**
     * The view model is scoped to the activity, so the analysisMap read in setQuestions is the one
     * shared by the activity's other fragments.
     */
    private val viewModel: TestViewModel by activityViewModels { viewModelFactory }

    var binding: FragmentTestSolutionsBinding? = null

    /**
     * Position within shownQuestions and listToShow, not within the full questions list. After a
     * filter, 0 means the first matching question.
     */
    private var currentIndex = 0

    /**
     * Holds one index tab per shown question. Its size decides where the Next button hides.
     */
    private val listToShow = ArrayList<TestQuestionIndexModel>()
    /**
     * Ids already logged by trackEvents, so each question is logged at most once per fragment
     * instance, even across filter changes.
     */
    private val questionsViewed = hashSetOf<Long>()
    /**
     * Built on first use, which comes after onCreate has set uiTest. The dialog's single selection
     * is routed to filterCallback.
     */
    private val filterDialog: FilterDialog by lazy {
        FilterDialog.defaultNewInstance(requireActivity(), uiTest.subject_theme_key).setSingleCallback(
            this::filterCallback
        )
    }
    private var learnerId: Long = 0
    private var gradeId: Long = 0
    /**
     * The complete list, sorted by id. Every filter run starts again from this list.
     */
    private lateinit var questions: List<QuestionAnalysisResponse>
    /**
     * The subset being shown. It starts equal to questions and is replaced only when a filter
     * matches at least one question.
     */
    private var shownQuestions: List<QuestionAnalysisResponse> = listOf()
    private lateinit var uiTest: UiTest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both assertions throw during creation if the test argument or the stored user is absent.
        uiTest = arguments?.getParcelable(EXTRA_TEST)!!
        val user = spHelper.user!!
        learnerId = user.id
        gradeId = user.grade.id
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTestSolutionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fetchTheme suspends, so setupViews runs only after it returns. A null theme throws at
        // the assertion.
        lifecycleScope.launch {
            val theme = repo.fetchTheme(uiTest.subject_theme_key)
            setupViews(theme!!)
        }
        // The callback is bound to the view lifecycle, so it goes away with the view. While it is
        // active, back removes this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            resumeHighLights()
        }
    }

    private fun setupViews(theme: Theme) {
        binding?.apply {
            qvTest.setTheme(theme)
            // Clearing the filter from the toolbar resets the dialog's selection and reruns
            // filterCallback with null, which restores every question.
            ctToolbar.setFilterColor(theme.colorPrimary.toIntColor()) {
                filterDialog.clearSelectedModel()
                filterCallback(null)
            }
            // Each button changes currentIndex before performClick. showHideNextPrevious hides a
            // button at its end of the list, so the index stays in range while the button can be
            // tapped.
            btnPreviousNext.tvPrevious.setClickListener {
                currentIndex--
                performClick()
            }
            btnPreviousNext.tvNext.setClickListener {
                currentIndex++
                performClick()
            }
            // Clicks come back only when qvTest reports its animation finished with true.
            // showQuestionIndexAndOptionView and setupViews are what switch them off.
            qvTest.setAnimationEndLister {
                if (it) {
                    setFragmentViewClicks(true)
                }
            }

            qvTest.setGetThemeCallback(this@TestSolutionsFragment::getThemeCallback)
            ctToolbar.setMargin(requireActivity().getStatusBarHeight())
            ctToolbar.setUp(
                getString(R.string.answers), "", null,
                R.drawable.iv_filter, getString(R.string.filter), {
                    resumeHighLights()
                }, {
                    if (!hasFragmentRemoved()) {
                        filterDialog.show(requireActivity().supportFragmentManager,
                            "Filter"
                        )
                    }
                })
            // An index of -1 carries a message for a snackbar instead of a position to move to.
            ctSolutionToolbar.setOnToolbarClickListener { index, _, message ->
                if (index == -1) {
                    showSnackbar(message)
                } else {
                    currentIndex = index
                    performClick()
                }
            }
            qvTest.setProgressBarCallback(this@TestSolutionsFragment::showProgressBar)
            // Navigation stays blocked until the first question's animation ends.
            setFragmentViewClicks(false)
            gpbProgressBar.start()
            setQuestions(theme)
        }
    }

    /**
     * Removing the fragment is how both the back press and the toolbar's back action leave this
     * screen.
     */
    private fun resumeHighLights() {
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }

    /**
     * Lets qvTest ask for another subject's theme. The fetch runs in lifecycleScope, so it is
     * cancelled with the fragment's lifecycle.
     */
    internal fun getThemeCallback(subjectThemeKey: String, callback: (theme: Theme) -> Unit) {
        lifecycleScope.launch {
            callback(repo.fetchTheme(subjectThemeKey))
        }
    }

    private fun setQuestions(theme: Theme) {
        // Questions are sorted by id, so tab numbers follow id order. If there is no analysis for
        // this test, questions is set empty and an error snackbar is shown.
        val testAnalysis = viewModel.analysisMap[uiTest.id]
        val listOfQuestion = testAnalysis?.questions?.sortedBy { it.id }
        if (listOfQuestion != null) {
            questions = listOfQuestion
            shownQuestions = listOfQuestion

            // Adds one tab per question, numbered from 1. For example, three questions give tabs
            // 1, 2 and 3.
            repeat(questions.size) {
                val showMissingTab = TestQuestionIndexModel(it + 1, true, false, true, true)
                listToShow.add(showMissingTab)
                binding?.apply {
                    ctSolutionToolbar.setList(
                        listToShow, theme
                    )
                }
            }
            showHideNextPrevious()
            trackEvents()
            // Loads the revision lessons for the first question before qvTest receives the list.
            setRevisionLessons(0)
            binding?.apply {
                gpbProgressBar.stop()
                qvTest.setResponseQuestion(questions.map { it.toUiQuestion(uiTest.id) })
            }
        } else {
            questions = listOf()
            showErrorSnackbar("Sorry, couldn't load analysis at the moment")
        }
    }

    /**
     * Fetches each lesson id in order and drops the ones that come back null, then passes the rest
     * to the revision view. For example, ids 4, 7 and 9 with 7 missing yield lessons 4 and 9.
     */
    private fun setRevisionLessons(index: Int) {
        lifecycleScope.launch {
            val lessons: MutableList<UiLesson> = mutableListOf()
            shownQuestions[index].lesson_ids.forEach { lessonId ->
                val lessonResponse = repo.fetchUiLesson(lessonId)
                if (lessonResponse != null) {
                    lessons.add(lessonResponse)
                }
            }
            binding?.qvTest?.setRevisionView(lessons, videoClickListener)
        }
    }

    /**
     * Opens the free-video player for a lesson tapped in the revision view. Nothing happens if
     * baseActivity is null.
     */
    private val videoClickListener: (UiLesson) -> Unit = { uiLesson: UiLesson ->
        baseActivity?.startFreeVideoPlayActivity(
            requireActivity().applicationContext,
            uiLesson,
            getString(R.string.back),
            R.drawable.bg_btn_resume,
            "Quest",
            true
        )
    }

    private fun performClick() {
        showHideNextPrevious()
        showQuestion()
    }

    /**
     * Previous is visible only past the first tab, and Next hides on the last. With 5 tabs, Next
     * hides at index 4.
     */
    private fun showHideNextPrevious() {
        if (currentIndex > 0) {
            binding?.btnPreviousNext?.tvPrevious?.visibility = View.VISIBLE
        } else {
            binding?.btnPreviousNext?.tvPrevious?.visibility = View.INVISIBLE
        }
        if (currentIndex == (listToShow.size - 1)) {
            binding?.btnPreviousNext?.tvNext?.visibility = View.INVISIBLE
        } else {
            binding?.btnPreviousNext?.tvNext?.visibility = View.VISIBLE
        }
    }

    /**
     * Skips the redraw when qvTest already shows currentIndex, as when the selected tab is tapped
     * again.
     */
    private fun showQuestion() {
        if (binding?.qvTest?.getQuestionIndex() == currentIndex) {
            return
        }
        showQuestionIndexAndOptionView()
    }

    /**
     * Blocks clicks until the animation ends, then logs, shows the question, marks its tab and
     * loads its lessons.
     */
    private fun showQuestionIndexAndOptionView() {
        setFragmentViewClicks(false)
        trackEvents()
        binding?.qvTest?.showQuestion(currentIndex)
        binding?.ctSolutionToolbar?.setCurrentSelected(currentIndex)
        setRevisionLessons(currentIndex)
    }

    private fun setFragmentViewClicks(clickable: Boolean) {
        binding?.apply {
            ctSolutionToolbar.setViewClickable(clickable)
            btnPreviousNext.tvPrevious.isClickable = clickable
            btnPreviousNext.tvNext.isClickable = clickable
            ctToolbar.setViewsClickable(clickable)
        }
    }


    /**
     * Rebuilds the tabs and lists from the full questions list. index advances for every question,
     * matched or not, so tabs keep their original numbers. For example, if questions 1 and 3 of 3
     * match, the tabs read 1 and 3.
     */
    internal fun filterCallback(filterDialogModel: FilterDialogModel?) {
        listToShow.clear()
        var index = 1
        val filterList = mutableListOf<UiQuestion>()
        val filteredQuestions = mutableListOf<QuestionAnalysisResponse>()

        questions.forEach {
            if (filterDialogModel == null || (it?.run {
                    FilterDialogModel.run { filterDialogModel.checkQuestion(it) }
                } == true)) {
                val showTab = TestQuestionIndexModel(index, true, false, true, true)
                listToShow.add(showTab)
                filterList.add(it.toUiQuestion(uiTest.id))
                filteredQuestions.add(it)
            }
            index++
        }

        // Picks the filter icon and label. The returned text is used only in the no-match message.
        val filterText: String = if (filterDialogModel != null) {
            binding?.ctToolbar?.setMenuItemImageResource(R.drawable.iv_set_filter)
            filterDialogModel.displayText.apply {
                binding?.ctToolbar?.setFilterText(this)
            }
        } else {
            binding?.ctToolbar?.setFilterText(null)
            binding?.ctToolbar?.setMenuItemImageResource(R.drawable.iv_filter)
            getString(R.string.no_filter)
        }
        if (listToShow.size > 0) {
            shownQuestions = filteredQuestions
            currentIndex = 0
            binding?.ctSolutionToolbar?.updateQuestionList(listToShow)
            binding?.qvTest?.apply {
                setResponseQuestion(filterList)
            }
            // showQuestion skips the redraw when qvTest is already at index 0, so here the
            // filtered first question is shown directly.
            if (binding?.qvTest?.getQuestionIndex() == 0 && currentIndex == 0) {
                showHideNextPrevious()
                showQuestionIndexAndOptionView()
            } else {
                performClick()
            }
        } else {
            // With no match, every tab is added with false, nothing is selected, qvTest's index
            // becomes -1 and both buttons are removed. shownQuestions and currentIndex keep their
            // previous values.
            repeat(questions.size) {
                val missingTab = TestQuestionIndexModel(it + 1, false)
                listToShow.add(missingTab)
            }
            binding?.qvTest?.setQuestionIndex(-1)
            binding?.ctSolutionToolbar?.updateQuestionList(listToShow)
            binding?.ctSolutionToolbar?.setNoneSelected()
            binding?.qvTest?.showNoQuestion(filterText)
            binding?.btnPreviousNext?.tvPrevious?.visibility = View.GONE
            binding?.btnPreviousNext?.tvNext?.visibility = View.GONE
        }
        // Closes the dialog when the filter came from it. The toolbar's clear action reaches this
        // point with the dialog closed.
        if (filterDialog.isVisible) filterDialog.dismiss()
    }

    /**
     * The first time a shown question's id is seen, two events are logged: a "Question" event
     * through trackEvent and an "ul_question" event through appAnalytics carrying the question's
     * details.
     */
    private fun trackEvents() {
        if (shownQuestions[currentIndex] != null) {
            if (questionsViewed.contains(shownQuestions[currentIndex].id)) return
            val question = shownQuestions[currentIndex]!!
            questionsViewed.add(question.id)
            val answerExplanationJson = Bundle()
            answerExplanationJson.putLong("Question_Id", question.id)
            answerExplanationJson.putBoolean("Explanation_Viewed", true)
            answerExplanationJson.putString("Question_Type", "Exam")
            trackEvent(
                "Question",
                answerExplanationJson,
                true,
                true,
                false
            )

            appAnalytics.logEventAll(
                "ul_question",
                bundleOf(
                    "screen_name" to "ExamQuestionFragment",
                    "question_id" to question.id,
                    "question_text" to question.title,
                    "question_type" to question.question_type,
                    "question_difficulty" to question.difficulty,
                    "time_spent" to question.time_spent.toString(),
                    "explanation_viewed" to true,
                    "correct_answer" to question.was_answered_correctly
                )
            )
        }
    }

    /**
     * qvTest drives the loading indicator through this callback.
     */
    internal fun showProgressBar(show: Boolean) {
        if (show) binding?.gpbProgressBar?.start() else binding?.gpbProgressBar?.stop()

    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

}
