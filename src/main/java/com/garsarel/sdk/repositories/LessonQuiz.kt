/*
 * Builds a cache-then-network flow of quiz data for one lesson. Cached data, if present, is
 * emitted first. The API result is then saved locally, and fresh data is emitted only when the
 * cache emitted nothing. Options are read from the local store for each question.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.db.table.v2.LessonQuizEntity
import com.garsarel.sdk.db.table.v2.QuestionEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun RepoImpl.lessonQuizFlow(lessonId: Long): Flow<Result<QuizData>> = flow {
    // Set once cached data has been emitted, so the refreshed data is not emitted again
    var emitted = false

    localRepo.fetchLessonQuiz(lessonId)?.let { quiz ->
        if (quiz.showInteractiveQuiz) {
            emit(Result.success(QuizData(lessonId, emptyList(), showInteractive = true)))
            emitted = true
        } else {
            val questions = localRepo.fetchQuestions(lessonId.toInt())
            if (questions.isNotEmpty()) {
                emit(Result.success(QuizData(lessonId, withOptions(questions), showInteractive = false)))
                emitted = true
            }
        }
    }

    // On API failure the flow emits the error and stops, even after cached data was emitted, so a
    // collector may see a success and then a failure.
    val apiResult = apiService.fetchLessonQuiz(lessonId).onFailure {
        emit(Result.failure(it))
        return@flow
    }

    val response = apiResult.getOrThrow()

    if (response.data.show_interactive_quiz) {
        localRepo.saveLessonQuiz(LessonQuizEntity(lessonId, showInteractiveQuiz = true))
        if (!emitted) {
            emit(Result.success(QuizData(lessonId, emptyList(), showInteractive = true)))
        }
    } else {
        localRepo.saveLessonQuiz(LessonQuizEntity(lessonId, showInteractiveQuiz = false))

        val questionEntitiesList = response.data.questions.map { questionDto ->
            questionDto.toQuestionEntity(lessonId.toInt())
        }

        // Questions are saved and then read back, so the emitted list holds stored entities paired
        // with their options.
        localRepo.saveQuestions(questionEntitiesList, response.data.allOptionEntities)

        if (!emitted) {
            val questions = localRepo.fetchQuestions(lessonId.toInt())
            emit(Result.success(QuizData(lessonId, withOptions(questions), showInteractive = false)))
        }
    }
}

/**
 * Makes one store lookup per question, keyed by the question id and a fixed type tag.
 */
private suspend fun RepoImpl.withOptions(questions: List<QuestionEntity>): List<QuestionWithOptions> {
    return questions.map { question ->
        val options = localRepo.fetchOptions(question.id, "quiz-question")
        QuestionWithOptions(question, options)
    }
}
