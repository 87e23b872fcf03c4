/*
 * Turns stored served-question rows and their selected options into serializable response records.
 * The secondary constructor maps a single served row. The companion extension first groups all
 * selected options by the served question they belong to, then builds one record per question with
 * its matching options attached.
 */
package com.garsarel.data.api.response

import com.garsarel.data.api.response.ResponseTestOptionSelected.Companion.toResponseOptionSelected
import com.garsarel.data.db.table.TestOptionSelected
import com.garsarel.data.db.table.TestQuestionsServed
import com.garsarel.util.extensions.fromISOFormat
import java.io.Serializable

data class ResponseTestQuestion(
    val id: Long,
    val time_spent: Long,
    val grade_id: Long,
    val uuid: String,
    val shown_at: String,
    val is_correct: Boolean?,
    val marked_for_review: Boolean,
    val options_selected: List<ResponseTestOptionSelected>,
) : Serializable {
    /**
     * Takes id from test_question_id and uuid from the served row id as text, and reformats
     * shown_at through fromISOFormat.
     */
    constructor(
        grade_id: Long,
        testQuestion: TestQuestionsServed,
        optionsSelected: List<ResponseTestOptionSelected>
    ) : this(
        testQuestion.test_question_id,
        testQuestion.time_spent,
        grade_id,
        testQuestion.id.toString(),
        testQuestion.shown_at.fromISOFormat(),
        testQuestion.is_correct,
        testQuestion.is_marked_for_review,
        optionsSelected
    )

    companion object {
        fun List<TestQuestionsServed>.toResponseTestQuestions(
            grade_id: Long,
            options_selected: List<TestOptionSelected>
        ): List<ResponseTestQuestion> {
            val questions = arrayListOf<ResponseTestQuestion>()
            // Grouping once turns each question's lookup into a map get. Keys are
            // test_question_served_id values, matched against each served row's id.
            val groupOptionsByTestQuestionsId = options_selected.groupBy { it.test_question_served_id }
            // Output keeps input order. A question with no grouped options gets an empty list, and
            // options whose served id matches no question are left out.
            forEach { question ->
                questions.add(
                    ResponseTestQuestion(
                        grade_id,
                        question,
                        (groupOptionsByTestQuestionsId[question.id] ?: arrayListOf()).toResponseOptionSelected()
                    )
                )
            }
            return questions
        }
    }
}
