/*
 * Models one served practice question as a row, built either from a question answered in the app
 * or from a server practice response plus one of its questions. The two secondary constructors
 * differ mainly in where the row id and the practice link come from.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponsePracticeQuestion
import com.garsarel.data.api.response.ResponsePracticeServed
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.toUUID
import java.util.Date
import java.util.UUID

data class PracticeQuestionsServed(
    val id: UUID,
    val question_id: Long,
    var practice_id: UUID,
    val is_correct: Boolean,
    val practice_level: Int,
    val shown_at: Date,
    val time_spent: Long
) {

    /**
     * Builds a row from a question answered in the app, with a new random row id. Its practice_id
     * is also a fresh random UUID, and because the field is var it can be replaced after
     * construction.
     */
    constructor(question: UiQuestion) : this(
        id = UUID.randomUUID(),
        question_id = question.id,
        practice_id = UUID.randomUUID(),
        is_correct = question.isCorrect,
        practice_level = question.practiceLevel,
        shown_at = question.shownAt,
        time_spent = question.timeSpent
    )

    /**
     * Builds a row from server data, taking the row id from the question's uuid and the practice
     * link from the parent practice's uuid. UUID.fromString throws IllegalArgumentException when
     * that uuid string is malformed.
     */
    constructor(practiceServed: ResponsePracticeServed, response: ResponsePracticeQuestion) : this(
        id = response.uuid.toUUID(),
        question_id = response.id,
        practice_id = UUID.fromString(practiceServed.uuid),
        is_correct = response.is_correct,
        practice_level = response.practice_level,
        shown_at = response.shown_at.fromISOFormat(),
        time_spent = response.time_spent
    )
}
