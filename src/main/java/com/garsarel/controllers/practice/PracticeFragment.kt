/*
 * Runs one practice session for a chapter. Arguments from newInstance set the chapter, learner
 * level, theme key and exit mode. The shared view model loads the questions into qvPractice, and
 * each answer goes back through the view model so that qvPractice and the toolbar can show the
 * result. When the last question is answered, the responses are reported and hasFailed picks a
 * failure dialog or a congratulation dialog. Closing or going back asks for confirmation first.
 * Every dialog exit either removes this fragment directly, when resumeExerciseTab is set, or pops
 * the back stack.
 */
package com.garsarel.controllers.practice

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.dialogs.PracticeDialog
import com.garsarel.controllers.subject.viewmodel.PracticeResponse
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.QuestionResponse
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.databinding.FragmentPracticeBinding
import com.garsarel.util.UiState
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setMargin
import kotlinx.coroutines.launch
import org.jetbrains.anko.bundleOf
import timber.log.Timber
import javax.inject.Inject

/**
 * The exit behaviour of every dialog depends on resumeExerciseTab, which is read from the
 * arguments in onCreate.
 */
class PracticeFragment : BaseFragment() {

    /**
     * These keys are shared between newInstance, which writes the arguments, and onCreate, which
     * reads them back, so the two must stay in step.
     */
    companion object {
        private const val ARGS_CHAPTER_NAME = "chapterName"
        private const val ARGS_CHAPTER_ID = "chapterId"
        private const val ARGS_LEARNER_LEVEL = "learnerLevel"
        private const val ARGS_THEME_KEY = "themeKey"
        private const val ARGS_RESUME_EX = "resume_exercise"

        /**
         * The fragment must be created through this factory, because onCreate reads both string
         * arguments with !! and would throw if they were missing.
         */
        fun newInstance(
            learnerLevel: Int,
            chapterId: Long,
            chapterName: String,
            themeKey: String,
            resumeExerciseTab: Boolean = false,
        ) = PracticeFragment().apply {
            arguments = Bundle().apply {
                putInt(ARGS_LEARNER_LEVEL, learnerLevel)
                putLong(ARGS_CHAPTER_ID, chapterId)
                putString(ARGS_CHAPTER_NAME, chapterName)
                putString(ARGS_THEME_KEY, themeKey)
                putBoolean(ARGS_RESUME_EX, resumeExerciseTab)

            }
        }

        // A practice counts as failed when less than 60% of the questions were answered correctly
        fun List<UiQuestion>.hasFailed(): Boolean {
            // The score is taken from each question's isCorrect flag, so unanswered questions
            // count as wrong.
            var correctCount = 0

            for (question in this) {
                if (question.isCorrect) {
                    correctCount++
                }
            }

            // An empty list divides by 1 instead of 0, so it scores 0% and counts as failed.
            val numQuestions = if (size > 0) size else 1
            // The threshold is strict. With 5 questions and 3 correct the score is 60, which
            // passes. With 2 correct it is 40, which fails.
            return (((correctCount.toFloat() / numQuestions) * 100) < 60)
        }
    }

    /**
     * Scoped to the activity, so learnerLevel, questions and questionResponses are shared with
     * other fragments in the same activity and outlive this fragment's view.
     */
    private val viewModel: PracticeViewModel by activityViewModels { viewModelFactory }
    /**
     * Called with the collected responses. The flag is false when the last question is reached and
     * true when the user quits early. The default does nothing.
     */
    var practiceEndCallback: (List<QuestionResponse>, Boolean) -> Unit = { _, _ -> }
    private lateinit var chapterName: String
    /**
     * Stays -1 until onCreate reads the argument, and it is sent with every PracticeResponse.
     */
    private var chapterId: Long = -1
    /**
     * Stored in onAttach and used only to load fonts for the failed-practice video dialog.
     */
    private lateinit var fragContext: Context
    /**
     * Set in onCreateView. Most later access uses ?. so those calls do nothing while it is null.
     */
    var binding: FragmentPracticeBinding? = null
    /**
     * Assigned inside a coroutine in onViewCreated, so it is not ready until repo.fetchTheme
     * returns.
     */
    private lateinit var theme: Theme

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper
    /**
     * Passed to both dialog factories and to repo.fetchTheme, so dialogs and views share one
     * theme.
     */
    private var subjectThemeKey: String = ""

    /**
     * When true, leaving the session removes this fragment with a transaction; otherwise the back
     * stack is popped.
     */
    private var resumeExerciseTab: Boolean = false

