/*
 * Turns stored exam attempts, with their served questions and chosen options, into serializable
 * response objects. The list extension groups questions and options by exam_served_id once. It
 * then walks the exams in input order. For each exam it builds question responses with that exam's
 * grade id and chosen options, and wraps them with the exam's own fields through the secondary
 * constructor.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.api.response.ResponseExamQuestion.Companion.toResponseExamQuestions
import com.garsarel.sdk.db.ExamOptionWithExamId
import com.garsarel.sdk.db.table.ExamQuestionsServed
import com.garsarel.sdk.db.table.ExamServed
import kotlinx.serialization.Serializable
import unnamed.toDateString

@Serializable
data class ResponseExamServed(
    val subject_id: Long,
    val exam_id: Long,
    val score_percentage: Double,
    val grade_id: Long? = null,
    val time_spent: Long,
    val uuid: String,
    val attempted_at: String,
    val questions: List<ResponseExamQuestion>,
){
    /**
     * The id becomes the uuid text through toString, and attempted_at is formatted with
     * toDateString.
     */
    constructor(testServed: ExamServed, questions: List<ResponseExamQuestion>) :
            this(
                subject_id = testServed.subject_id,
                exam_id = testServed.exam_id,
                score_percentage = testServed.score_percentage,
                grade_id = testServed.gradeId,
                time_spent = testServed.time_spent,
                uuid = testServed.id.toString(),
                attempted_at = testServed.attempted_at.toDateString(),
                questions = questions,
            )

    companion object {
        fun List<ExamServed>.toResponseExamServed(
            questions: List<ExamQuestionsServed>,
            options : List<ExamOptionWithExamId>
        ): List<ResponseExamServed> {

            val tests = mutableListOf<ResponseExamServed>()

            val questionMap = questions.groupBy { it.exam_served_id }
            // Keys are exam_served_id and values keep only examOptionsSelected, so each exam maps
            // to the list of options it selected.
            val optionMap =
                options.groupBy({ it.exam_served_id }, { it.examOptionsSelected })

            // Only exams that have served questions are included
            for (test in this) {
                if (questionMap.containsKey(test.id)) {

                    // An exam with questions but no selected options gets an empty list instead of
                    // null.
                    val option =
                        optionMap[test.id] ?: mutableListOf()

                    // The non-null assertion holds because containsKey was checked just above.
                    val mQuestions =
                        questionMap[test.id]!!.toResponseExamQuestions(
                            test.gradeId,
                            option
                        )

                    tests.add(
                        ResponseExamServed(
                            testServed = test,
                            questions = mQuestions,
                        )
                    )
                }
            }

            return tests
        }
    }
}
