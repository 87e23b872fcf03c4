/*
 * Holds one chapter test's analysed questions and derives its results by filtering them on
 * was_answered and was_answered_correctly. A question is correct only when both flags are true,
 * incorrect when answered but not correct, and unanswered otherwise, so the three lists split
 * every question. Each result is recomputed from the list on every call.
 */
package com.garsarel.data.api.response.content.questions.analysis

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
    /**
     * Example: 3 correct of 4 gives 300/4 = 75.0; an empty list gives 0f/0f, which is NaN.
     */
    fun getScorePercentage(): Float {
        val maxScore = questions.size
        val achievedScore = questions.count { it.was_answered && it.was_answered_correctly }
        val scorePercentage = (achievedScore * 100).toFloat() / maxScore.toFloat()
        return scorePercentage
    }

    /**
     * Integer division truncates, so times of 10 and 15 give 25/2 = 12; an empty list throws
     * ArithmeticException.
     */
    fun getAverageSpeed(): Int {
        return questions.sumOf { it.time_spent } / questions.size
    }

    fun getCorrectAnswerCount(): Int {
        return questions.count { it.was_answered && it.was_answered_correctly }
    }

    fun getCorrectAnswers(): List<QuestionAnalysisResponse> {
        return questions.filter { it.was_answered && it.was_answered_correctly }
    }

    fun getIncorrectAnswers(): List<QuestionAnalysisResponse> {
        return questions.filter { it.was_answered && !it.was_answered_correctly }
    }

    fun getUnansweredQuestions(): List<QuestionAnalysisResponse> {
        return questions.filter { !it.was_answered }
    }

    // Callers read these in property form.
    val scorePercentage: Float @JvmName("scorePercentageValue") get() = getScorePercentage()
    val averageSpeed: Int @JvmName("averageSpeedValue") get() = getAverageSpeed()
    val correctAnswerCount: Int @JvmName("correctAnswerCountValue") get() = getCorrectAnswerCount()
    val correctAnswers: List<QuestionAnalysisResponse> @JvmName("correctAnswersValue") get() = getCorrectAnswers()
    val incorrectAnswers: List<QuestionAnalysisResponse> @JvmName("incorrectAnswersValue") get() = getIncorrectAnswers()
    val unansweredQuestions: List<QuestionAnalysisResponse> @JvmName("unansweredQuestionsValue") get() = getUnansweredQuestions()
}
