/*
 * Serializable record linking a test, chapter and learner to a score percentage and time spent.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class UiTestServed(
    val id: String,
    val test_id: Long,
    val chapter_id: Long,
    val score_percentage: Double,
    val time_spent: Long,
    val learnerId: Long
)
