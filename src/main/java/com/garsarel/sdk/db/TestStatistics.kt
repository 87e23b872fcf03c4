/*
 * Serializable per-question record whose snake_case property names serve unchanged as the
 * serialized field names.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class TestStatistics(val test_question_id: Long,
                          val is_correct: Int, val time_spent: Long,
                          val difficulty: String)
