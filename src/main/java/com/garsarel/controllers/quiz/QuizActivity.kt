/*
 * Runs a lesson quiz: it reads the lesson and the following lesson ids from its launch Intent,
 * asks QuizViewModel for the quiz, and then either hands off to InteractiveQuizzesActivity,
 * records the lesson as done when there are no questions, or feeds the questions to the
 * QuestionView in the layout. Each answer from QuestionView is posted through the view model, and
 * the returned question is passed back for feedback while the responses build up in
 * questionResponses. When the last question is answered, the whole list is posted, lesson progress
 * is saved with the elapsed time held in the companion object, data is synced and a badge is
 * served before moving to QuestCompleteActivity. Results arrive as observed UiState values, and
 * their Loading, Success and Error states drive the shared progress bar.
 */
package com.garsarel.controllers.quiz

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.quest.QuestCompleteActivity
import com.garsarel.controllers.registration.UnsupportedUserDialog
import com.garsarel.data.api.response.Learner
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.QuestionResponse
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.databinding.ActivityQuizBinding
import com.garsarel.util.UiState
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.currentTimeInAppFormat
import com.garsarel.util.extensions.toUiBadges
import org.jetbrains.anko.bundleOf
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Repo and SPHelper are filled in by inject() and handed to BaseActivity through the two
 * overrides, so inject() has to run before they are read.
 */
class QuizActivity : BaseActivity() {

    companion object {
        /**
         * getIntent writes these keys and onCreate reads them back, so the two must stay
         * identical.
         */
        private const val EXTRA_UI_LESSON    = "uiLesson"
        private const val EXTRA_NEXT_LESSON_ID = "current_position"

        // Start time of the current lesson, or -1 when unset.
        private var lessonStartTime: Long = -1L

        /**
         * Stamps the current time into the shared lessonStartTime, which is the point
         * getTimeElapsed measures from. The return value is -1L whatever the stamp is, so callers
         * can only get the elapsed time through getTimeElapsed.
         */
        fun getStartTime(): Long {
            lessonStartTime = currentTimeInAppFormat()
            return -1L
        }

        /**
         * For example, with a start of 1000 and a current time of 4000, this returns 3000 and
         * resets the start to -1. A second call without a new getStartTime then returns 0. Because
         * the state lives in the companion object, it is shared by every QuizActivity instance.
         */
        fun getTimeElapsed(): Long {
            val elapsed = if (lessonStartTime == -1L) 0L else currentTimeInAppFormat() - lessonStartTime
            lessonStartTime = -1L
            return elapsed
        }

        /**
         * lessonId defaults to an empty list, so the extra is always present for onCreate to read
         * back.
         */
        fun getIntent(context: Context, uiLesson: UiLesson, lessonId: ArrayList<Int> = arrayListOf()) =
            Intent(context, QuizActivity::class.java).apply {
                putExtra(EXTRA_UI_LESSON, uiLesson)
                putIntegerArrayListExtra(EXTRA_NEXT_LESSON_ID, lessonId)
            }
    }

    /**
     * The activity calls the repository directly for lesson progress, themes, quest and chapter
     * lookups and badge serving, while quiz fetches and posts go through the view model.
     */
    @Inject lateinit var repo: Repo
    @Inject lateinit var spHelper: SPHelper
    override fun getRepoInterface(): Repo = repo
    override fun getSharedPreferenceHelper(): SPHelper = spHelper

    /**
     * This stays null until onCreate inflates it, so every later access goes through a safe call.
     */
    var binding: ActivityQuizBinding? = null
    private lateinit var learner: Learner
    private var uiLesson: UiLesson? = null
    /**
     * This list is not read here except for logging. It is forwarded unchanged to
     * InteractiveQuizzesActivity or QuestCompleteActivity.
     */
    private var nextLessonId: ArrayList<Int> = arrayListOf()
    internal val viewModel: QuizViewModel by viewModels { viewModelFactory }
    /**
     * Gains one entry per answer before that answer is posted. The complete list is sent by
     * postQuizProgress once the last question is answered.
     */
    private val questionResponses = mutableListOf<QuestionResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // learner supplies the learner and grade ids used for progress and badges
        spHelper.user?.let { learner = it }

        // Fetch quiz questions from the backend for this lesson.
        // If the server says to use the interactive quiz, hand off and finish.
        // If there are no questions, save the lesson progress right away.
        // Otherwise display questions in the QuestionView.
        uiLesson = intent.getParcelableExtra<UiLesson>(EXTRA_UI_LESSON)
        // The extra is read with the same key that getIntent writes.
        nextLessonId = intent.getIntegerArrayListExtra(EXTRA_NEXT_LESSON_ID) as ArrayList<Int>
        Timber.d("currentPosition size: ${nextLessonId.size}")

        // These ids are read once and captured by every save-progress and badge callback below.
        val learnerId = learner.id
        val gradeId   = learner.grade.id

