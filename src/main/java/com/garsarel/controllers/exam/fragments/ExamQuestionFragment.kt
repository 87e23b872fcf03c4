/*
 * Runs one timed practice exam. The exam and subject name come from arguments, the theme is
 * fetched, and then the questions are loaded through the view model into the question view and
 * toolbar. Previous/next buttons and toolbar index taps move currentIndex, first marking the
 * question being left as answered, and clicks stay disabled until the question view reports that
 * its animation has ended. Submitting, either from the confirm dialog or when the countdown ends,
 * posts answers and then progress, and on success swaps this screen for highlights. Elapsed time
 * is kept both by the toolbar countdown and by resume/pause timestamps.
 */
package com.garsarel.controllers.exam.fragments

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.exam.SubjectPracticeExamViewModel
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiExam
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.databinding.FragmentExamQuestionBinding
import com.garsarel.util.UiState
import com.garsarel.util.extensions.buildNumberForApi
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.statusBarHeight
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.jetbrains.anko.bundleOf

class ExamQuestionFragment : BaseFragment() {
  @Inject
  lateinit var repo: Repo

  @Inject
  lateinit var spHelper: SPHelper

  private var gradeId: Long = 0
  private var learnerId: Long = 0
  /**
   * Stays null until the question request succeeds. submitExam returns early while it is null, and
   * checkQuestionAnswered and showSubmitDialog skip through safe calls.
   */
  private var questions: List<UiQuestion>? = null
  /**
   * Index into questions of the question to show. Buttons and toolbar taps change it before
   * showQuestion compares it with the question view's own index.
   */
  private var currentIndex = 0
  lateinit var binding: FragmentExamQuestionBinding
  private lateinit var theme: Theme
  private lateinit var uiExam: UiExam
  /**
   * Holds elapsedRealtime in ms at the last onResume, or at the last count in trackProgressEvent.
   * Zero means the screen was never resumed, so no interval is added.
   */
  private var resumeTime: Long = 0
  /**
   * Running total of milliseconds counted between resume stamps and onPause or submission.
   */
  private var timeSpent: Long = 0
  private lateinit var subjectName: String

  /**
   * Lazy because uiExam is only set in onCreate. Confirming submits first and then dismisses,
   * although submitExam also dismisses any visible dialog.
   */
  private val genericDialog: GenericDialog by lazy {
    GenericDialog.newInstance(uiExam.subject_theme_key)
      .setTitle(R.string.finish_exam)
      .setMessage(R.string.submit_exam_confirmation)
      .setPositiveButton(R.string.submit, R.drawable.bg_btn_onboarding_next) {
        submitExam()
        genericDialog.dismiss()
      }
      .setNegativeButton(R.string.cancel) {
        genericDialog.dismiss()
      }
  }

  /**
   * The positive "resume" button only closes the dialog. "Quit" logs progress, stops the countdown
   * and leaves the screen, in that order, so the logged duration uses the remaining time before
   * the stop.
   */
  private val quitDialog: GenericDialog by lazy {
    GenericDialog.newInstance(uiExam.subject_theme_key)
      .setTitle(R.string.end_exam_session)
      .setMessage(R.string.end_exam_confirmation)
      .setPositiveButton(R.string.resume, R.drawable.bg_btn_resume) {
        quitDialog.dismiss()
      }
      .setNegativeButton(R.string.quit) {
        trackQuitEvent()
        binding.ctExamToolbar.stopTimer()
        quitDialog.dismiss()
        popStackIfPossible()
      }
      .setDismiss { }
  }

  private val viewModel: SubjectPracticeExamViewModel by viewModels { viewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // These !! calls throw during creation if the arguments or the stored user are missing.
    // newInstance supplies both arguments.
    uiExam = arguments?.getParcelable<UiExam>(EXTRA_EXAM)!!
    subjectName = arguments?.getString(EXTRA_SUBJECT_NAME)!!
    learnerId = spHelper.user!!.id
    gradeId = spHelper.user!!.grade.id
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentExamQuestionBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Lets the question view show or hide the spinner, which also pauses or resumes the countdown
    // through showProgressBar.
    binding.qvExam.setProgressBarCallback(::showProgressBar)
    // The theme must be loaded before setupViews, because setQuestionIndexes later reads the theme
    // field. A null theme throws here.
    lifecycleScope.launch {
      val theme = viewModel.fetchTheme(uiExam.subject_theme_key)
      this@ExamQuestionFragment.theme = theme!!
      binding.qvExam.setTheme(theme)
      setupViews()
    }
  }

