/*
 * Serializable record of one exam question as served, holding time spent, when it was shown,
 * correctness and review mark. Instances come from server responses, pairing a served exam with
 * one question response, or from local Question objects, singly or a list at once through the
 * companion extension.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseExamQuestion
import com.garsarel.sdk.api.response.ResponseExamServed
import java.util.Date
import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import unnamed.Question
import unnamed.UUIDSerializer

@Serializable
data class ExamQuestionsServed(
    @Serializable(with = UUIDSerializer::class) val id: UUID,
    val exam_question_id: Long,
    @Serializable(with = UUIDSerializer::class) var exam_served_id: UUID,
    val time_spent: Long,
    @Serializable(with = DateSerializer::class) val shown_at: Date,
    val is_correct: Boolean? = null,
    val is_marked_for_review: Boolean,

) {

    companion object {
        /**
         * Maps each question through the Question constructor, keeping input order, so an empty
         * list gives an empty result. That constructor draws a new random exam_served_id per call,
         * so the entries do not share one.
         */
        fun List<Question>.getExamQuestions(): List<ExamQuestionsServed> {
            val longList = mutableListOf<ExamQuestionsServed>()
            forEach {
                longList.add(
                    ExamQuestionsServed(question = it)
                )
            }
            return longList
        }
    }

    /**
     * UUID.fromString throws IllegalArgumentException if either uuid string is malformed.
     * exam_served_id comes from the served exam, not from the question response.
     */
    constructor(examServed: ResponseExamServed, response: ResponseExamQuestion) : this(
        id = UUID.fromString(response.uuid),
        exam_question_id = response.id,
        exam_served_id = UUID.fromString(examServed.uuid),
        time_spent = response.time_spent,
        shown_at = DateParser.parse(response.shown_at),
        is_correct = response.is_correct,
        is_marked_for_review = response.marked_for_review,
    )

    // Builds a served entry for a locally answered question, with fresh ids
    constructor(question: Question) : this(
        id = UUID.randomUUID(),
        exam_question_id = question.id,
        exam_served_id = UUID.randomUUID(),
        time_spent = question.time_spent,
        shown_at = question.shown_at,
        is_correct = question.is_correct,
        is_marked_for_review = question.is_marked_for_review,
    )

}
