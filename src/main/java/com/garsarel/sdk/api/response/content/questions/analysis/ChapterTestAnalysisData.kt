/*
 * Holds a chapter test's details with per-question results and derives scores from them. The score
 * and average speed divide by all questions, unanswered ones included.
 */
package com.garsarel.sdk.api.response.content.questions.analysis

import kotlinx.serialization.Serializable

@Serializable
data class ChapterTestAnalysisData(
    val content_code: String,
    val created_at: String,
    val duration: Int,
    val id: Int,
    val name: String,
    val published_at: String,
    val questions: List<QuestionAnalysisResponse>,
    val updated_at: String
) {
    fun getIncorrectAnswers(): List<QuestionAnalysisResponse> {
        // Unanswered questions are left out here, even though they were not answered correctly.
        return questions.filter { it.was_answered && !it.was_answered_correctly }
    }

    fun getCorrectAnswers(): List<QuestionAnalysisResponse> {
        return questions.filter { it.was_answered && it.was_answered_correctly }
    }

    fun getUnansweredQuestions(): List<QuestionAnalysisResponse> {
        return questions.filter { !it.was_answered }
    }

    fun getCorrectAnswerCount(): Int {
        return questions.count { it.was_answered && it.was_answered_correctly }
    }

    fun getScorePercentage(): Float {
        // Four correct out of five gives 400f / 5f = 80.0; an empty question list gives NaN.
        return (getCorrectAnswerCount() * 100f) / questions.size.toFloat()
    }

    fun getAverageSpeed(): Int {
        // Integer division truncates: times of 10, 20 and 25 give 55 / 3 = 18.
        return questions.sumOf { it.time_spent } / questions.size
    }
}
