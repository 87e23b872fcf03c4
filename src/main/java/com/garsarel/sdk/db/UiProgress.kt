/*
 * Serializable record of a learned-lesson count and time spent, tagged by month, year and week.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class UiProgress(
    val learnedLessons: Int,
    val updatedAt: String,
    val month: Int,
    val year: Int,
    val week: Int,
    val timeSpent: Long
)