  private fun setupViews() {
    binding.btnPreviousNext.tvPrevious.setClickListener {
      // checkQuestionAnswered runs before the index changes, so it marks the question being left.
      // For example, on index 2 with an option chosen, tapping next marks 2 and then shows 3.
      checkQuestionAnswered()
      currentIndex--
      performClick()
    }

    binding.btnPreviousNext.tvNext.setClickListener {
      checkQuestionAnswered()
      currentIndex++
      performClick()
    }

    binding.ctExamToolbar.setMargin(requireActivity().statusBarHeight)

    binding.ctExamToolbar.setOnToolbarClickListener { index, submit, message ->
      if (submit) {
        showSubmitDialog()
      } else {
        // An index of -1 means the toolbar has no question to move to. Its message is shown
        // instead.
        if (index == -1) {
          showSnackbar(message)
        } else {
          checkQuestionAnswered()
          currentIndex = index
          performClick()
        }
      }
    }

    binding.ctExamToolbar.setExamName(
      getString(
        R.string.three_string_name,
        "Practice",
        "Exam",
        subjectName
      )
    )

    // Duration is in minutes, as the later duration * 60 shows. For example, 30 gives an
    // 1800-second budget.
    binding.ctExamToolbar.setCountDownTimer(uiExam.duration)

    // When time runs out, the exam is submitted directly, with no confirmation dialog.
    binding.ctExamToolbar.setOnTimerFinishCallback {
      submitExam()
    }

    // Navigation is re-enabled only when the animation end reports true.
    binding.qvExam.setAnimationEndLister {
      if (it) {
        setFragmentViewClicks(true)
      }
    }

    binding.gpbProgressBar.start()

    // Clicks start disabled and wait for the first question's animation to end.
    setFragmentViewClicks(false)

    // Success stores the list, sizes the toolbar indexes and only then starts the countdown, so
    // loading time is not charged against the exam.
    viewModel.getSubjectPracticeQuestions(uiExam.id).observe(viewLifecycleOwner) {

      when (it) {

        is UiState.Loading -> {
          binding.gpbProgressBar.start()
        }

        is UiState.Error -> {
          binding.gpbProgressBar.stop()
          showErrorSnackbar(it.message)
        }

        is UiState.Success -> {
          binding.gpbProgressBar.stop()
          questions = it.data

          binding.qvExam.setResponseQuestion(it.data)
          binding.ctExamToolbar.setQuestionIndexes(it.data.size, theme)
          binding.ctExamToolbar.startTimer()

          showHideNextPrevious()
        }
      }
    }

    appAnalytics.trackAdjust(START_BASIC_EXAM)
    trackExamStart()
  }

  private fun trackExamStart() {
    appAnalytics.logEventAll(
      "ul_exam_started", bundleOf(
        "screen_name" to "ExamQuestionFragment",
        "exam_name" to uiExam.name,
        "exam_id" to uiExam.id,
        "exam_year" to uiExam.release_year,
        "subject_name" to subjectName,
        "subject_id" to uiExam.subject_id
      )
    )
  }

  override fun onResume() {
    super.onResume()
    // Together with onPause, this adds each visible interval to timeSpent. For example, resuming
    // at 10000 ms and pausing at 25000 ms adds 15000.
    resumeTime = SystemClock.elapsedRealtime()
    binding.ctExamToolbar.resumeTimer()
  }

  override fun onPause() {
    super.onPause()
    binding.ctExamToolbar.pauseTimer()
    val logResumeTime = if (resumeTime != 0L) SystemClock.elapsedRealtime() - resumeTime else 0
    timeSpent += logResumeTime
  }

  private fun showQuestion() {

    // A tap on the question already shown does nothing. Clicks are not disabled and the question
    // is not redisplayed.
    if (binding.qvExam.questionIndex == currentIndex) {
      return
    }

    setFragmentViewClicks(false)
    binding.qvExam.showQuestion(currentIndex)

    binding.ctExamToolbar.setCurrentSelected(currentIndex)

  }

  private fun performClick() {
    showHideNextPrevious()
    showQuestion()
  }

  /**
   * Previous is hidden at index 0 and next at the last index. INVISIBLE keeps the layout space.
   * With 10 questions, index 9 hides next.
   */
  private fun showHideNextPrevious() {
    if (currentIndex > 0) {
      binding.btnPreviousNext.tvPrevious.visibility = View.VISIBLE
    } else {
      binding.btnPreviousNext.tvPrevious.visibility = View.INVISIBLE
    }

    if (currentIndex == questions!!.size - 1) {
      binding.btnPreviousNext.tvNext.visibility = View.INVISIBLE
    } else {
      binding.btnPreviousNext.tvNext.visibility = View.VISIBLE
    }
  }

