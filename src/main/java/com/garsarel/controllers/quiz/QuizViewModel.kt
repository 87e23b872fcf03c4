/*
 * Drives a lesson quiz through the repository. getUiLessonQuiz loads the quiz and, for a
 * non-interactive one, keeps a shuffled subset in questions. answerQuestion checks one answer and
 * writes the verdict back into that list. postQuizProgress sends the whole attempt with a score.
 * Each method returns LiveData that emits Loading first, so answerQuestion works only after a
 * successful non-interactive load.
 */
package com.garsarel.controllers.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.garsarel.data.api.response.ResponseQuizQuestion
import com.garsarel.data.api.response.ResponseQuizServed
import com.garsarel.data.api.response.content.questions.ConfirmAnswerApiResponse
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.QuestionResponse
import com.garsarel.data.uiModel.UiLessonQuiz
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.util.UiState
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

class QuizViewModel @Inject constructor(
    private val spHelper: SPHelper,
    private val repo: Repo
) : ViewModel() {

    /**
     * Set only by getUiLessonQuiz; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var questions: List<UiQuestion>

    fun getUiLessonQuiz(lessonId: Long, buildNumber: String) =
        liveData {
            emit(UiState.Loading)
            repo.getLessonQuiz(lessonId, buildNumber).collect {
                if (it is UiState.Success && !it.data.showInteractiveQuiz) {
                    // Shuffling before take draws a random subset on each load; fewer than three
                    // questions are all kept.
                    questions = it.data.questions.shuffled().take(NUMBER_OF_QUESTIONS)
                }
                // Every state is re-emitted, including the repository's own Loading.
                emit(it)
            }
        }

    fun answerQuestion(questionResponse: QuestionResponse, buildNumber: String) = liveData {
        emit(UiState.Loading)
        val result = repo.confirmAnswer(
            questionResponse.question.id,
            questionResponse.selectedOptionIds.toList(),
            buildNumber,
            "lessons/questions/check-answer"
        )
        if (result is UiState.Success) {
            val data = (result.data as ConfirmAnswerApiResponse).data
            // Matches by id in the stored list, so the screen's own objects are updated; with no
            // match the emitted Success carries null.
            val question = questions.firstOrNull { it.id == questionResponse.question.id }

            question?.isCorrect = data.is_correct
            question?.explanation = data.explanation
            question?.correctOptionIds = data.correct_options
            // Option ids missing from the stored question are skipped.
            data.options.forEach { option ->
                question?.options?.firstOrNull { it.id == option.id }
                    ?.is_correct = option.is_correct
            }

            emit(UiState.Success(question))
        } else if (result is UiState.Error) {
            emit(result)
        }
    }

    fun postQuizProgress(
        questionResponses: List<QuestionResponse>,
        lessonId: Long,
        buildNumber: String
    ) = liveData {
        emit(UiState.Loading)

        // Throws if no user is stored.
        val user = spHelper.user!!
        val correctQuestions = questionResponses.filter { it.question.isCorrect }
        var totalTimeSpent = 0L
        val responseQuestions = questionResponses.map {
            totalTimeSpent += it.question.timeSpent
            ResponseQuizQuestion(
                it.question.id,
                user.grade.id,
                it.question.isCorrect,
                it.question.shownAt.toString(),
                it.question.timeSpent,
                UUID.randomUUID().toString()
            )
        }
        repo.postQuizProgress(
            listOf(
                ResponseQuizServed(
                    0,
                    questionResponses[0].question.shownAt.toString(),
                    user.grade.id,
                    lessonId,
                    responseQuestions,
                    correctQuestions.size.toDouble() * 100 / questionResponses.size,
                    totalTimeSpent,
                    UUID.randomUUID().toString()
                )
            ), buildNumber
        ).collect {
            // The repository's Loading is dropped because Loading was already emitted above.
            if (it is UiState.Error || it is UiState.Success) {
                emit(it)
            }
        }
    }

    companion object {
        private const val NUMBER_OF_QUESTIONS = 3
    }
}
