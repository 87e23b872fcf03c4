/*
 * Builds serializable test-question responses from stored served-question rows and their selected
 * options. The secondary constructor maps one served row plus converted options into this shape,
 * formatting shown_at through DateParser. The companion extension groups every selected option by
 * served-question id once, then converts each served row in list order with its matching options.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.api.response.ResponseTestOptionSelected.Companion.toResponseOptionSelected
import com.garsarel.sdk.db.table.TestOptionSelected
import com.garsarel.sdk.db.table.TestQuestionsServed
import kotlinx.serialization.Serializable
import unnamed.DateParser

@Serializable
data class ResponseTestQuestion(
    val id: Long,
    val time_spent: Long,
    val grade_id: Long,
    val uuid: String,
    val shown_at: String,
    val is_correct: Boolean? = null,
    val marked_for_review: Boolean,
    val options_selected: List<ResponseTestOptionSelected>
) {
    /**
     * The response id is the question's test_question_id, while the served row's own id becomes
     * uuid as text.
     */
    constructor(
        grade_id: Long,
        testQuestion: TestQuestionsServed,
        optionsSelected: List<ResponseTestOptionSelected>
    ) : this(
        id = testQuestion.test_question_id,
        time_spent = testQuestion.time_spent,
        grade_id = grade_id,
        uuid = testQuestion.id.toString(),
        shown_at = DateParser.format(testQuestion.shown_at),
        is_correct = testQuestion.is_correct,
        marked_for_review = testQuestion.is_marked_for_review,
        options_selected = optionsSelected
    )

    companion object {
        fun List<TestQuestionsServed>.toResponseTestQuestions(
            grade_id: Long,
            options_selected: List<TestOptionSelected>
        ): List<ResponseTestQuestion> =
            mutableListOf<ResponseTestQuestion>()
                .apply {
                    // Selected options grouped by the served question they belong to
                    val optionsMap = options_selected
                        .groupBy { it.test_question_served_id }
                    // Output matches input order and count; options whose served id matches no row
                    // are left out, and a row with no options gets an empty list.
                    this@toResponseTestQuestions.forEach {
                        add(
                            ResponseTestQuestion(
                                grade_id,
                                it,
                                optionsMap[it.id].orEmpty().toResponseOptionSelected()
                            )
                        )
                    }
                }
    }
}
