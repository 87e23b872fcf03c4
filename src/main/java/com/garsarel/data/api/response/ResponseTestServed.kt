/*
 * Builds serializable responses for served tests from database rows. The companion extension
 * groups served questions and selected options by served-test id. For each served test, it passes
 * that test's questions, grade id and option selections to toResponseTestQuestions and wraps the
 * result with the secondary constructor. That constructor copies the test's fields, turns its id
 * into a string uuid and reformats attempted_at with fromISOFormat.
 */
package com.garsarel.data.api.response

import com.garsarel.data.api.response.ResponseTestQuestion.Companion.toResponseTestQuestions
import com.garsarel.data.db.TestOptionWithTestId
import com.garsarel.data.db.table.TestQuestionsServed
import com.garsarel.data.db.table.TestServed
import com.garsarel.util.extensions.fromISOFormat
import java.io.Serializable

data class ResponseTestServed(
        val chapter_id: Long,
        val test_id: Long,
        val score_percentage: Double,
        val grade_id: Long,
        val time_spent: Long,
        val uuid : String ,
        val attempted_at :String,
        val questions : List<ResponseTestQuestion>
):Serializable {

    constructor(testServed: TestServed, questions: List<ResponseTestQuestion>): this(
            chapter_id =testServed.chapter_id,
            test_id = testServed.test_id,
            score_percentage = testServed.score_percentage,
            grade_id = testServed.gradeId,
            time_spent = testServed.time_spent,
            uuid = testServed.id.toString(),
            attempted_at = testServed.attempted_at.fromISOFormat(),
            questions = questions
    )

    companion object{
        // Only served tests that have at least one served question are included.
        fun List<TestServed>.toResponseTestServed(
                questions: List<TestQuestionsServed>,
                options: List<TestOptionWithTestId>):List<ResponseTestServed>{
            val result = mutableListOf<ResponseTestServed>()

            // Grouping once turns each test's lookup into a map access instead of a scan; for
            // example, questions with served-test ids 7, 7 and 9 give keys 7 and 9.
            val questionServedMap = questions.groupBy { it.test_served_id }
            // Each option row is reduced to its testOptionsSelected value under its served-test
            // id.
            val optionsServedMap = options
                    .groupBy { it.test_served_id }
                    .mapValues { it.value.map { it.testOptionsSelected } }

            // The results keep the order of the input test list.
            for (test in this) {
                if(questionServedMap.containsKey(test.id)) {
                    // A test with questions but no selected options gets an empty list.
                    val opt = optionsServedMap[test.id] ?: mutableListOf()
                    // The !! holds because containsKey was checked just above.
                    val que = questionServedMap[test.id]!!

                    result.add(
                            ResponseTestServed(
                                    test,
                                    que.toResponseTestQuestions(test.gradeId, opt)
                            )
                    )
                }
            }

            return result
        }
    }
}
