/*
 * Holds one subject exam's analysis and recomputes its statistics from the question list on each
 * access, sorting questions into correct, incorrect and unanswered by their two answer flags.
 */
package com.garsarel.data.api.response.content.questions.analysis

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
    val updated_at: String,
){
    /**
     * Multiplies by 100 before the float division, so 3 correct of 4 gives 75.0; an empty list
     * gives NaN.
     */
    val scorePercentage: Float
        get() = (questions.count { it.was_answered && it.was_answered_correctly } * 100).toFloat() / questions.size
    /**
     * Integer division truncates, so times 10 and 15 average 12; an empty list throws
     * ArithmeticException.
     */
    val averageSpeed: Int get() = questions.sumOf { it.time_spent } / questions.size
    val correctAnswerCount: Int get() = questions.count { it.was_answered && it.was_answered_correctly }

    val correctAnswers get() = questions.filter { it.was_answered && it.was_answered_correctly }
    val incorrectAnswers get() = questions.filter { it.was_answered && !it.was_answered_correctly }
    val unansweredQuestions get() = questions.filter { !it.was_answered }
}
