/*
 * Carries per-question exam results: correctness, time spent and difficulty.
 */
package com.garsarel.data.db

data class ExamStatistics(
    val exam_question_id : Long,
    val is_correct : Int,
    val time_spent : Long,
    val difficulty : String
)
