/*
 * Builds serializable API response objects for served quizzes from database rows. The secondary
 * constructor copies a single QuizServed row. The companion extension groups question rows by quiz
 * and pairs each quiz with its converted questions.
 */
package com.garsarel.data.api.response

import com.garsarel.data.api.response.ResponseQuizQuestion.Companion.toResponseQuizQuestions
import com.garsarel.data.db.table.QuizQuestionsServed
import com.garsarel.data.db.table.QuizServed
import com.garsarel.util.extensions.getDateInISOFormat
import java.io.Serializable

data class ResponseQuizServed(
    val id: Long,
    val attempted_at: String?,
    val grade_id: Long,
    val lesson_id: Long,
    val questions: List<ResponseQuizQuestion>,
    val score_percentage: Double,
    val time_spent: Long,
    val uuid: String
) : Serializable {

    /**
     * id is fixed at 0, and the row's own id goes into uuid as a string instead.
     */
    constructor(quizServed: QuizServed, questions: List<ResponseQuizQuestion>) : this(
        id = 0,
        attempted_at = quizServed.attempted_at.getDateInISOFormat(),
        grade_id = quizServed.gradeId,
        lesson_id = quizServed.lesson_id,
        questions = questions,
        score_percentage = quizServed.score_percentage,
        time_spent = quizServed.time_spent,
        uuid = quizServed.id.toString()
    )

    companion object {
        fun List<QuizServed>.toResponseQuizServed(questions: List<QuizQuestionsServed>): List<ResponseQuizServed> {
            val result = mutableListOf<ResponseQuizServed>()
            // Grouping once means each quiz is found with a map lookup rather than a scan of all
            // rows; for example, question rows with quiz_id 5, 5, 7 give {5: two rows, 7: one
            // row}.
            val mapQuizIdToQuestions = questions.groupBy { it.quiz_id }
            forEach { quizServed ->
                if (mapQuizIdToQuestions.containsKey(quizServed.id)) {
                    val quizQuestions = mapQuizIdToQuestions[quizServed.id]!!
                    // The quiz's gradeId is handed to the question conversion.
                    val quizQuestionsM = quizQuestions.toResponseQuizQuestions(
                        quizServed.gradeId
                    )
                    val responseQuizServed =
                        ResponseQuizServed(quizServed = quizServed, questions = quizQuestionsM)
                    result.add(responseQuizServed)
                }
            }
            return result
        }
    }
}
