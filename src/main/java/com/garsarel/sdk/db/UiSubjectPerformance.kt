/*
 * Serializable record of one test's question count, correct and attempted answers, difficulty
 * label and time spent.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class UiSubjectPerformance(
    val test_id: Long,
    val questions: Int,
    val correct_questions: Int,
    val question_attempted: Int,
    val difficulty: String,
    val time_spent: Int
)
