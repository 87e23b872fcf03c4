/*
 * Serializable record of one served quiz question, built from a QuizQuestionsServed row plus a
 * grade id; the companion extension converts a whole list.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.table.QuizQuestionsServed
import kotlinx.serialization.Serializable
import unnamed.DateParser

@Serializable
data class ResponseQuizQuestion(
    val id: Long,
    val grade_id: Long,
    val is_correct: Boolean,
    val shown_at: String,
    val time_spent: Long,
    val uuid: String
) {

    /**
     * id comes from the row's questionId, while the row's own id becomes the uuid string; shown_at
     * is formatted by DateParser.
     */
    constructor(grade_id: Long, quizQuestionsServed: QuizQuestionsServed) : this(
        quizQuestionsServed.questionId,
        grade_id,
        quizQuestionsServed.is_correct,
        DateParser.format(quizQuestionsServed.shown_at),
        quizQuestionsServed.time_spent,
        quizQuestionsServed.id.toString()
    )

    companion object {
        // Applies the same grade_id to every row, keeps input order and gives an empty list for
        // empty input.
        fun List<QuizQuestionsServed>.toResponseQuizQuestions(grade_id: Long): List<ResponseQuizQuestion> {
            val list = mutableListOf<ResponseQuizQuestion>()
            this.forEach {
                list.add(ResponseQuizQuestion(grade_id, it))
            }
            return list
        }
    }
}
