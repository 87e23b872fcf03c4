/*
 * Serializable record of one served exam's ids, score and time spent.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

/**
 * Property names serialize exactly as written, snake_case included.
 */
@Serializable
data class UiExamServed(
    val id: String,
    val exam_id: Long,
    val subject_id: Long,
    val score_percentage: Double,
    val time_spent: Long,
    val learnerId: Long
)