  /**
   * A single switch covers the toolbar and both navigation buttons.
   */
  private fun setFragmentViewClicks(clickable: Boolean) {
    binding.ctExamToolbar.setViewClickable(clickable)
    binding.btnPreviousNext.tvPrevious.isClickable = clickable
    binding.btnPreviousNext.tvNext.isClickable = clickable
  }

  private fun submitExam() {
    // Submitting before the questions have loaded is ignored.
    if (questions == null) {
      return
    }
    if (genericDialog.isVisible) {
      genericDialog.dismiss()
    }
    if (quitDialog.isVisible) {
      quitDialog.dismiss()
    }

    // Skipped when the view is gone, because the binding data and viewLifecycleOwner both need a
    // live view.
    if (view != null) {

      // Sends the answers from the question view together with the loaded questions and the build
      // number. The progress post runs only after this request succeeds.
      val questionResponse = binding.qvExam.getQuestionResponses()
      val confirmPracticeAnswers =
        viewModel.confirmSubjectPracticeAnswers(
          questionResponse,
          questions!!,
          buildNumberForApi
        )
      confirmPracticeAnswers.observe(viewLifecycleOwner) {
        when (it) {
          is UiState.Loading -> showProgressBar(true)
          is UiState.Error -> {
            showProgressBar(false)
            showErrorSnackbar(it.message)
          }
          is UiState.Success -> {
            showProgressBar(false)
            onConfirmAnswerResponseReceived()
          }
        }
      }
    }
  }

  /**
   * Logs analytics and then posts progress for the same responses. On success it syncs data, pops
   * this fragment and adds HighlightsFragment.
   */
  private fun onConfirmAnswerResponseReceived() {

    trackProgressEvent()

    val questionResponses = binding.qvExam.getQuestionResponses()

    val postExamProgress =
      viewModel.postExamProgress(questionResponses, uiExam, buildNumberForApi)

    postExamProgress.observe(viewLifecycleOwner) {

      when (it) {
        is UiState.Loading -> showProgressBar(true)
        is UiState.Error -> {
          showProgressBar(false)
          showErrorSnackbar(it.message)
        }
        is UiState.Success -> {
          showProgressBar(false)
          baseActivity?.syncData()
          val highlightFragment = HighlightsFragment.newInstance(uiExam, subjectName, true)
          popStackIfPossible()
          addFragment(highlightFragment, true)
        }
      }
    }
  }

  /**
   * Only ever sets the answered flag. Clearing a selection later does not unmark the question in
   * the toolbar.
   */
  private fun checkQuestionAnswered() {
    val questionId = questions?.get(currentIndex)?.id
    val questionResponse = binding.qvExam.getQuestionResponses()
    questionResponse.find {
      questionId == it.question.id && it.selectedOptionIds.isNotEmpty()
    }?.let {
      binding.ctExamToolbar.setIsAnswered(currentIndex, true)
    }
  }

  private fun showSubmitDialog() {
    // Records time on the current question before the confirm dialog opens.
    questions?.get(currentIndex)?.setTimeSpent()

    if (activity != null) {
      genericDialog.show(
        requireActivity().supportFragmentManager,
        SUBMIT_EXAM
      )
    }
  }

  /**
   * Always consumes the back press. The quit dialog appears only while the fragment is attached to
   * an activity.
   */
  override fun onBackPressed(): Boolean {

    if (activity != null) {
      quitDialog.show(requireActivity().supportFragmentManager, QUESTION_DIALOG)
    }

    return true
  }

  /**
   * A question counts only if its response has at least one selected option, and it is then split
   * by isCorrect. The responses are read lazily, so they are skipped when questions is null.
   */
  private fun trackQuitEvent() {
    var questionsWrong = 0
    var questionsCorrect = 0
    val questionResponses by lazy { binding.qvExam.getQuestionResponses() }
    questions?.forEachIndexed { index, uiQuestion ->
      if (questionResponses.none {
          it.question.id == uiQuestion.id && it.selectedOptionIds.isNotEmpty()
        }) {
        return@forEachIndexed
      }
      if (uiQuestion.isCorrect) {
        questionsCorrect++
      } else {
        questionsWrong++
      }
    }
    // Minutes are converted to seconds, minus what the countdown has left. For example, 30 minutes
    // with 1200 s left gives 600.
    val fullTime = (uiExam.duration * 60).toLong()
    val timeSpent = fullTime - binding.ctExamToolbar.getRemainingTimeInSeconds()

    // percent_completed uses integer division and truncates. For example, 7 answered of 30 gives
    // 700 / 30 = 23.
    appAnalytics.logEventAll(
      "ul_exam_progress", bundleOf(
        "screen_name" to "ExamQuestionFragment",
        "exam_name" to uiExam.name,
        "exam_id" to uiExam.id,
        "subject_name" to subjectName,
        "subject_id" to uiExam.subject_id,
        "duration" to timeSpent,
        "number_of_correct_answers" to questionsCorrect,
        "number_of_wrong_answers" to questionsWrong,
        "percent_completed" to ((questionsWrong + questionsCorrect) * 100) / (uiExam.questionsCount)
      )
    )
  }

