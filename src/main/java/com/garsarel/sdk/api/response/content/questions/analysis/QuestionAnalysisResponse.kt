/*
 * Serializable response for one analysed test question; toUiQuestion maps it and its options into
 * a TestQuestion.
 */
package com.garsarel.sdk.api.response.content.questions.analysis

import com.garsarel.sdk.model.TestQuestion
import kotlinx.serialization.Serializable

@Serializable
data class QuestionAnalysisResponse(
    val created_at: String,
    val difficulty: String,
    val explanation: String,
    val id: Long,
    val lesson_ids: List<Long>,
    val options: List<OptionAnalysisResponse>,
    val published_at: String,
    val question_type: String,
    val tags: String,
    val title: String,
    val type: String,
    val updated_at: String,
    val was_answered_correctly: Boolean,
    val was_answered: Boolean,
    val time_spent: Int,
    val shown_at: String
) {
    /**
     * The caller supplies superId, since the response has none; createdAt is set to null, and
     * published_at, question_type and shown_at are not carried over.
     */
    fun toUiQuestion(superId: Long) = TestQuestion(
        id = id,
        superId = superId,
        difficulty = difficulty,
        explanation = explanation,
        options = options.map { it.toUiOption() },
        tags = tags,
        title = title,
        type = type,
        updatedAt = updated_at,
        createdAt = null,
        lessonIds = lesson_ids,
    ).apply {
        timeSpent = time_spent
        // Correct only if the question was also answered, so was_answered_correctly true with
        // was_answered false yields false.
        wasAnsweredCorrectly = was_answered && was_answered_correctly
    }
}
