/*
 * Holds practice figures as Ints; speed counts seconds, time spent counts minutes.
 */
package com.garsarel.data.uiModel

data class UiPracticeStats(
    val accuracy: Int,
    val speedInSeconds: Int,
    val timeSpentInMinutes: Int,
    val totalQuestions: Int
)
