/*
 * Records how many lessons were learned and the time spent for a given week, month and year.
 */
package com.garsarel.data.db

data class UiProgress(
    val learnedLessons: Int,
    val updatedAt: String,
    val month: Int,
    val year: Int,
    val week: Int,
    val timeSpent: Long
)
