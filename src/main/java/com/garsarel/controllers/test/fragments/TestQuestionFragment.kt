/*
 * Runs a timed chapter test, showing one question at a time and moving between questions with the
 * previous/next buttons or the toolbar's question indexes. The theme is fetched first, then the
 * views are wired up and the questions load through the view model, which hands them to the
 * question view and starts the toolbar countdown. Submitting, by confirmation or by the timer
 * running out, is a chain of calls: confirm the answers, track analytics and upload progress,
 * serve a badge, then open the highlights screen. currentIndex and the lateinit questions list are
 * the state shared by the navigation handlers, so those handlers depend on the loaded list. Clicks
 * are turned off while a question is being shown and come back on when its animation ends
 * successfully.
 */
package com.garsarel.controllers.test.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.data.uiModel.UiTest
import com.garsarel.databinding.FragmentTestQuestionBinding
import com.garsarel.util.UiState
import com.garsarel.util.extensions.buildNumberForApi
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.ifZero
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.jetbrains.anko.bundleOf
import timber.log.Timber

class TestQuestionFragment : BaseFragment() {

    companion object {
        private const val EXTRA_TEST = "test"
        private const val ARGS_RESUME_TEST_TAB = "resume_test_tab"
        private const val ARGS_RESUME_CHAPTER = "resume_chapter"

        /**
         * Packs the test and two flags into the arguments bundle for onCreate to read back.
         * resumeTestTab decides how quitting removes this fragment, and resumeChapter decides how
         * the highlights screen is opened after a successful submit.
         */
        fun newInstance(
            uiTest: UiTest, resumeTestTab: Boolean = false, resumeChapter: Boolean = false
        ): TestQuestionFragment {
            val fragment = TestQuestionFragment()

            val bundle = Bundle()
            bundle.putParcelable(EXTRA_TEST, uiTest)
            bundle.putBoolean(ARGS_RESUME_TEST_TAB, resumeTestTab)
            bundle.putBoolean(ARGS_RESUME_CHAPTER, resumeChapter)

            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by viewModels<TestViewModel> { viewModelFactory }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through safe calls and
     * does nothing once the view is gone.
     */
    var binding: FragmentTestQuestionBinding? = null

    /**
     * Captured in onAttach and used for the fonts of the two lazily built dialogs.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var fragContext: Context

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Filled from the stored user in onCreate and later passed to serveBadge.
     */
    private var learnerId: Long = 0
    private var gradeId: Long = 0

    private lateinit var uiTest: UiTest
    private lateinit var theme: Theme

    /**
     * Index of the question on screen. Every handler calls checkQuestionAnswered before changing
     * it, so the check applies to the question being left, not the one being opened.
     */
    private var currentIndex: Int = 0
    private lateinit var questions: List<UiQuestion>

    private var resumeTestTab: Boolean = false
    private var resumeChapter: Boolean = false

    /**
     * Built lazily so that it reads uiTest only after onCreate has set it. The submit button runs
     * submitTest and then dismisses, and submitTest also dismisses this dialog itself if it is
     * visible.
     */
    private val genericDialog: GenericDialog by lazy {
        GenericDialog.newInstance(uiTest.subject_theme_key)
            .setTitleFont(R.font.mplus_rounded_1c_bold, fragContext)
            .setMessageFont(R.font.mulish_semi_bold, fragContext)
            .setTitle(R.string.submit_test)
            .setMessage(R.string.submit_test_confirmation)
            .setPositiveButton(R.string.submit, R.drawable.bg_btn_onboarding_next) {
                submitTest()
                genericDialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) {
                genericDialog.dismiss()
            }
    }


    /**
     * Resume only closes the dialog. Quit stops the timer and leaves: when opened from the test
     * tab the fragment is removed directly with a state-loss-tolerant commit, otherwise the back
     * stack is popped.
     */
    private val quitDialog: GenericDialog by lazy {
        GenericDialog.newInstance(uiTest.subject_theme_key)
            .setTitleFont(R.font.mplus_rounded_1c_bold, fragContext)
            .setMessageFont(R.font.mulish_semi_bold, fragContext)
            .setTitle(R.string.end_test_session)
            .setMessage(R.string.end_test_confirmation)
            .setPositiveButton(R.string.resume, R.drawable.bg_btn_resume) {
                quitDialog.dismiss()
            }
            .setNegativeButton(R.string.quit) {
                binding?.ctTestToolbar?.stopTimer()
                quitDialog.dismiss()

                if (resumeTestTab) {
                    requireActivity().supportFragmentManager.beginTransaction().remove(this)
                        .commitAllowingStateLoss()
                } else {
                    popStackIfPossible()
                }
            }
            .setDismiss {  }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the arguments hold no test, so newInstance is the expected way to create this
        // fragment.
        uiTest = arguments?.getParcelable(EXTRA_TEST)!!

        arguments?.let {
            resumeTestTab = it.getBoolean(ARGS_RESUME_TEST_TAB)
        }

        arguments?.let {
            resumeChapter = it.getBoolean(ARGS_RESUME_CHAPTER)
        }

        // The non-null assertion throws when no user is stored; learnerId and gradeId come from
        // that user.
        spHelper.user.let { user ->
            learnerId = user!!.id
            gradeId = user.grade.id
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentTestQuestionBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the question view pause the timer and show the spinner through the same routine the
        // fragment uses.
        binding?.qvTest?.setProgressBarCallback(::showProgressBar)

        // setupViews runs only after theme is assigned, because the questions' Success branch
        // passes theme to the toolbar.
        lifecycleScope.launch {
            theme = viewModel.fetchTheme(uiTest.subject_theme_key)
            binding?.qvTest?.setTheme(theme)

            setupViews()
        }
    }

    private fun setupViews() {
        binding?.let { view ->

            view.btnPreviousNext.tvPrevious?.setClickListener {
                checkQuestionAnswered()
                currentIndex--
                performClick()
            }

            view.btnPreviousNext?.tvNext?.setClickListener {
                checkQuestionAnswered()
                currentIndex++
                performClick()
            }

            // Timer
            view.ctTestToolbar?.setMargin(getStatusBarHeight(requireActivity()))

            // Three cases: the submit button opens the confirmation dialog, position -1 shows data
            // in a snackbar, and any other position jumps to that question.
            view.ctTestToolbar?.setOnToolbarClickListener { position, isSubmitBtn, data ->
                if (isSubmitBtn) {
                    showSubmitDialog()
                } else if (position == -1) {
                    showSnackbar(data)
                } else {
                    checkQuestionAnswered()
                    currentIndex = position
                    performClick()
                }
            }

            // The countdown is only configured here; it starts once the questions have loaded.
            // When it expires it submits with no confirmation dialog.
            view.ctTestToolbar?.setCountDownTimer(uiTest.duration)

            view.ctTestToolbar?.setOnTimerFinishCallback { submitTest() }

            // Turns clicks back on after a question transition; an unsuccessful animation leaves
            // them off.
            view.qvTest?.setAnimationEndLister { success ->
                if (success) {
                    setFragmentViewClicks(true)
                }
            }

            view.gpbProgressBar?.start()
            // Clicks stay off until the first question's animation finishes.
            setFragmentViewClicks(false)

            // On success the list is stored first, because the navigation handlers and
            // showHideNextPrevious read it. It is then given to the question view, the toolbar
            // gets one index per question, and the timer starts.
            viewModel.getChapterTestQuestions(uiTest.id).observe(viewLifecycleOwner) { uiState ->
                when (uiState) {
                    is UiState.Loading -> {
                        view.gpbProgressBar?.start()
                    }
                    is UiState.Error -> {
                        view.gpbProgressBar?.stop()
                        showErrorSnackbar(uiState.message)
                    }
                    is UiState.Success -> {
                        view.gpbProgressBar?.stop()
                        questions = uiState.data

                        view.qvTest?.setResponseQuestion(uiState.data)
                        view.ctTestToolbar?.setQuestionIndexes(uiState.data.size, theme)
                        view.ctTestToolbar?.startTimer()
                        showHideNextPrevious()
                    }
                }
            }
        }
    }

    /**
     * Marks the current toolbar index answered when any stored response for this question has at
     * least one selected option. It only ever sets true, so clearing a selection does not unmark
     * the index.
     */
    private fun checkQuestionAnswered() {
        val uiQuestion = questions[currentIndex]

        val response = binding?.qvTest?.getQuestionResponses()?.firstOrNull { resp ->
            (resp.question.id == uiQuestion.id && resp.selectedOptionIds.isNotEmpty())
        }

        if (response != null) {
            binding?.ctTestToolbar?.setIsAnswered(currentIndex, true)
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.ctTestToolbar?.resumeTimer()
    }

    override fun onPause() {
        super.onPause()
        binding?.ctTestToolbar?.pauseTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showQuestion() {
        // Returning early keeps clicks enabled when the view already shows this index.
        if (binding?.qvTest?.getQuestionIndex() == currentIndex) return

        setFragmentViewClicks(false)

        binding?.qvTest?.showQuestion(currentIndex)
        binding?.ctTestToolbar?.setCurrentSelected(currentIndex)
    }

    private fun performClick() {
        showHideNextPrevious()
        showQuestion()
    }

    /**
     * For example, with 5 questions index 0 hides previous and index 4 hides next; a single
     * question hides both buttons, since 0 is also size - 1.
     */
    private fun showHideNextPrevious() {
        if (currentIndex > 0) {
            binding?.btnPreviousNext?.tvPrevious?.visibility = View.VISIBLE
        } else {
            binding?.btnPreviousNext?.tvPrevious?.visibility = View.INVISIBLE
        }

        if (currentIndex == questions.size - 1) {
            binding?.btnPreviousNext?.tvNext?.visibility = View.INVISIBLE
        } else {
            binding?.btnPreviousNext?.tvNext?.visibility = View.VISIBLE
        }
    }

    private fun setFragmentViewClicks(clickable: Boolean) {
        binding?.ctTestToolbar?.setViewClickable(clickable)
        binding?.btnPreviousNext?.tvPrevious?.isClickable = clickable
        binding?.btnPreviousNext?.tvNext?.isClickable = clickable
    }

    /**
     * Visible dialogs are dismissed first, because the timer can trigger this while one is open.
     * If the binding is gone, the elvis return skips the submission entirely. On success the timer
     * is stopped and its finish callback replaced with an empty one, so a later expiry cannot
     * submit again.
     */
    private fun submitTest() {
        val allQuestions = questions

        if (genericDialog.isVisible) {
            genericDialog.dismiss()
        }
        if (quitDialog.isVisible) {
            quitDialog.dismiss()
        }

        viewModel.confirmChapterTestAnswers(
            questionResponses = binding?.qvTest?.getQuestionResponses() ?: return,
            uiQuestions = allQuestions,
            buildNumber = buildNumberForApi
        ).observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Loading -> {
                    showProgressBar(true)
                }
                is UiState.Error -> {
                    showProgressBar(false)
                    showErrorSnackbar(uiState.message)
                }
                is UiState.Success -> {
                    showProgressBar(false)
                    binding?.ctTestToolbar?.stopTimer()
                    binding?.ctTestToolbar?.setOnTimerFinishCallback { }

                    onConfirmAnswerResponseReceived()
                }
            }
        }
    }

    /**
     * onFailure is handed only to serveBadge; the upload's own errors go through its Error branch.
     */
    private fun onConfirmAnswerResponseReceived() {
        binding?.apply {
            val onFailure: (String) -> Unit = {
                gpbProgressBar?.stop()
                showErrorSnackbar(it)
            }
            Timber.d("For chapter test with test id: ${uiTest.id}, response confirmation is received. Updated UiQuestions: $questions")

            trackTestSubmit()

            viewModel.uploadTestProgress(
                questionResponses = qvTest.getQuestionResponses(),
                uiTest = uiTest,
                buildNumber = buildNumberForApi
            ).observe(viewLifecycleOwner) { state ->
                when (state) {
                    is UiState.Loading -> {
                        showProgressBar(true)
                    }
                    is UiState.Error -> {
                        showProgressBar(false)
                        showErrorSnackbar(state.message)
                    }
                    is UiState.Success -> {
                        showProgressBar(false)
                        Timber.d("Uploaded chapter test progress, test id: ${uiTest.id}: $state")

                        // Counts on the questions list, which the confirmation step is logged as
                        // having updated. A perfect score means every question is correct, for
                        // example 10 of 10.
                        val correctlyAnswered = questions.count { it.isCorrect }

                        repo.serveBadge(false, 0, true, uiTest.id,
                            isPerfectScore = (correctlyAnswered == questions.size),
                            learnerId, gradeId,
                            onSuccess = {
                                baseActivity?.syncData()

                                binding?.gpbProgressBar?.start()

                                if (resumeChapter) {
                                    // With resumeChapter the highlights screen is added over the
                                    // activity content and this fragment is removed in a separate
                                    // transaction; otherwise addFragment is used.
                                    val highlightsFragment = HighlightsFragment.newInstance(uiTest, true, true, true)

                                    requireActivity().supportFragmentManager.beginTransaction()
                                        .add(android.R.id.content, highlightsFragment, highlightsFragment.tag)
                                        .commit()

                                    requireActivity().supportFragmentManager.beginTransaction()
                                        .remove(this@TestQuestionFragment)
                                        .commit()
                                } else {
                                    val highlightsFragment =
                                        HighlightsFragment.newInstance(uiTest, true, false)
                                    addFragment(highlightsFragment, true)
                                }
                            }, onFailure = onFailure
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Tracks analytics for "ul_test_progress" and "ul_question" event when a chapter test is successfully submitted
     * */
    private fun trackTestSubmit() {
        binding?.apply {
            // push chapter test analytics
            val testResponses = qvTest.getQuestionResponses()

            // Only responses with a selected option count as answered, so skipped questions add
            // neither marks nor time.
            val questions = testResponses
                .filter { it.selectedOptionIds.isNotEmpty() }
                .map { it.question }

            // variable for test progress
            var scoredMarks: Int = 0
            var totalTimeSpent: Long = 0

            for (question in questions) {
                // push ul_question analytics
                val questionParams = bundleOf(
                    "screen_name" to "TestQuestionFragment",
                    "question_id" to question.id,
                    "question_text" to question.title,
                    "question_type" to question.questionType,
                    "question_difficulty" to question.difficulty,
                    "time_spent" to question.timeSpent.toString(),
                    "explanation_viewed" to false,
                    "correct_answer" to question.isCorrect
                )
                appAnalytics.logEventAll("ul_question", questionParams)

                // update test progress variables
                totalTimeSpent += question.timeSpent

                if (question.isCorrect) {
                    scoredMarks++
                }
            }

            // push ul_test_progress analytics
            lifecycleScope.launch {
                // If no subject id is found the coroutine returns and no test-progress event is
                // logged.
                val subjectId = repo.fetchSubjectId(uiTest.subject_theme_key) ?: return@launch
                val subjectEntity = repo.fetchSubject(subjectId)
                val chapterEntity = repo.fetchChapter(uiTest.chapter_id)

                // Both percentages divide by all responses and truncate as integers. For example,
                // 10 responses with 8 answered and 6 correct give a score of 60 and completion of
                // 80.
                val testProgressParams = bundleOf(
                    "screen_name" to "TestQuestionFragment",
                    "test_id" to uiTest.id,
                    "test_name" to uiTest.name,
                    "subject_id" to subjectEntity!!.id,
                    "subject_name" to subjectEntity!!.name,
                    "chapter_id" to uiTest.chapter_id,
                    "chapter_name" to chapterEntity!!.name,
                    "score_percentage" to (scoredMarks * 100 / qvTest.getQuestionResponses().size.ifZero(1)),
                    "percent_completed" to ((questions.size * 100) / qvTest.getQuestionResponses().size.ifZero(1)),
                    "time_spent" to totalTimeSpent
                )

                appAnalytics.logEventAll("ul_test_progress", testProgressParams)
            }
        }
    }

    private fun showSubmitDialog() {
        // The questions list is indexed directly here, so it must already be loaded.
        questions[currentIndex].run { setTimeSpent() }

        if (activity != null) {
            genericDialog.show(requireActivity().supportFragmentManager, "Generic")
        }
    }

    /**
     * Always consumes the back press; leaving happens only through the quit dialog.
     */
    override fun onBackPressed(): Boolean {
        if (activity != null) {
            quitDialog.show(requireActivity().supportFragmentManager, "")
        }

        return true
    }

    /**
     * Pauses the countdown while network work runs. It is resumed only if the fragment is resumed,
     * and onResume restarts it otherwise.
     */
    private fun showProgressBar(show: Boolean) {
        if (show) {
            binding?.ctTestToolbar?.pauseTimer()
            binding?.gpbProgressBar?.start()
        } else {
            if (isResumed) {
                binding?.ctTestToolbar?.resumeTimer()
            }

            binding?.gpbProgressBar?.stop()
        }
    }

    /**
     * Supplies repo and spHelper, which onCreate already reads.
     */
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }
}
