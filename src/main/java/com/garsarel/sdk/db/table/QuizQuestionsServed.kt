/*
 * Holds one served quiz question as a serializable record, using custom UUID and Date serializers.
 * It can be built from a QuizQuestion or from a quiz response paired with one of its questions,
 * and it refers to its quiz through quiz_id.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseQuizQuestion
import com.garsarel.sdk.api.response.ResponseQuizServed
import java.util.Date
import java.util.UUID
import java.util.UUID.fromString
import java.util.UUID.randomUUID
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import unnamed.QuizQuestion
import unnamed.UUIDSerializer
import unnamed.toUuid

@Serializable
data class QuizQuestionsServed(
    @Serializable(with = UUIDSerializer::class) val id: UUID,
    @Serializable(with = UUIDSerializer::class) var quiz_id: UUID,
    val lessonId: Long,
    val questionId: Long,
    @Serializable(with = DateSerializer::class) val shown_at: Date,
    val time_spent: Long,
    val is_correct: Boolean
) {
    /**
     * Both id and quiz_id get fresh random UUIDs, so quiz_id matches no existing quiz unless it is
     * reassigned later; it is the only var field.
     */
    constructor(question: QuizQuestion) : this(
        randomUUID(),
        randomUUID(),
        question.lessonId,
        question.questionId,
        question.shown_at,
        question.time_spent,
        question.is_correct
    )

    /**
     * lessonId comes from the parent quiz, not from the question. quiz.uuid goes through
     * UUID.fromString, which throws IllegalArgumentException on malformed text, while the question
     * uuid goes through toUuid.
     */
    constructor(quiz: ResponseQuizServed, response: ResponseQuizQuestion) : this(
        toUuid(response.uuid),
        fromString(quiz.uuid),
        quiz.lesson_id,
        response.id,
        DateParser.parse(response.shown_at),
        response.time_spent,
        response.is_correct
    )
}
