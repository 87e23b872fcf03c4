/*
 * Models one served quiz question as a row, built either from a question answered in the app or
 * from a server quiz response plus one of its questions. The lesson id comes from the question in
 * the first case and from the enclosing quiz in the second.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseQuizQuestion
import com.garsarel.data.api.response.ResponseQuizServed
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.toUUID
import java.util.Date
import java.util.UUID

data class QuizQuestionsServed(val id: UUID,
                               var quiz_id: UUID,
                               val lessonId: Long,
                               val questionId: Long,
                               val shown_at: Date,
                               val time_spent: Long,
                               val is_correct: Boolean) {

    /**
     * Builds a row from an app question, with new random ids for both the row and its quiz link.
     * The lesson is read from the question's superId, and quiz_id, being var, can be replaced
     * after construction.
     */
    constructor(question: UiQuestion) : this(
        id = UUID.randomUUID(),
        quiz_id = UUID.randomUUID(),
        lessonId = question.superId,
        questionId = question.id,
        shown_at = question.shownAt,
        time_spent = question.timeSpent,
        is_correct = question.isCorrect)

    /**
     * Builds a row from server data, taking the row id from the question's uuid. Every question in
     * the same quiz shares that quiz's uuid and lesson_id, and UUID.fromString throws on a
     * malformed quiz uuid.
     */
    constructor(quiz: ResponseQuizServed, response: ResponseQuizQuestion) : this(
        id = response.uuid.toUUID(),
        quiz_id = UUID.fromString(quiz.uuid),
        lessonId = quiz.lesson_id,
        questionId = response.id,
        shown_at = response.shown_at.fromISOFormat(),
        time_spent = response.time_spent,
        is_correct = response.is_correct)

}
