/*
 * Turns stored served-test rows, their served questions and their selected options into
 * serializable response objects. The extension function groups questions and options by
 * served-test id, then builds one response per test, passing the test's grade id and its options
 * to toResponseTestQuestions. The secondary constructor copies the test's fields into the
 * response.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.api.response.ResponseTestQuestion.Companion.toResponseTestQuestions
import com.garsarel.sdk.db.TestOptionWithTestId
import com.garsarel.sdk.db.table.TestQuestionsServed
import com.garsarel.sdk.db.table.TestServed
import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.DateParser

@Suppress("unused")
@Serializable
data class ResponseTestServed(
    val chapter_id: Long,
    val test_id: Long,
    val score_percentage: Double,
    val grade_id: Long,
    val time_spent: Long,
    val uuid: String,
    val attempted_at: String,
    val questions: List<ResponseTestQuestion>,
) {
    /**
     * The id becomes a string for uuid, and attempted_at is formatted with DateParser.
     */
    constructor(testServed: TestServed, questions: List<ResponseTestQuestion>) : this(
        chapter_id = testServed.chapter_id,
        test_id = testServed.test_id,
        score_percentage = testServed.score_percentage,
        grade_id = testServed.gradeId,
        time_spent = testServed.time_spent,
        uuid = testServed.id.toString(),
        attempted_at = DateParser.format(testServed.attempted_at),
        questions = questions
    )

    companion object {
        fun List<TestServed>.toResponseTestServed(
            questions: List<TestQuestionsServed>,
            options: List<TestOptionWithTestId>
        ): List<ResponseTestServed> {
            val responseTestServed = mutableListOf<ResponseTestServed>()
            // Maps each test_served_id to its selected options, keeping input order within each
            // group.
            val groupOptions = options.groupBy(
                keySelector = { it.test_served_id },
                valueTransform = { it.testOptionsSelected }
            )

            // Groups questions by their served-test id, keeping input order. These keys are
            // compared with each test's id below.
            val groupQuestions = mutableMapOf<UUID, MutableList<TestQuestionsServed>>()
            for (t in questions) {
                groupQuestions.getOrPut(t.test_served_id) { mutableListOf() }.add(t)
            }

            // Only tests that have served questions are included
            for (test in this) {
                if (groupQuestions.containsKey(test.id)) {
                    // A test that has questions but no selected options still gets a response,
                    // with an empty option list.
                    val optionDatas = groupOptions[test.id] ?: mutableListOf()
                    responseTestServed += ResponseTestServed(
                        test,
                        groupQuestions[test.id]!!.toResponseTestQuestions(
                            test.gradeId,
                            optionDatas
                        )
                    )
                }
            }

            // Results keep the receiver's order. For example, tests A, B and C with questions only
            // for A and C give [A, C].
            return responseTestServed
        }
    }
}