    /**
     * Created in onViewCreated and reused by several flows. Some dismiss handlers set them to
     * null, after which any ?. chain on them is skipped.
     */
    private var practiceDialog: PracticeDialog? = null
    private var genericDialog: GenericDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are null, every field keeps its default. chapterName is then never set, and
        // the log line in onViewCreated would throw.
        arguments?.let { args ->
            viewModel.learnerLevel = args.getInt(ARGS_LEARNER_LEVEL)
            chapterId = args.getLong(ARGS_CHAPTER_ID)
            chapterName = args.getString(ARGS_CHAPTER_NAME)!!
            subjectThemeKey = args.getString(ARGS_THEME_KEY)!!
            resumeExerciseTab = args.getBoolean(ARGS_RESUME_EX)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragContext = context

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes false because the fragment manager attaches the returned root view itself.
        binding = FragmentPracticeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    @SuppressLint("DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated; chapter: $chapterName, learner level: ${viewModel.learnerLevel}")
        // New dialog instances are made each time the view is created, so flows from an older view
        // do not reuse them.
        practiceDialog = PracticeDialog.newInstance(subjectThemeKey)
        genericDialog = GenericDialog.newInstance(subjectThemeKey)

        binding?.run {

            // The margin is posted so it is applied after the current UI pass, which pushes the
            // toolbar below the status bar.
            tbPractice.post {
                tbPractice.setMargin(requireActivity().getStatusBarHeight())
            }

            // The theme is loaded in a coroutine. Until it returns, the toolbar and question view
            // keep their default look.
            lifecycleScope.launch {
                theme = repo.fetchTheme(subjectThemeKey)
                tbPractice.setTheme(theme)
                qvPractice.setTheme(theme)
            }

            // The close button only asks for confirmation while the fragment is still attached,
            // which avoids showing a dialog during removal.
            tbPractice.setOnToolbarClickListener { _, isClose, _ ->
                if (isClose && !hasFragmentRemoved()) {
                    showEndPracticeDialog()
                }
            }
            // Order of steps: report the responses through the callback and the view model with
            // quit set to false, then score the questions and choose a dialog.
            qvPractice.setLastQuestionCallback {
                practiceEndCallback(viewModel.questionResponses, false)
                viewModel.setPracticeResponse(PracticeResponse(chapterId, viewModel.questionResponses, false))
                // Scores viewModel.questions, whose isCorrect flags come from the answers, not
                // from the response list.
                val failedPractice = viewModel.questions.hasFailed()

                if (failedPractice) {
                    lifecycleScope.launch {
                        // The progress bar is started before the suspend call so the user sees
                        // activity while the recommended lesson loads.
                        gpbProgressBar.start()
                        val lesson =
                            viewModel.fetchUiLesson(viewModel.getRecommendedLessonOnFail())
                        showFailedDialog(lesson)
                    }
                } else if (viewModel.learnerLevel == 3) {
                    // At learner level 3 the dialog shows a single "view performance" button, and
                    // the chapter name is formatted into the message.
                    genericDialog?.setTitle(R.string.good_job)
                        ?.setMessage(getString(R.string.message_good_job_master, chapterName))
                        ?.setPositiveButton(
                            R.string.view_performance,
                            R.drawable.bg_state_btn_login
                        ) {
                            genericDialog?.dismiss()
                        }?.setDismiss {
                            // Dismissal leaves the screen whichever way the dialog was closed.
                            // With resumeExerciseTab set, the fragment is removed with state loss
                            // allowed, so it still works after state has been saved.
                            if (resumeExerciseTab) {
                                genericDialog?.dismissAllowingStateLoss()
                                genericDialog = null
                                requireActivity().supportFragmentManager.beginTransaction().remove(this@PracticeFragment)
                                    .commitAllowingStateLoss()
                            } else {
                                popStackIfPossible()
                            }
                        }?.show(requireActivity().supportFragmentManager, "")
                } else {
                    // Below level 3 the dialog offers the next exercise or the performance view.
                    // Both lead to the dismiss handler.
                    genericDialog?.setTitle(R.string.good_job)
                        ?.setMessage(R.string.message_good_job_non_master)
                        ?.setPositiveButton(
                            R.string.next_exercise,
                            R.drawable.ic_task_completed
                        ) {
                            genericDialog?.dismiss()
                        }?.setNegativeButton(R.string.view_performance) {
                            // Outside the resume-tab mode, "view performance" finishes the whole
                            // activity instead of only dismissing.
                            if (resumeExerciseTab) {
                                genericDialog?.dismiss()
                            } else {
                                activity?.finish()
                            }
                        }?.setDismiss {
                            if (resumeExerciseTab) {
                                genericDialog = null
                                requireActivity().supportFragmentManager.beginTransaction().remove(this@PracticeFragment)
                                    .commitAllowingStateLoss()
                            } else {
                                popStackIfPossible()
                            }
                        }?.show(requireActivity().supportFragmentManager, "")
                }
            }
            // The response is added before the request is sent, so the list holds every answer
            // even when the server call fails.
            qvPractice.setAnswerCallback { questionResponse ->
                viewModel.questionResponses.add(questionResponse)
                // Each answer gets its own LiveData. It is observed with viewLifecycleOwner so the
                // observer stops when the view is destroyed.
                val currentQuestion = viewModel.answerQuestion(
                    questionResponse, getBuildNumberForApi()
                )

                currentQuestion.observe(viewLifecycleOwner) { answerQuestionState ->
                    when (answerQuestionState) {
                        is UiState.Loading -> showProgressBar(true)

                        is UiState.Error -> {
                            showProgressBar(false)
                            showErrorSnackbar(answerQuestionState.message)
                        }

                        is UiState.Success -> {
                            showProgressBar(false)
                            // The returned question carries its index and isCorrect. The toolbar
                            // uses these to mark that question's slot.
                            qvPractice.onSolutionReceived(answerQuestionState.data)
                            trackQuestionAnswered(answerQuestionState.data)
                            tbPractice.setIsCorrect(
                                answerQuestionState.data.index,
                                answerQuestionState.data.isCorrect
                            )
                        }
                    }

                }
            }

            // The question load starts once per view creation. On error the fragment pops the back
            // stack, because there is nothing to practise.
            with(viewModel.getUiQuestions(chapterId, getBuildNumberForApi())) {
                observe(viewLifecycleOwner) {
                    when (it) {
                        is UiState.Loading -> showProgressBar(true)

                        is UiState.Error -> {
                            showProgressBar(false)
                            showErrorSnackbar(it.message)
                            popStackIfPossible()
                        }

                        is UiState.Success -> {
                            showProgressBar(false)
                            qvPractice.setQuestions(it.data)
                            // The toolbar count comes from viewModel.questions.size, not from
                            // it.data, so the two lists must agree.
                            tbPractice.setPracticeType(
                                viewModel.learnerLevel,
                                viewModel.questions.size
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends one analytics event per answered question. time_spent is sent as a string and
     * explanation_viewed is always false.
     */
    private fun trackQuestionAnswered(currentQuestion: UiQuestion) {
        appAnalytics.logEventAll(
            "ul_question",
            bundleOf(
                "screen_name" to "PracticeFragment",
                "question_id" to currentQuestion.id,
                "question_text" to currentQuestion.title,
                "question_type" to currentQuestion.questionType,
                "question_difficulty" to currentQuestion.difficulty,
                "time_spent" to currentQuestion.timeSpent.toString(),
                "explanation_viewed" to false,
                "correct_answer" to currentQuestion.isCorrect
            )
        )
    }


    /**
     * Shows the plain retry dialog when no lesson was recommended or the fragment is no longer
     * added. Quit and try again both only dismiss, and the dismiss handler then leaves the screen.
     */
    private fun showFailedDialog(lesson: UiLesson?) {
        if (lesson == null || !isAdded) {
            genericDialog?.setTitle(R.string.failed_practice_title)
                ?.setMessage(R.string.failed_practice_content)
                ?.setNegativeButton(R.string.quit) {
                    genericDialog?.dismiss()
                }?.setPositiveButton(R.string.try_again, R.drawable.bg_btn_resume) {
                    genericDialog?.dismiss()
                }?.setDismiss {
                    if (resumeExerciseTab) {
                        genericDialog = null
                        requireActivity().supportFragmentManager.beginTransaction().remove(this@PracticeFragment)
                            .commitAllowingStateLoss()
                    } else {
                        popStackIfPossible()
                    }
                }?.show(requireActivity().supportFragmentManager, "")
        } else {
            // A stored user is required here, because the first name is formatted into the dialog
            // message.
            val user = spHelper.getUser()!!

            // The receiver is nullable, so if practiceDialog has been cleared the whole chain is
            // skipped and nothing is shown.
            with(practiceDialog) {
                this?.setTitle(R.string.failed_practice_watch_video_title)
                    ?.setTitleFont(R.font.mplus_rounded_1c_bold, fragContext)?.setMessage(
                        getString(
                            R.string.failed_practice_watch_video_content,
                            user.firstname,
                            lesson.name
                        )
                    )?.setMessageFont(R.font.mulish_regular_600, fragContext)
                    ?.setVideoTitle(lesson.name)
                    ?.setImage(R.drawable.ic_video_review, lesson.icon_thumb)
                    ?.setNegativeButton(R.string.on_boarding_fragment_skip_text) {
                        practiceDialog?.dismiss()
                    }?.setPositiveButton(
                        R.string.watch,
                        R.drawable.bg_btn_view_all
                    ) {
                        //clicked watch lesson
                        activity?.let { act ->
                            practiceDialog?.dismiss()
                            // For a free lesson watched without a premium subscription, the
                            // dialog's preventDismissCallback flag is set right after dismiss.
                            if (!spHelper.isSubscriptionPremium() && lesson.freebie) {
                                practiceDialog?.preventDismissCallback = true
                            }
                            // Opens the lesson video, passing a "resume practice" label and button
                            // background for the player screen.
                            baseActivity?.startFreeVideoPlayActivity(
                                act.applicationContext,
                                lesson,
                                act.getString(R.string.resume_practice),
                                R.drawable.bg_btn_resume,
                                "Quest",
                                true
                            )
                        }

                    }?.setDismiss {
                        // Uses the same exit rule as the other dialogs: remove this fragment in
                        // resume-tab mode, otherwise pop the back stack.
                        if (resumeExerciseTab) {
                            practiceDialog = null
                            requireActivity().supportFragmentManager.beginTransaction().remove(this@PracticeFragment)
                                .commitAllowingStateLoss()
                        } else {
                            popStackIfPossible()
                        }
                    }?.show(requireActivity().supportFragmentManager, "")
            }
        }
    }


    /**
     * Asks the user to confirm ending the session. Resume only dismisses, while quit leaves the
     * screen and reports the partial responses.
     */
    private fun showEndPracticeDialog() {
        genericDialog?.setTitle(R.string.end_practice_session)?.setMessage(
            R.string.end_practice_confirmation
        )?.setPositiveButton(R.string.resume, R.drawable.bg_btn_resume) {
            genericDialog?.dismissAllowingStateLoss()
        }?.setNegativeButton(R.string.quit) {
            Timber.d("resumeExerciseTab: $resumeExerciseTab")
            if (resumeExerciseTab) {
                genericDialog?.dismissAllowingStateLoss()
                genericDialog = null
                requireActivity().supportFragmentManager.beginTransaction().remove(this@PracticeFragment)
                    .commitAllowingStateLoss()
            } else {
                genericDialog?.dismiss()
                popStackIfPossible()
            }
            // Runs after the navigation step and reports quit as true, so listeners can tell an
            // early exit from a finished session.
            practiceEndCallback(viewModel.questionResponses, true)
            viewModel.setPracticeResponse(PracticeResponse(chapterId, viewModel.questionResponses, true))
        }?.show(requireActivity().supportFragmentManager, "")
    }

    /**
     * The question view's progress callback is cleared while paused, so it cannot drive the
     * progress bar while the fragment is in the background.
     */
    override fun onPause() {
        super.onPause()
        binding?.qvPractice?.setProgressBarCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume, pairing with the clear in onPause.
        binding?.qvPractice?.setProgressBarCallback { show ->
            showProgressBar(show)
        }
    }

    /**
     * Safe to call after the view is gone, because binding is accessed with ?.
     */
    private fun showProgressBar(show: Boolean) {
        if (show) {
            binding?.gpbProgressBar?.start()
        } else {
            binding?.gpbProgressBar?.stop()
        }
    }

    override fun onBackPressed(): Boolean {
        // While the practice screen is visible, back goes through the same confirmation as the
        // close button.
        if (isVisible) {
            showEndPracticeDialog()
        } else {
            // When the fragment is hidden, back unwinds the navigation graph instead. If the
            // current destination is subjectMain, the activity is finished.
            findNavController().let { navController ->
                if (navController.currentDestination?.id != R.id.subjectMain) {
                    try {
                        // getBackStackEntry throws IllegalArgumentException when the destination
                        // is absent. Each pop is therefore tried only after that check succeeds.
                        navController.getBackStackEntry(R.id.chapterMain)
                        navController.popBackStack(R.id.chapterMain, true)
                    } catch (ex: IllegalArgumentException) {
                        Timber.d("ChapterMain not in backstack")
                    }

                    try {
                        navController.getBackStackEntry(R.id.chapterTransition)
                        navController.popBackStack(R.id.chapterTransition, true)
                    } catch (ex: IllegalArgumentException) {
                        Timber.d("ChapterTransition not in backstack")
                        // If there is no chapterTransition entry, the user is sent to chapterMain,
                        // even if chapterMain was just popped above.
                        navController.navigate(R.id.chapterMain)
                    }
                } else {
                    requireActivity().finish()
                }
            }
        }

        // Always returns true, so the back press is treated as handled on every path.
        return true
    }

    /**
     * Dependency injection fills repo and spHelper, which are used in onViewCreated and the
     * dialogs.
     */
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }
}