        // QUIZ FETCH: Loads the quiz questions from the backend for this lesson.
        uiLesson?.let {
            // The same API build number is sent with the quiz fetch, each answer post and the
            // final progress post.
            viewModel.getUiLessonQuiz(it.id, ContextExtensionUtils.getBuildNumberForApi(this@QuizActivity)).observe(this@QuizActivity) {

                when (it) {
                    is UiState.Error -> {
                            // On a fetch error the quiz cannot continue: the dialog's close action
                            // finishes the activity.
                            showProgressBar(false)
                            UnsupportedUserDialog.create(it.message, getString(R.string.close)) {
                                finish()
                            }.show(
                                supportFragmentManager,
                                "UnsupportedUserDialog"
                            )
                    }
                    is UiState.Success -> {
                        showProgressBar(false)
                        val quiz = it.data
                        // The server's showInteractiveQuiz flag takes priority over any questions
                        // returned in the same response.
                        if (quiz.showInteractiveQuiz) {
                            // Hand off to InteractiveQuizzesActivity, passing the quiz query
                            // for this lesson.
                            startActivity(
                                InteractiveQuizzesActivity.getIntent(
                                    this,
                                    "&quiz_type=lesson_quiz&lesson_id=" + uiLesson?.id,
                                    uiLesson,
                                    nextLessonId
                                )
                            )
                            // Finishing here keeps this activity out of the back stack behind the
                            // interactive quiz.
                            finish()
                        } else {
                            // With no questions, the lesson is saved as completed immediately, and
                            // the badge and QuestComplete flow follows as it would after a
                            // finished quiz.
                            if (quiz.questions.isEmpty()) {
                                // Mark progress, sync to server, then show badge or
                                // QuestComplete screen.
                                uiLesson?.let { lesson ->
                                    repo.saveLessonProgress(
                                        lesson.id,
                                        lesson.quest_id,
                                        gradeId,
                                        true,
                                        getTimeElapsed(),
                                        learnerId,
                                        onSuccess = {
                                            syncData()
                                            getUiQuestAndServeBadge(learnerId, gradeId) { showErrorSnackbar(it) }
                                        },
                                        onFailure = { showErrorSnackbar(it) }
                                    )
                                }
                            } else {
                                // Theme fetch is suspend — launch in the lifecycle scope so it
                                // does not hold up the UiState observation above.
                                lifecycleScope.launch {
                                    // Theme first, then questions, inside one coroutine, so the
                                    // questions are set only after the suspend theme fetch has
                                    // returned.
                                    uiLesson?.let {lesson ->
                                        binding?.questionView?.apply {
                                            setTheme(repo.fetchTheme(lesson.subject_theme_key))
                                        }
                                    }
                                    // The questions come from the view model's questions, not from
                                    // quiz.questions above.
                                    binding?.questionView?.setQuestions(viewModel.questions)
                                }
                            }
                        }
                    }
                    is UiState.Loading -> showProgressBar(true)
                }
            }
        }

        // QUIZ POST: Posts the learner's answer to the backend and receives the correct answer in return.
        binding?.questionView?.setAnswerCallback { questionResponse ->
            questionResponses.add(questionResponse)
            // Each answer starts its own observation, so several posts can be outstanding and each
            // result is routed back to QuestionView on its own.
            viewModel.answerQuestion(
                questionResponse,
                ContextExtensionUtils.getBuildNumberForApi(this@QuizActivity)
            ).observe(this@QuizActivity) {
                // Pass the correct answer back to QuestionView so it can show the
                // correct/wrong feedback UI for that specific question.
                when (it) {
                    is UiState.Success -> {
                        showProgressBar(false)
                        // QuestionView receives the server's version of the question, which
                        // carries the correctness used for feedback, and the same object feeds the
                        // analytics event.
                        it.data?.let { binding?.questionView?.onSolutionReceived(it) }
                        it.data?.let { trackQuestionAnswered(it) }
                    }
                    is UiState.Error -> {
                        showProgressBar(false)
                        showErrorSnackbar(it.message)
                    }
                    is UiState.Loading -> showProgressBar(true)
                }

            }
        }

        // QUIZ COMPLETE: Fired when the learner answers the last question.
        binding?.questionView?.setLastQuestionCallback {
            // The bar is started by hand here, and every failure path stops it through
            // onFailureCallback.
            binding?.gpbProgressBar?.start()
            // One handler is shared by the post, save-progress and badge steps, so any of them
            // failing stops the bar and shows the message.
            val onFailureCallback: (String) -> Unit = {
                binding?.gpbProgressBar?.stop()
                showErrorSnackbar(it)
            }
            // On quiz complete: post the responses, then mark the lesson as done.
            // Sync to server, then check for a badge:
            //   empty badge -> navigate directly to QuestComplete screen
            //   badge earned -> show badge dialog first, then navigate on dismiss
            uiLesson?.let { lesson ->
                viewModel.postQuizProgress(
                    questionResponses, lesson.id,
                    ContextExtensionUtils.getBuildNumberForApi(this@QuizActivity)
                ).observe(this@QuizActivity) {
                    when (it) {
                        is UiState.Success -> {
                            showProgressBar(false)
                            // Progress is saved only after the responses are accepted by the
                            // server. getTimeElapsed also resets the shared start time at this
                            // point.
                            repo.saveLessonProgress(
                                lesson.id,
                                lesson.quest_id,
                                gradeId,
                                true,
                                getTimeElapsed(),
                                learnerId,
                                onSuccess = {
                                    syncData()
                                    getUiQuestAndServeBadge(learnerId, gradeId, onFailureCallback)
                                },
                                onFailure = onFailureCallback
                            )
                        }
                        is UiState.Error -> {
                            showProgressBar(false)
                            onFailureCallback(it.message)
                        }
                        is UiState.Loading -> showProgressBar(true)
                    }
                }
            }
        }

