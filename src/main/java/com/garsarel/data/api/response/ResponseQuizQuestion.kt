/*
 * Describes one served quiz question for the API as a Serializable record, built from a
 * QuizQuestionsServed database row plus a grade id.
 */
package com.garsarel.data.api.response

import com.garsarel.data.db.table.QuizQuestionsServed
import com.garsarel.util.extensions.fromISOFormat
import java.io.Serializable

data class ResponseQuizQuestion(
        val id: Long,
        val grade_id: Long,
        val is_correct: Boolean,
        val shown_at: String,
        val time_spent: Long,
        val uuid: String
): Serializable {

    /**
     * The row's questionId becomes id, shown_at passes through fromISOFormat, and the row's own id
     * becomes uuid as a string.
     */
    constructor(grade_id: Long, quizQuestionsServed: QuizQuestionsServed): this(
            quizQuestionsServed.questionId,
            grade_id,
            quizQuestionsServed.is_correct,
            quizQuestionsServed.shown_at.fromISOFormat(),
            quizQuestionsServed.time_spent,
            quizQuestionsServed.id.toString()
    )

    companion object {
        // Converts each row in order and stamps every result with the same grade_id; an empty list
        // gives an empty list.
        fun List<QuizQuestionsServed>.toResponseQuizQuestions(grade_id: Long): List<ResponseQuizQuestion> {
            return this.map { question ->
                ResponseQuizQuestion(grade_id, question)
            }
        }
    }

}
