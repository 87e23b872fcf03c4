/*
 * Holds one question's analysis record as received from the API and turns it into a UiQuestion for
 * display, carrying the caller's parent id alongside the question's own id.
 */
package com.garsarel.data.api.response.content.questions.analysis

import com.garsarel.data.uiModel.UiQuestion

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
    val shown_at: String,
) {
    fun toUiQuestion(superId: Long): UiQuestion {
        return UiQuestion(
            id,
            superId,
            difficulty,
            explanation,
            options.map { it.toUiOption() },
            tags,
            title,
            type,
            updated_at,
            null,
            lesson_ids,
        ).also {
            it.timeSpent = time_spent.toLong()
            // A question counts as correct only when it was answered and also marked correct, so
            // an unanswered question with a true flag stays incorrect.
            it.isCorrect = was_answered && was_answered_correctly
        }
    }
}
