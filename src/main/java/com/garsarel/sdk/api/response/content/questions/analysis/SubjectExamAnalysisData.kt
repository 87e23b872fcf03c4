/*
 * Holds one subject exam's metadata and per-question results, deriving summary figures from
 * questions on each read. Its three list properties put every question in exactly one group:
 * unanswered, answered wrongly, or answered correctly.
 */
package com.garsarel.sdk.api.response.content.questions.analysis

import kotlinx.serialization.Serializable

/**
 * averageSpeed uses integer division, so time_spent values 10, 11, 12, 14 give 47 / 4 = 11;
 * scorePercentage divides as Float, so 7 correct of 8 gives 87.5. Both divide by questions.size
 * and expect a non-empty list.
 */
@Serializable
data class SubjectExamAnalysisData(
    val authority: String,
    val created_at: String,
    val duration: Int,
    val grade_group_package_id: Int,
    val icon_thumb: String,
    val id: Long,
    val name: String,
    val published_at: String,
    val questions: List<QuestionAnalysisResponse>,
    val release_year: Int,
    val updated_at: String
) {
    /**
     * Calculate the average speed of question responses
     */
    val averageSpeed: Int
        get() = questions.sumOf { it.time_spent } / questions.size
    
    /**
     * Calculate the overall score percentage
     */
    val scorePercentage: Float
        get() = (questions.count { it.was_answered && it.was_answered_correctly } * 100).toFloat() / questions.size
    
    /**
     * Get correct answers count
     */
    val correctAnswerCount: Int
        get() = questions.count { it.was_answered && it.was_answered_correctly }
    
    /**
     * Get incorrect answers
     */
    val incorrectAnswers: List<QuestionAnalysisResponse>
        get() = questions.filter { it.was_answered && !it.was_answered_correctly }
    
    /**
     * Get unanswered questions
     */
    val unansweredQuestions: List<QuestionAnalysisResponse>
        get() = questions.filter { !it.was_answered }
    
    /**
     * Get correctly answered questions
     */
    val correctAnswers: List<QuestionAnalysisResponse>
        get() = questions.filter { it.was_answered && it.was_answered_correctly }
}
