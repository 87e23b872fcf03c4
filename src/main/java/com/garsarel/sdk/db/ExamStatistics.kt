/*
 * Serializable record of one exam question's correctness, time spent and difficulty label.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class ExamStatistics(
    val exam_question_id: Long,
    val is_correct: Int,
    val time_spent: Long,
    val difficulty: String
)