  /**
   * Logs one ul_question event per answered question, carrying the cumulative timeSpent in ms as a
   * string, and then one exam progress event.
   */
  private fun trackProgressEvent() {

    val questionResponses = binding.qvExam.getQuestionResponses()
    val attemptedMocks =
      questionResponses.filter { it.selectedOptionIds.isNotEmpty() }.map { it.question }

    // This shadows the resumeTime field. It adds the milliseconds since the last onResume or the
    // last time they were counted to the running timeSpent.
    val resumeTime = if (resumeTime != 0L) {
      SystemClock.elapsedRealtime() - resumeTime
    } else {
      0
    }
    timeSpent += resumeTime
    // Moves the stamp forward so the next onPause does not count this interval a second time.
    if (this.resumeTime != 0L) {
      this.resumeTime = SystemClock.elapsedRealtime()
    }

    var correctQuestionCount = 0
    var wrongQuestionCount = 0

    // Each answered question adds to one of the two counters and emits its own event, all sharing
    // the same time_spent value.
    attemptedMocks.forEach {
      if (it.isCorrect) {
        correctQuestionCount++
      } else if (!it.isCorrect) {
        wrongQuestionCount++
      }
      appAnalytics.logEventAll(
        "ul_question", bundleOf(
          "screen_name" to "ExamQuestionFragment",
          "question_id" to it.id,
          "question_text" to it.title,
          "question_type" to it.questionType,
          "question_difficulty" to it.difficulty,
          "time_spent" to timeSpent.toString(),
          "explanation_viewed" to false,
          "correct_answer" to it.isCorrect
        )
      )
    }

    val fullTime = (uiExam.duration * 60).toLong()
    val durationSpent = fullTime - binding.ctExamToolbar.getRemainingTimeInSeconds()

    appAnalytics.logEventAll(
      "ul_exam_progress", bundleOf(
        "screen_name" to "ExamQuestionFragment",
        "exam_name" to uiExam.name,
        "exam_id" to uiExam.id,
        "subject_name" to subjectName,
        "subject_id" to uiExam.subject_id,
        "duration" to durationSpent,
        "number_of_correct_answers" to correctQuestionCount,
        "number_of_wrong_answers" to wrongQuestionCount,
        "percent_completed" to ((correctQuestionCount + wrongQuestionCount) * 100) / uiExam.questionsCount
      )
    )
  }

  /**
   * Showing the spinner pauses the countdown so waiting on the network is not charged. It resumes
   * only while the fragment is resumed, which keeps the countdown paused when the screen is in the
   * background.
   */
  private fun showProgressBar(show: Boolean) {
    if (show) {
      binding.ctExamToolbar.pauseTimer()
      binding.gpbProgressBar?.start()
    } else {
      if (isResumed) {
        binding.ctExamToolbar.resumeTimer()
      }
      binding.gpbProgressBar?.stop()
    }
  }

  override fun inject() {
    // Fills the injected repo and spHelper through the app component. onCreate reads
    // spHelper.user.
    GarsaRelApp.mainComponent.inject(this)
  }

  companion object {

    private const val EXTRA_EXAM = "exam"
    private const val EXTRA_SUBJECT_NAME = "subject_name"
    private const val SUBMIT_EXAM = "submit_exam"
    private const val QUESTION_DIALOG = "question_dialog"
    private const val START_BASIC_EXAM = "YOUR_ADJUST_EVENT_TOKEN"

    /**
     * Puts the exam and subject name into arguments, where onCreate reads them back with !!.
     */
    fun newInstance(uiExam: UiExam, subjectName: String): ExamQuestionFragment {
      val fragment = ExamQuestionFragment()
      val bundle = Bundle()
      bundle.putParcelable(EXTRA_EXAM, uiExam)
      bundle.putString(EXTRA_SUBJECT_NAME, subjectName)
      fragment.arguments = bundle
      return fragment
    }
  }

}
