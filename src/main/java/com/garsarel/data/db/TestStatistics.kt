/*
 * Holds one test question's id, integer correctness value, time spent and difficulty label.
 */
package com.garsarel.data.db

data class TestStatistics(
    val test_question_id: Long,
    val is_correct:Int,
    val time_spent:Long,
    val difficulty:String,
)
