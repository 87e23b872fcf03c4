/*
 * Holds one served test question as a serializable record, with UUID and Date fields written
 * through custom serializers. Records are built either from a served-test response paired with one
 * of its questions, or from a locally answered question.
 */
package com.garsarel.sdk.db.table

import unnamed.toUuid

import com.garsarel.sdk.api.response.ResponseTestQuestion
import com.garsarel.sdk.api.response.ResponseTestServed
import java.util.Date
import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.AnsweredQuestion
import unnamed.DateParser
import unnamed.DateSerializer
import unnamed.UUIDSerializer
import unnamed.Utils

/**
 * test_served_id is the only var, so it can be reassigned after construction; is_correct defaults
 * to null when not given.
 */
@Serializable
data class TestQuestionsServed(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID,
    val test_question_id: Long,
    @Serializable(with = UUIDSerializer::class)
    var test_served_id: UUID,
    val time_spent: Long,
    @Serializable(with = DateSerializer::class)
    val shown_at: Date,
    val is_correct: Boolean? = null,
    val is_marked_for_review: Boolean
) {
    /**
     * The record's id comes from the question's uuid and test_served_id from the parent test's
     * uuid, both parsed by Utils.toUuid; shown_at is parsed by DateParser.
     */
    constructor(testServed: ResponseTestServed, response: ResponseTestQuestion) : this(
        id = Utils.toUuid(response.uuid),
        test_question_id = response.id,
        test_served_id = Utils.toUuid(testServed.uuid),
        time_spent = response.time_spent,
        shown_at = DateParser.parse(response.shown_at),
        is_correct = response.is_correct,
        is_marked_for_review = response.marked_for_review
    )

    // Builds a fresh record with new ids for a locally answered question.
    constructor(question: AnsweredQuestion) : this(
        id = UUID.randomUUID(),
        test_question_id = question.testQuestionId,
        test_served_id = UUID.randomUUID(),
        time_spent = question.timeSpent,
        shown_at = question.shownAt,
        is_correct = question.isCorrect,
        is_marked_for_review = question.markedForReview
    )

    companion object {
        fun List<AnsweredQuestion>.getTestQuestions(): List<TestQuestionsServed> {
            // Output keeps the input order and size, so an empty list yields an empty list.
            return map { TestQuestionsServed(it) }
        }
    }
}