        // Back simply finishes, so nothing answered so far is posted and no progress is saved.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    /**
     * Logs one event per answered question. explanation_viewed is always false here, and
     * time_spent is sent as text.
     */
    private fun trackQuestionAnswered(question: UiQuestion) {
        appAnalytics.logEventAll("ul_question", bundleOf(
            "screen_name" to "QuizActivity",
            "question_id" to question.id,
            "question_text" to question.title,
            "question_type" to question.questionType,
            "question_difficulty" to question.difficulty,
            "time_spent" to question.timeSpent.toString(),
            "explanation_viewed" to false,
            "correct_answer" to question.isCorrect
        ))
    }

    /**
     * Both outcomes below launch QuestCompleteActivity with the chapter, quest and lesson ids and
     * nextLessonId, then set RESULT_OK and finish. The badge dialog only puts itself in front of
     * that step.
     */
    private fun getUiQuestAndServeBadge(learnerId: Long, gradeId: Long, onFailure: (String) -> Unit) {
            // Fetch the quest first so we can pass chapterId + questId to QuestComplete.
            // Serve a badge for this lesson completion.
            uiLesson?.let {
                lifecycleScope.launch {
                    // The chapter lookup needs the quest's chapter_id, so the two fetches run in
                    // order inside one coroutine.
                    val quest = repo.fetchUiQuest(it.quest_id)
                    val chapter = repo.fetchUiChapter(quest!!.chapter_id)
                    // Only the lesson flag is set; testId 0 goes with isFromTest = false.
                    repo.serveBadge(
                        isFromLesson = true,
                        lessonId = it.id,
                        isFromTest = false,
                        testId = 0,
                        isPerfectScore = false,
                        learnerId = learnerId,
                        gradeId = gradeId,
                        onSuccess = { uiBadges ->
                            syncData()
                            if (uiBadges.isEmpty()) {
                                // No badge earned for this lesson — skip the badge celebration
                                // and go straight to QuestComplete.
                                Timber.d("empty badge: lesson id: ${it.id}, next lessons size: ${nextLessonId.size}")
                                // Without a badge, navigation happens as soon as serveBadge
                                // succeeds.
                                startActivity(
                                    QuestCompleteActivity.getIntent(
                                        this@QuizActivity,
                                        chapter!!.id,
                                        quest!!.id,
                                        it.id,
                                        nextLessonId
                                    )
                                )
                                // RESULT_OK tells the caller that the lesson was completed.
                                setResult(Activity.RESULT_OK)
                                finish()
                            } else {
                                // Show badge celebration dialog. Its second callback navigates to
                                // QuestComplete so the flow goes badge -> QuestComplete.
                                GenericDialog.showBadgeInstance(
                                    this@QuizActivity,
                                    false,
                                    it.subject_theme_key,
                                    uiBadges.toUiBadges(),
                                    {
                                        // The dialog's first callback only stops the progress bar,
                                        // which has been running since the last-question callback.
                                        // Navigation is left to the second callback.
                                        binding?.gpbProgressBar?.stop()
                                    },
                                    {
                                        // This is the same navigation as the empty-badge case,
                                        // deferred until the dialog hands control back.
                                        Timber.d("non-empty badge - lesson id: ${it.id}, next lesson id size: ${nextLessonId.size}")
                                        startActivity(
                                            QuestCompleteActivity.getIntent(
                                                this@QuizActivity,
                                                chapter!!.id,
                                                quest!!.id,
                                                it.id,
                                                nextLessonId
                                            )
                                        )
                                        setResult(Activity.RESULT_OK)
                                        finish()
                                    },
                                    supportFragmentManager
                                )
                            }
                        },
                        onFailure = onFailure
                    )
                }
            }
    }

    /**
     * Nothing on this screen needs re-texting.
     */
    override fun resetAllTexts() { }

    override fun onPause() {
        super.onPause()
        // Detaching the callback while paused stops QuestionView from toggling the bar when the
        // activity is not in the foreground. onResume attaches it again.
        binding?.questionView?.setProgressBarCallback(null)
    }

    override fun onResume() {
        super.onResume()
        binding?.questionView?.setProgressBarCallback { showProgressBar(it) }
    }

    /**
     * Every progress toggle in this class goes through here, apart from the last-question start
     * and its failure handler, which use the bar directly.
     */
    private fun showProgressBar(show: Boolean) {
        if (show) {
            binding?.gpbProgressBar?.start()
        } else {
            binding?.gpbProgressBar?.stop()
        }
    }

    /**
     * Fills repo, spHelper and the other injected members from the app's component.
     */
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }
}
