/*
 * Holds one served practice question as a serializable record. It can be built from a local
 * Question or from the server responses for a practice and one of its questions.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponsePracticeQuestion
import com.garsarel.sdk.api.response.ResponsePracticeServed
import java.util.Date
import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import unnamed.Question
import unnamed.UUIDSerializer
import unnamed.toUuid

/**
 * UUID and Date fields use custom serializers, since kotlinx.serialization has none built in for
 * these Java types.
 */
@Serializable
data class PracticeQuestionsServed(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID,
    val question_id: Long,
    @Serializable(with = UUIDSerializer::class)
    var practice_id: UUID,
    val is_correct: Boolean,
    val practice_level: Int,
    @Serializable(with = DateSerializer::class)
    val shown_at: Date,
    val time_spent: Long,
) {
    /**
     * Both id and practice_id get new random UUIDs here, so practice_id is not linked to any
     * practice; it is a var, so callers can replace it.
     */
    constructor(question: Question) : this(
        UUID.randomUUID(),
        question.questionId,
        UUID.randomUUID(),
        question.isCorrect,
        question.practiceLevel,
        question.shownAt,
        question.timeSpent,
    )

    /**
     * UUID.fromString throws IllegalArgumentException if practiceServed.uuid is not a valid UUID
     * string.
     */
    constructor(
        practiceServed: ResponsePracticeServed,
        response: ResponsePracticeQuestion
    ) : this(
        response.uuid.toUuid(),
        response.id,
        UUID.fromString(practiceServed.uuid),
        response.is_correct,
        response.practice_level,
        DateParser.parse(response.shown_at),
        response.time_spent
    )
}
