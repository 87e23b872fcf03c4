/*
 * Turns served-quiz database rows and their question rows into serializable API responses. The
 * list extension groups the questions by quiz_id, then builds one response per quiz through the
 * secondary constructor, which copies the quiz fields and formats attempted_at.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.api.response.ResponseQuizQuestion.Companion.toResponseQuizQuestions
import com.garsarel.sdk.db.table.QuizQuestionsServed
import com.garsarel.sdk.db.table.QuizServed
import kotlinx.serialization.Serializable
import unnamed.toDateString

@Serializable
data class ResponseQuizServed(
    val id: Long,
    val attempted_at: String?=null,
    val grade_id: Long,
    val lesson_id: Long,
    val questions: List<ResponseQuizQuestion>,
    val score_percentage: Double,
    val time_spent: Long,
    val uuid: String
) {
    companion object{
        fun List< QuizServed>.toResponseQuizServed(questions: List<QuizQuestionsServed>): List<ResponseQuizServed>{
            val responseQuizServed = mutableListOf<ResponseQuizServed>()
            // groupBy keeps each group's questions in input order; for example, quiz_id values 5,
            // 5, 7 give {5: two questions, 7: one question}.
            val questionsGroups = questions.groupBy { it.quiz_id }
            forEach {quiz->
                if(questionsGroups.containsKey(quiz.id)){
                    responseQuizServed.add(
                        ResponseQuizServed(quiz,
                            questions = questionsGroups[quiz.id]!!.toResponseQuizQuestions(
                                quiz.gradeId
                            )
                        )
                    )
                }
            }
            return responseQuizServed
        }
    }

    /**
     * id is always 0, and the row's numeric id becomes the uuid text (id 42 gives uuid "42"); a
     * null attempted_at stays null.
     */
    constructor(
        quizServed: QuizServed,
        questions: List<ResponseQuizQuestion>
    ): this(
        id = 0,
        attempted_at = quizServed.attempted_at?.toDateString(),
        grade_id = quizServed.gradeId,
        lesson_id = quizServed.lesson_id,
        questions = questions,
        score_percentage = quizServed.score_percentage,
        time_spent = quizServed.time_spent,
        uuid = quizServed.id.toString()
    )
}
